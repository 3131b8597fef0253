/*
 * Response wrapper whose data field carries a single boolean result, false until set.
 */
package com.dalsatec.android.personnurse.data;

import com.lorlerex.network.BaseRsp;

public final class BooleanDataRsp extends BaseRsp {

    private boolean data;

    public final boolean getData() {
        return data;
    }

    public final void setData(boolean data) {
        this.data = data;
    }
}
