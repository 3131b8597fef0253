/*
 * Response wrapper carrying a single OrderDetail in data. The getter returns that reference as is,
 * which is null until something sets it.
 */
package com.dalsatec.android.personnurse.data.order;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.order.OrderDetail;

public class GetOrderDetailRsp extends BaseRsp {
    public OrderDetail data;

    public OrderDetail getData() {
        return data;
    }

    public void setData(OrderDetail data) {
        this.data = data;
    }
}
