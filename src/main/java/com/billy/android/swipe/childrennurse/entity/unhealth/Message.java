/*
 * Carries one question-and-answer message tied to an abnormality record as a Serializable bean. It
 * holds ids for the ask record, the person and the user, the question and answer text, a name, a
 * location, a warning and several int flags. It also holds smallest and biggest limits for heart
 * and breath readings. Unlike BodyAbnormalReportById, payAttention and keepTracking are ints here,
 * so values moved between the two types need converting. Getters and setters only read and write
 * the public fields.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;

public class Message implements Serializable {

    /**
     * Numeric ids are primitive ints, so an absent value reads as 0 rather than null.
     */
    public int askRecordId;
    public int oldPeopleId;
    public String askContent;

    public String answerContent;
    /**
     * payAttention, isRead, isProposed, keepTracking, isFeedBack and isDelete are int flags, and
     * no setter limits them to any set of values.
     */
    public int payAttention;
    public int isRead;
    public int id;
    public String name;
    public String userName;
    public String warning;
    /**
     * Both date and createDate are kept as unparsed strings.
     */
    public String date;
    public String roomNo;
    public String buildingNo;

    /**
     * The getter and setter appear before abnormalTypeId is declared, which Java allows because
     * fields are in scope across the whole class body.
     */
    public String getAbnormalTypeId() {
        return abnormalTypeId;
    }

    public void setAbnormalTypeId(String abnormalTypeId) {
        this.abnormalTypeId = abnormalTypeId;
    }

    public String abnormalTypeId;
    public String proposedOperation;
    public int isProposed;
    public int keepTracking;
    public int isFeedBack;
    public int isDelete;
    public String createDate;

    public int getHeartSmallestLimit() {
        return heartSmallestLimit;
    }

    public void setHeartSmallestLimit(int heartSmallestLimit) {
        this.heartSmallestLimit = heartSmallestLimit;
    }

    public int getHeartBiggestLimit() {
        return heartBiggestLimit;
    }

    public void setHeartBiggestLimit(int heartBiggestLimit) {
        this.heartBiggestLimit = heartBiggestLimit;
    }

    public int getBreathSmallestLimit() {
        return breathSmallestLimit;
    }

    public void setBreathSmallestLimit(int breathSmallestLimit) {
        this.breathSmallestLimit = breathSmallestLimit;
    }

    public int getBreathBiggestLimit() {
        return breathBiggestLimit;
    }

    public void setBreathBiggestLimit(int breathBiggestLimit) {
        this.breathBiggestLimit = breathBiggestLimit;
    }

    /**
     * The four heart and breath bounds start at 0, and nothing here checks that a smallest limit
     * stays below its biggest limit.
     */
    public int heartSmallestLimit;
    public int heartBiggestLimit;
    public int breathSmallestLimit;
    public int breathBiggestLimit;
    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public int getOldPeopleUserId() {
        return oldPeopleUserId;
    }

    public void setOldPeopleUserId(int oldPeopleUserId) {
        this.oldPeopleUserId = oldPeopleUserId;
    }

    /**
     * Kept apart from oldPeopleId; both are stored side by side, and neither is derived from the
     * other.
     */
    public int oldPeopleUserId;

    public int getAskRecordId() {
        return askRecordId;
    }

    public void setAskRecordId(int askRecordId) {
        this.askRecordId = askRecordId;
    }

    public int getOldPeopleId() {
        return oldPeopleId;
    }

    public void setOldPeopleId(int oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getPayAttention() {
        return payAttention;
    }

    public void setPayAttention(int payAttention) {
        this.payAttention = payAttention;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProposedOperation() {
        return proposedOperation;
    }

    public void setProposedOperation(String proposedOperation) {
        this.proposedOperation = proposedOperation;
    }

    public int getIsProposed() {
        return isProposed;
    }

    public void setIsProposed(int isProposed) {
        this.isProposed = isProposed;
    }

    public int getKeepTracking() {
        return keepTracking;
    }

    public void setKeepTracking(int keepTracking) {
        this.keepTracking = keepTracking;
    }

    public int getIsFeedBack() {
        return isFeedBack;
    }

    public void setIsFeedBack(int isFeedBack) {
        this.isFeedBack = isFeedBack;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
