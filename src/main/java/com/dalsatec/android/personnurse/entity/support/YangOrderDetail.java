/*
 * Mutable order detail in which every value is reachable through a public field and a matching
 * getter and setter, none of which validates or copies anything. Nested parts are kept by
 * reference: orderItems holds YangOrderData entries, user holds an EvaluateUser and serviceUser
 * holds a list of ServicePersonData. Edits made through a returned list or object therefore change
 * this detail too. All scalar values, including the times and the status code, are kept as text.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Detail of one support (elderly care) order: the ordered items, provider, contact, address,
 * service date, evaluating user, note, order number and time, status code (for example
 * "TO_BE_CONFIRMED", "COMPLETED", "CANCEL"), confirmation time in seconds, complaint id, the
 * provider's phone and the assigned service staff.
 */
public class YangOrderDetail implements Serializable {
    public String orderId;
    /**
     * Each entry is a full YangOrderData, so an item can carry its own orderStatus, separate from
     * this detail's orderStatus.
     */
    public ArrayList<YangOrderData> orderItems;
    public String organizationName;
    public String organizationPhone;
    public String name;
    public String phone;
    public String address;
    public String serviceDate;
    public EvaluateUser user;
    public String note;
    public String orderTime;
    /**
     * The status is a string code, so a check written as "COMPLETED".equals(orderStatus) also
     * handles a null status without throwing.
     */
    public String orderStatus;
    /**
     * A number of seconds held as text: "90" must go through Integer.parseInt to become 90 before
     * any arithmetic, and a null or blank value throws NumberFormatException there.
     */
    public String confirmTime;
    public String complaintId;
    /**
     * The assigned staff are kept as a list, and each entry keeps its own select flag as separate
     * per-person state.
     */
    public ArrayList<ServicePersonData> serviceUser;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<YangOrderData> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(ArrayList<YangOrderData> orderItems) {
        this.orderItems = orderItems;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public EvaluateUser getUser() {
        return user;
    }

    public void setUser(EvaluateUser user) {
        this.user = user;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public ArrayList<ServicePersonData> getServiceUser() {
        return serviceUser;
    }

    public void setServiceUser(ArrayList<ServicePersonData> serviceUser) {
        this.serviceUser = serviceUser;
    }
}
