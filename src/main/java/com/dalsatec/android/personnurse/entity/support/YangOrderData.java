/*
 * The fields are public, but setOrderId is the only setter. The other values are read through
 * getters and are set only by direct field access or deserialization.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * One order in a list of support-project orders (or one item of an order's detail): the product
 * ordered, its seller, price and status.
 */
public class YangOrderData implements Serializable {
    public String orderId;
    public String productId;
    public String productName;
    public String pic;
    public String price;
    public String organizationName;
    /**
     * The status is free text; no fixed set of codes is enforced here, so any value is kept as
     * received.
     */
    public String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
