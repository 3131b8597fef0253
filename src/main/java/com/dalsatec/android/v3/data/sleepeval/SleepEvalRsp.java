/*
 * Response to the sleep evaluation request, read as nested Serializable beans. data holds fatigue
 * and recovery values, each with degree and text strings, and three KvObject lists for the option
 * categories. It also holds an Assessment, whose string fields mirror the request's six fields and
 * add a creation time plus user, organization and device sleep IDs. Each category therefore
 * appears twice: as a plain string in Assessment and as a KvObject list in AssessmentData.
 */
package com.dalsatec.android.v3.data.sleepeval;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.List;

public class SleepEvalRsp extends BaseRsp {

    public AssessmentData getData() {
        return data;
    }

    public AssessmentData data;

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing SleepEvalRsp.
     * The getters return the lists themselves, so changes made through them alter this object.
     */
    public class AssessmentData implements Serializable {
        public Assessment getAssessment() {
            return assessment;
        }

        public List<KvObject> getBedtimeActivities() {
            return bedtimeActivities;
        }

        public String getFatigue() {
            return fatigue;
        }

        public String getFatigueDegree() {
            return fatigueDegree;
        }

        public String getFatigueText() {
            return fatigueText;
        }

        public List<KvObject> getPhysicalCondition() {
            return physicalCondition;
        }

        public String getRecover() {
            return recover;
        }

        public String getRecoverDegree() {
            return recoverDegree;
        }

        public String getRecoverText() {
            return recoverText;
        }

        public List<KvObject> getSleepStatus() {
            return sleepStatus;
        }

        /**
         * No field here is initialized, so every getter returns null unless a value was assigned.
         */
        public Assessment assessment;
        /**
         * The three List fields hold KvObject entries in whatever order they were filled. An empty
         * list and a null list are different states for callers to handle.
         */
        public List<KvObject> bedtimeActivities;
        public String fatigue;
        public String fatigueDegree;// 疲劳度等级
        public String fatigueText;// 疲劳度等级文本
        public List<KvObject> physicalCondition;
        public String recover;// 恢复度
        public String recoverDegree;// 恢复度等级
        public String recoverText;// 恢复度等级文本
        public List<KvObject> sleepStatus;

        /**
         * Assessment keeps each category as a single string, unlike the KvObject lists beside it.
         * It adds createTime and the user, organization and device sleep IDs, and all its fields
         * are public and also have setters.
         */
        public class Assessment implements Serializable {
            public String getBedtimeActivities() {
                return bedtimeActivities;
            }

            public void setBedtimeActivities(String bedtimeActivities) {
                this.bedtimeActivities = bedtimeActivities;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeviceSleepId() {
                return deviceSleepId;
            }

            public void setDeviceSleepId(String deviceSleepId) {
                this.deviceSleepId = deviceSleepId;
            }

            public String getIsFatigueReality() {
                return isFatigueReality;
            }

            public void setIsFatigueReality(String isFatigueReality) {
                this.isFatigueReality = isFatigueReality;
            }

            public String getIsRecoverReality() {
                return isRecoverReality;
            }

            public void setIsRecoverReality(String isRecoverReality) {
                this.isRecoverReality = isRecoverReality;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getPhysicalCondition() {
                return physicalCondition;
            }

            public void setPhysicalCondition(String physicalCondition) {
                this.physicalCondition = physicalCondition;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSleepStatus() {
                return sleepStatus;
            }

            public void setSleepStatus(String sleepStatus) {
                this.sleepStatus = sleepStatus;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String bedtimeActivities;
            public String createTime;
            public String deviceSleepId;
            public String isFatigueReality;
            public String isRecoverReality;
            public String orgId;
            public String physicalCondition;
            public String remark;
            public String sleepStatus;
            public String userId;
        }

        /**
         * One dictionary entry pairing dictKey with dictValue; lists of these back
         * bedtimeActivities, physicalCondition and sleepStatus.
         */
        public class KvObject implements Serializable {
            public String getDictKey() {
                return dictKey;
            }

            public String getDictValue() {
                return dictValue;
            }

            public String dictKey;
            public String dictValue;
        }
    }
}
