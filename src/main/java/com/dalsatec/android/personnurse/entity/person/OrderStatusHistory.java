/*
 * Bundles an order's current status with its list of OrderHistory entries, plus the ids of the
 * abnormal event and organisation the order belongs to. All fields are public and stay null until
 * set.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 订单状态和历史记录数据
 */
public class OrderStatusHistory implements Serializable{
    public ArrayList<OrderHistory> history;
    public String abnormalId;
    public String orgId;
    public String orderStatus;

    /**
     * This empty constructor is the only one declared, so every new instance starts with all
     * fields null.
     */
    public OrderStatusHistory() {
    }

    public ArrayList<OrderHistory> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<OrderHistory> history) {
        this.history = history;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
