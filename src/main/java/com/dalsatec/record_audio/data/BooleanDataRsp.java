/*
 * Response whose boolean payload is read through getData; it stays false until setData runs.
 */
package com.dalsatec.record_audio.data;

import com.lorlerex.network.BaseRsp;

public final class BooleanDataRsp extends BaseRsp {
    private boolean data;

    public final boolean getData() {
        return data;
    }

    public final void setData(boolean dataEx) {
        data = dataEx;
    }
}
