/*
 * Holds a boolean result, read through isData and written through setData, on top of whatever
 * BaseRsp carries; it is false until setData changes it.
 */
package com.dalsatec.android.personnurse.data.newrecord;

import com.lorlerex.network.BaseRsp;

public final class CreateVipBreathReportRsp extends BaseRsp {
    private boolean data;

    public final boolean isData() {
        return data;
    }

    public final void setData(boolean data) {
        this.data = data;
    }
}
