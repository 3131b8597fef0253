/*
 * Holds the SelectBedInfoActivity it was built with as a ByteUtils.Listener and declares no
 * methods of its own.
 */
package com.dalsatec.bed.activity;

import codec.ByteUtils;

public final class SelectBedInfoListener implements  ByteUtils.Listener {
    public final SelectBedInfoActivity selectBedInfoActivity;

    public SelectBedInfoListener(SelectBedInfoActivity selectBedInfoActivity) {
        this.selectBedInfoActivity = selectBedInfoActivity;
    }
}
