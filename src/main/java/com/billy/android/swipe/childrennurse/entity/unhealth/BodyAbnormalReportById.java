/*
 * Carries the full record of one body-abnormality report as a Serializable bean. It holds who the
 * report concerns (user id and name, organisation, building and room) and what was found (types,
 * class, name, date and warning). It also holds the follow-up text fields and a list of per-reader
 * read states. Each field is public and also reached through a getter and setter that store and
 * return the value unchanged, with no checking or conversion. Unhealth uses a subset of the same
 * field names.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class BodyAbnormalReportById implements Serializable {
    /**
     * Each element is a ReadStateData, which is itself Serializable, so serializing this report
     * carries the list along; the field is null until set.
     */
    public ArrayList<ReadStateData> readStateList;
    public String id;
    public String userId;
    public String userName;
    public String abnormalTypes;
    public String abnormalClass;
    public String abnormalName;
    public String payAttention;
    public String keepTracking;
    public String proposedOperation;
    public String feedbackState;
    public String clinicalHistories;
    public String abnormalDate;
    /**
     * Flags such as this one and feedbackState are held as raw strings; nothing here parses them,
     * so callers compare the text themselves.
     */
    public String isKinsFolkRead;
    public String warning;
    public String orgId;
    public String buildingNo;
    public String roomNo;

    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalTypes() {
        return abnormalTypes;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getClinicalHistories() {
        return clinicalHistories;
    }

    public String getFeedbackState() {
        return feedbackState;
    }

    public String getId() {
        return id;
    }

    public String getIsKinsFolkRead() {
        return isKinsFolkRead;
    }

    public String getKeepTracking() {
        return keepTracking;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPayAttention() {
        return payAttention;
    }

    public String getProposedOperation() {
        return proposedOperation;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this report.
     */
    public ArrayList<ReadStateData> getReadStateList() {
        return readStateList;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWarning() {
        return warning;
    }

    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setAbnormalTypes(String abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setClinicalHistories(String clinicalHistories) {
        this.clinicalHistories = clinicalHistories;
    }

    public void setFeedbackState(String feedbackState) {
        this.feedbackState = feedbackState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsKinsFolkRead(String isKinsFolkRead) {
        this.isKinsFolkRead = isKinsFolkRead;
    }

    public void setKeepTracking(String keepTracking) {
        this.keepTracking = keepTracking;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPayAttention(String payAttention) {
        this.payAttention = payAttention;
    }

    public void setProposedOperation(String proposedOperation) {
        this.proposedOperation = proposedOperation;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up in
     * this report.
     */
    public void setReadStateList(ArrayList<ReadStateData> readStateList) {
        this.readStateList = readStateList;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
