/*
 * Response type carrying a VipRecord payload; the class and both accessors are final, so none can
 * be overridden.
 */
package com.dalsatec.android.personnurse.data.vip;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.vip.VipRecord;

public final class VipRecordRsp extends BaseRsp {
    private VipRecord data;

    public final VipRecord getData() {
        return data;
    }

    public final void setData(VipRecord data) {
        this.data = data;
    }
}
