/*
 * Response whose data is a single YangOrders object, read through getData or the public field.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.YangOrders;

public class GetYangOrdersRsp extends BaseRsp {
    public YangOrders data;

    public YangOrders getData() {
        return data;
    }

    public void setData(YangOrders data) {
        this.data = data;
    }
}
