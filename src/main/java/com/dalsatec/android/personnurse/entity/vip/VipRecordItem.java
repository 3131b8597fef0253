/*
 * Serializable row describing one benefit record: identifiers, benefit type, description and date
 * range, a count with its unit, source, creation time, points-order references and status. Every
 * field, including numberTimes and the dates, is a String, so the class does no arithmetic, date
 * parsing or validation, and any getter can return null. The class and all its accessors are
 * final, so none of them can be overridden.
 */
package com.dalsatec.android.personnurse.entity.vip;

import java.io.Serializable;

/**
 * 积分记录条目
 */
public final class VipRecordItem implements Serializable {

    /**
     * Record identifier, kept separate from userId and from both points-order fields.
     */
    private String id;

    //用户ID
    private String userId;

    //权益类型
    private String benefitType;

    //权益描述
    private String benefitDesc;

    //权益开始时间
    private String benefitStartDate;

    //权益结束时间
    private String benefitEndDate;

    //权益次数
    private String numberTimes;

    //单位
    private String unit;

    //来源
    private String benefitSource;

    //创建时间
    private String createTime;

    //积分订单号
    private String pointsOrderId;

    //积分订单编号
    private String pointsOrderNo;

    //状态
    private String status;

    public final String getBenefitDesc() {
        return benefitDesc;
    }

    /**
     * Start and end dates are independent strings; nothing here checks that the end follows the
     * start.
     */
    public final String getBenefitEndDate() {
        return benefitEndDate;
    }

    public final String getBenefitSource() {
        return benefitSource;
    }

    public final String getBenefitStartDate() {
        return benefitStartDate;
    }

    public final String getBenefitType() {
        return benefitType;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns the count as text, so any arithmetic needs a parse that handles null or non-numeric
     * values.
     */
    public final String getNumberTimes() {
        return numberTimes;
    }

    /**
     * pointsOrderId and pointsOrderNo are stored independently; nothing in this class keeps them
     * consistent.
     */
    public final String getPointsOrderId() {
        return pointsOrderId;
    }

    public final String getPointsOrderNo() {
        return pointsOrderNo;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUnit() {
        return unit;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public final void setBenefitEndDate(String benefitEndDate) {
        this.benefitEndDate = benefitEndDate;
    }

    public final void setBenefitSource(String benefitSource) {
        this.benefitSource = benefitSource;
    }

    public final void setBenefitStartDate(String benefitStartDate) {
        this.benefitStartDate = benefitStartDate;
    }

    public final void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNumberTimes(String numberTimes) {
        this.numberTimes = numberTimes;
    }

    public final void setPointsOrderId(String pointsOrderId) {
        this.pointsOrderId = pointsOrderId;
    }

    public final void setPointsOrderNo(String pointsOrderNo) {
        this.pointsOrderNo = pointsOrderNo;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
