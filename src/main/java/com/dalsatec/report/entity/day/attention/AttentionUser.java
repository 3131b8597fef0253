/*
 * Holds one entry of a follow list: identifiers of the followed user and organisation, display
 * details, sort order, and several visibility switches. Most fields are strings with plain getters
 * and setters, and no accessor does any checking or conversion. A few flags are strings behind
 * is-prefixed getters, so callers compare string values rather than test booleans. One primitive
 * boolean, isChoose, has no comment beside it and is reachable through isChoose and setChoose like
 * the other fields.
 */
package com.dalsatec.report.entity.day.attention;

import java.io.Serializable;

/**
 * 日报关注列表对象
 */
public final class AttentionUser implements Serializable {
    /**
     * There is no setter for name-related fields other than setName; every identifier here is a
     * String and is never checked for format.
     */
    private String id;    // 关注记录id，可以根据该id在用户详情中查询关注列表中的关注记录信息
    private String createTime;    // 创建时间
    private String creater;    // 创建人
    /**
     * A String despite the is prefix, so isDelete() returns text, not a boolean, and a null value
     * is possible if it was never set.
     */
    private String isDelete; // 是否被删除，0：未被删除，1：已被删除
    private String kinsfolkUserId; // 关注的用户的当前用户id
    private String kinsfolkOrgId;   // 关注的用户的当前登陆账号所属的组织 id
    private String name;    // 用户名
    private String gender;    // 性别
    private String orgId;    // 用户所属的组织机构 id
    private String phone;    // 家属电话号码
    /**
     * Primitive int, so an entry whose index was never set sorts as 0 alongside any real index of
     * 0.
     */
    private int sortIndex;    // 列表排序索引
    private String typeId;    // 关注关系id
    private String typeValue;    // 账号名（关系）
    private String userId;    // 关注的用户的当前账号所属的用户id
    /**
     * Follows the bean pattern for a boolean property named mutualAttention, so tools that go
     * through accessors see that name while tools that read fields directly see isMutualAttention.
     */
    private boolean isMutualAttention;    // 是否互相关注
    private String userRemark;
    /**
     * These three visibility switches and abnormalShow are strings; their allowed values are not
     * checked anywhere in this class.
     */
    private String isShowDailyReport;
    private String isShowReportAndDiary;
    private String isShowInspection;
    private String abnormalShow;
    /**
     * Primitive boolean that starts false; only setChoose changes it.
     */
    private boolean isChoose;


    public String getAbnormalShow() {
        return abnormalShow;
    }

    public void setAbnormalShow(String abnormalShow) {
        this.abnormalShow = abnormalShow;
    }

    public String getId() {
        return id;
    }

    /**
     * The getter and setter drop the is prefix from the field name, as with mutualAttention.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw string; callers needing a yes/no answer must compare it against the expected
     * text and handle null.
     */
    public String isDelete() {
        return isDelete;
    }

    public String getKinsfolkUserId() {
        return kinsfolkUserId;
    }

    public String getKinsfolkOrgId() {
        return kinsfolkOrgId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPhone() {
        return phone;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMutualAttention() {
        return isMutualAttention;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    /**
     * Stores the argument as-is, including null or any value outside the documented pair.
     */
    public void setDelete(String delete) {
        isDelete = delete;
    }

    public void setKinsfolkUserId(String kinsfolkUserId) {
        this.kinsfolkUserId = kinsfolkUserId;
    }

    public void setKinsfolkOrgId(String kinsfolkOrgId) {
        this.kinsfolkOrgId = kinsfolkOrgId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMutualAttention(boolean mutualAttention) {
        isMutualAttention = mutualAttention;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Like isDelete, these is-prefixed getters return String, so an if-test on them will not
     * compile without a comparison.
     */
    public String isShowDailyReport() {
        return isShowDailyReport;
    }

    public void setShowDailyReport(String showDailyReport) {
        isShowDailyReport = showDailyReport;
    }

    public String isShowReportAndDiary() {
        return isShowReportAndDiary;
    }

    public void setShowReportAndDiary(String showReportAndDiary) {
        isShowReportAndDiary = showReportAndDiary;
    }

    public String isShowInspection() {
        return isShowInspection;
    }

    public void setShowInspection(String showInspection) {
        isShowInspection = showInspection;
    }
}
