/*
 * Response wrapper whose data is a list of OrderItem entries, exposed both as a public field and
 * through a getter and setter.
 */
package com.dalsatec.android.personnurse.data.order;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.order.OrderItem;

import java.util.ArrayList;

public class GetOrderItemRsp extends BaseRsp {

   public ArrayList<OrderItem> data;

    public ArrayList<OrderItem> getData() {
        return data;
    }

    public void setData(ArrayList<OrderItem> data) {
        this.data = data;
    }
}
