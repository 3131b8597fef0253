/*
 * Response body whose data field holds one boolean, read and written through getData and setData.
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.BaseRsp;

public final class BooleanDataRsp extends BaseRsp {
    private boolean data;

    public final boolean getData() {
        return this.data;
    }

    public final void setData(boolean isVip) {
        this.data = isVip;
    }
}
