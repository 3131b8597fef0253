/*
 * Response to creating an invitation. data carries an InviteData with the invite code, the share
 * title, text, image and link, progress fields such as recordCount and targetAmount, reward ids,
 * and lists of earlier records. InviteData is a plain holder whose getters and setters read and
 * write its public fields; nothing here checks or converts any value.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.RecordData;

import java.io.Serializable;
import java.util.List;

public class EvaluateInviteCreateRsp extends BaseRsp {

    public InviteData data;

    public InviteData getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each InviteData holds a hidden reference to its
     * enclosing response, and Java serialization of an InviteData also tries to write that
     * response.
     */
    public class InviteData implements Serializable {

        public String createDate;
        public String endDate;
        public String id;
        public String inviteCode;
        /**
         * isComplete and isDelete are strings, so checks on them compare text rather than test a
         * boolean.
         */
        public String isComplete;
        public String isDelete;
        public String outServiceId;
        /**
         * preRecord has a typed element, RecordData, while records below is List<?>. Reading
         * records therefore needs casts, and the compiler blocks adding elements to it.
         */
        public List<RecordData> preRecord;
        /**
         * recordCount is a string while targetAmount is an int, so comparing progress with the
         * target needs a parse first, which throws on null or non-numeric text.
         */
        public String recordCount;
        public List<?> records;
        public String rewardConfigId;
        public int rewardServiceId;
        public String shareContent;
        public String shareImg;
        public String shareLink;
        public String shareTitle;
        public int targetAmount;
        public String type;
        public String userId;

        public String getCreateDate() {
            return createDate;
        }

        /**
         * Declared to return Object although endDate is a String, so callers must cast the result
         * or call toString on it.
         */
        public Object getEndDate() {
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

        public List<RecordData> getPreRecord() {
            return preRecord;
        }

        public String getRecordCount() {
            return recordCount;
        }

        public List<?> getRecords() {
            return records;
        }

        public String getRewardConfigId() {
            return rewardConfigId;
        }

        public int getRewardServiceId() {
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

        /**
         * Setters assign directly with no checks. shareContent, shareImg, shareLink and shareTitle
         * have getters only, so they are changed by assigning the public fields.
         */
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Takes a String to match the field, even though getEndDate hands the value back as
         * Object.
         */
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

        public void setPreRecord(List<RecordData> preRecord) {
            this.preRecord = preRecord;
        }

        public void setRecordCount(String recordCount) {
            this.recordCount = recordCount;
        }

        public void setRecords(List<?> records) {
            this.records = records;
        }

        public void setRewardConfigId(String rewardConfigId) {
            this.rewardConfigId = rewardConfigId;
        }

        public void setRewardServiceId(int rewardServiceId) {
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
}
