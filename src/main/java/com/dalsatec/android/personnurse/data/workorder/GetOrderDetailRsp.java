/*
 * Response whose data field holds one OrderDetail, readable either directly or through the getter
 * and setter.
 */
package com.dalsatec.android.personnurse.data.workorder;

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
