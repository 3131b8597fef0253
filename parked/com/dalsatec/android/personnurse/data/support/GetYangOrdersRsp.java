package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.YangOrders;

/**
 * Extends the generic network BaseRsp, not the package's own BaseRsp used by its siblings.
 */
public class GetYangOrdersRsp extends BaseRsp<BaseRsp> {
    public YangOrders data;

    public YangOrders getData() {
        return data;
    }

    public void setData(YangOrders data) {
        this.data = data;
    }
}
