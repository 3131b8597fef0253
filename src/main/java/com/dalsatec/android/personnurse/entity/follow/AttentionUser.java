/*
 * Data holder for a followed user: ids, name, phone, a sort index, display flags stored as
 * strings, and nested InsUser and KinsfolkInsUser objects. Most accessors return the stored value
 * unchanged, but getCreateTime reformats the date on each call, so passing its result back to
 * setCreateTime replaces the stored text. isChoose is the only field with an explicit initial
 * value, false.
 */
package com.dalsatec.android.personnurse.entity.follow;

import java.io.Serializable;

import utils.DateFormatUtils;
import util.StringUtils;

public class AttentionUser implements Serializable {

    /**
     * Selection flag changed through setChoose; it starts false.
     */
    private boolean isChoose = false;
    private String abnormalShow;
    private String createTime;
    private String creater;
    /**
     * gender, isShowDailyReport, isMutualAttention and kinsfolkInsUser have getters but no setters
     * in this class.
     */
    private String gender;
    private String id;
    private InsUser insUser;
    private String isDelete;
    /**
     * Read by both getIsMutualAttention and isMutualAttention; with no setter here, it is false in
     * a new instance.
     */
    private boolean isMutualAttention;
    private String isShowDailyReport;
    private String isShowInspection;
    private String isShowReportAndDiary;
    private String kinsfolkOrgId;
    private String kinsfolkUserId;
    private String name;
    private String orgId;
    private String phone;
    /**
     * An int, so an unset sort index reads 0.
     */
    private int sortIndex;
    private String typeId;
    private String typeValue;
    private String userId;
    private String userRemark;
    private KinsfolkInsUser kinsfolkInsUser;

    /**
     * Returns the creation time reformatted for display, or the raw value if it is empty or cannot be parsed.
     */
    public String getCreateTime() {
        // Any Exception thrown by isEmpty or formatDate, including on a null value, is caught
        // below, so the method falls back to the stored string instead of failing.
        try {
            if (!StringUtils.isEmpty(createTime)) {
                return DateFormatUtils.formatDate(createTime);
            }
        } catch(Exception e) {

            // The trace is only printed; callers get no signal that formatting failed.
            e.printStackTrace();
        }
        // Reached for empty input and after a caught exception; this getter never changes the
        // stored value.
        return createTime;
    }

    public String getAbnormalShow() {
        return abnormalShow;
    }

    public String getCreater() {
        return creater;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public InsUser getInsUser() {
        return insUser;
    }

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * Same value as isMutualAttention(); both names read this one field.
     */
    public boolean getIsMutualAttention() {
        return isMutualAttention;
    }

    public String getIsShowDailyReport() {
        return isShowDailyReport;
    }

    public String getIsShowInspection() {
        return isShowInspection;
    }

    public String getIsShowReportAndDiary() {
        return isShowReportAndDiary;
    }

    public KinsfolkInsUser getKinsfolkInsUser() {
        return kinsfolkInsUser;
    }

    public String getKinsfolkOrgId() {
        return kinsfolkOrgId;
    }

    public String getKinsfolkUserId() {
        return kinsfolkUserId;
    }

    public String getName() {
        return name;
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

    public String getUserRemark() {
        return userRemark;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isMutualAttention() {
        return isMutualAttention;
    }

    public void setAbnormalShow(String abnormalShow) {
        this.abnormalShow = abnormalShow;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Stores the raw text, while the getter returns it reformatted, so
     * setCreateTime(getCreateTime()) would replace the stored text with its formatted form.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsUser(InsUser insUser) {
        this.insUser = insUser;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsShowInspection(String isShowInspection) {
        this.isShowInspection = isShowInspection;
    }

    public void setIsShowReportAndDiary(String isShowReportAndDiary) {
        this.isShowReportAndDiary = isShowReportAndDiary;
    }

    public void setKinsfolkOrgId(String kinsfolkOrgId) {
        this.kinsfolkOrgId = kinsfolkOrgId;
    }

    public void setKinsfolkUserId(String kinsfolkUserId) {
        this.kinsfolkUserId = kinsfolkUserId;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
