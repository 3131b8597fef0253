/*
 * Holds one order's identifiers, status, times, service content, address, amount, scan count,
 * insured user and ordered items, with getters that return the fields unchanged. Both types
 * implement Serializable, so the nested OrderItemData has to stay Serializable too or serialising
 * an order fails.
 */
package com.dalsatec.android.smartpension.entity.smarthome;

import com.dalsatec.android.personnurse.entity.follow.InsUser;

import java.io.Serializable;
import java.util.List;

/**
 * One service order of the user, as the order list and the order detail show it.
 */
public class OrderForUserData implements Serializable {
    public String orderId;
    public String orderStatus;
    public String orderTime;
    public String serviceDate;
    public String serviceContent;
    public String address;
    /**
     * Numeric unlike the other order values, so it is 0 when never set.
     */
    public double orderAmount;
    /**
     * 0 when never set, like orderAmount.
     */
    public int scanTimes;
    public InsUser insUser;
    /**
     * Null when never set, so callers that iterate it need a null check.
     */
    public List<OrderItemData> orderItems;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getAddress() {
        return address;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getScanTimes() {
        return scanTimes;
    }

    public InsUser getInsUser() {
        return insUser;
    }

    public List<OrderItemData> getOrderItems() {
        return orderItems;
    }

    /**
     * One ordered service product.
     */
    public static class OrderItemData implements Serializable {
        public String icon;
        public String productName;
        public String continued;

        public String getIcon() {
            return icon;
        }

        public String getProductName() {
            return productName;
        }

        public String getContinued() {
            return continued;
        }
    }
}
