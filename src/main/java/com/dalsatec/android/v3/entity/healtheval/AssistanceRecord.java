/*
 * Holds one assistance record as serializable data: identifiers and flags as text, share details,
 * two integer counters, two lists of RecordData and one RewardData. Getters and setters read and
 * write the public fields directly. AssistanceRecords groups these records into a page.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;
import java.util.ArrayList;

public class AssistanceRecord implements Serializable {
    public String id;
    public String isDelete;
    public String createDate;
    public String userId;
    public String type;
    public String inviteCode;
    public String rewardServiceId;
    public String isComplete;
    public String outServiceId;
    /**
     * The four share fields have getters but no setters, so they are written through the public
     * fields or by deserialization.
     */
    public String shareLink;
    public String shareImg;
    public String shareTitle;
    public String shareContent;
    public String rewardConfigId;
    public String endDate;
    /**
     * targetAmount and recordCount are ints that default to 0 when never set, unlike the string
     * targetAmount in AssistanceCreate, so an unset value cannot be told apart from a real 0.
     */
    public int targetAmount;
    public int recordCount;

    /**
     * preRecord and records are separate lists that stay null until set. The setters keep the list
     * passed in rather than copying it, so later changes the caller makes to that list show
     * through here.
     */
    public ArrayList<RecordData> preRecord;
    public ArrayList<RecordData> records;
    /**
     * The field is named reward, but its accessors are getRewardData and setRewardData. Bean-style
     * tools therefore see a property named rewardData, while field-based mapping uses reward.
     */
    public RewardData reward;

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getOutServiceId() {
        return outServiceId;
    }

    public ArrayList<RecordData> getPreRecord() {
        return preRecord;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public ArrayList<RecordData> getRecords() {
        return records;
    }

    public String getRewardConfigId() {
        return rewardConfigId;
    }

    public RewardData getRewardData() {
        return reward;
    }

    public String getRewardServiceId() {
        return rewardServiceId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setOutServiceId(String outServiceId) {
        this.outServiceId = outServiceId;
    }

    public void setPreRecord(ArrayList<RecordData> preRecord) {
        this.preRecord = preRecord;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setRecords(ArrayList<RecordData> records) {
        this.records = records;
    }

    public void setRewardConfigId(String rewardConfigId) {
        this.rewardConfigId = rewardConfigId;
    }

    public void setRewardData(RewardData reward) {
        this.reward = reward;
    }

    public void setRewardServiceId(String rewardServiceId) {
        this.rewardServiceId = rewardServiceId;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
