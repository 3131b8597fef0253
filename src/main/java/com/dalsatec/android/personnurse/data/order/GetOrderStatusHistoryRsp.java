/*
 * Response wrapper holding one OrderStatusHistory in data, readable through the public field or
 * the getter and replaceable through the setter.
 */
package com.dalsatec.android.personnurse.data.order;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.OrderStatusHistory;

public class GetOrderStatusHistoryRsp extends BaseRsp {
    public OrderStatusHistory data;

    public OrderStatusHistory getData() {
        return data;
    }

    public void setData(OrderStatusHistory data) {
        this.data = data;
    }
}
