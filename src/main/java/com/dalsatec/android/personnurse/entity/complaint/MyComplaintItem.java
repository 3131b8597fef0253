/*
 * Holds one row of a complaint list: the complaint's id and status, the order's id and amount, and
 * the product, organisation and service type names with an icon and organisation phone. Every
 * field is a public String with a plain getter and setter, so amounts and ids are text and nothing
 * is parsed or checked.
 */
package com.dalsatec.android.personnurse.entity.complaint;

import java.io.Serializable;

public class MyComplaintItem implements Serializable {

    /**
     * orderAmount is text; any arithmetic needs parsing, which this class does not do.
     */
    public String orderAmount;
    /**
     * complaintId, id and orderId are separate fields, each set and read on its own; none is
     * derived from another.
     */
    public String complaintId;
    public String complaintStatus;
    public String icon;
    public String id;
    public String organizationName;
    public String orderId;
    public String productName;
    /**
     * organizationPhone is stored as text, with no format check.
     */
    public String organizationPhone;
    public String serviceType;

    public String getComplaintId() {
        return complaintId;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
