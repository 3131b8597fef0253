/*
 * Details of one service order: who placed it, the abnormal event and organisation it relates to,
 * the ordered item, the doctor, the booked service time, the symptom description, remarks and the
 * doctor's advice. Several accessors have names that differ from their fields, so the same value
 * can be reached under two names.
 */
package com.dalsatec.android.personnurse.entity.order;

import java.io.Serializable;

/**
 *
 *   订单详情
 */
public class OrderDetail implements Serializable {
    /**
     * id and orderId are separate fields: id is read through getId, while orderId is read through
     * getOutId.
     */
    public String id;
    public String userId;
    public String abnormalId;
    public String orgId;
    public String userName;//联系人姓名
    public String orderId;//订单ID
    public String orderStatus;//订单状态
    public String item;//服务项目
    public String doctor;
    public String serviceTime;//服务时间（预约）
    public String description;//症状描述
    public String remark;//备注
    public String specialNote;//特殊备注
    public String advic;//医生意见

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getAdvic() {
        return advic;
    }

    public void setAdvic(String advic) {
        this.advic = advic;
    }

    /**
     * getClinical and setClinical read and write description, the symptom text; the class has no
     * separate clinical field.
     */
    public String getClinical() {
        return description;
    }

    public void setClinical(String clinical) {
        this.description = clinical;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * getMembers and setMembers work on userName, the contact's name, which is a single String
     * rather than a list.
     */
    public String getMembers() {
        return userName;
    }

    public void setMembers(String members) {
        this.userName = members;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * getOutId and setOutId read and write the orderId field.
     */
    public String getOutId() {
        return orderId;
    }

    public void setOutId(String outId) {
        this.orderId = outId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getSpecialNote() {
        return specialNote;
    }

    public void setSpecialNote(String specialNote) {
        this.specialNote = specialNote;
    }

    /**
     * getStatus and setStatus read and write the orderStatus field.
     */
    public String getStatus() {
        return orderStatus;
    }

    public void setStatus(String status) {
        this.orderStatus = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
