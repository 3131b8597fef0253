/*
 * Response model for a sleep assessment that extends BaseRsp with a single data payload.
 * AssessmentData holds the stored Assessment record, fatigue and recovery values each with a
 * degree and a text, and three lists of KvObject key-value pairs for bedtime activities, physical
 * condition and sleep status. All three nested types are inner (non-static) classes, so each
 * instance belongs to an enclosing instance and cannot be created with a plain new from outside
 * it. Only Assessment has setters; the other types expose getters alone.
 */
package com.dalsatec.report.relate.sleeprecord;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.List;

public class SleepEvalRsp extends BaseRsp {

    /**
     * Null until the response is populated, so callers must check it before reading nested values.
     */
    private AssessmentData data;

    public AssessmentData getData() {
        return data;
    }

    public class AssessmentData implements Serializable {
        private Assessment assessment;
        /**
         * Each element pairs a dictKey with a dictValue; a list that was never populated is null,
         * not empty.
         */
        private List<KvObject> bedtimeActivities;
        private String fatigue;
        private String fatigueDegree;
        private String fatigueText;
        private List<KvObject> physicalCondition;
        private String recover;
        private String recoverDegree;
        private String recoverText;
        private List<KvObject> sleepStatus;

        public Assessment getAssessment() {
            return assessment;
        }

        /**
         * Returns the stored list itself rather than a copy, so any change a caller makes to it is
         * visible through this object.
         */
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
         * Uses the same names as the seven SleepEvalReq fields other than date, and adds
         * deviceSleepId, createTime, userId and orgId. Here bedtimeActivities, physicalCondition
         * and sleepStatus are single strings, whereas AssessmentData holds lists under those
         * names.
         */
        public class Assessment implements Serializable {

            private String isFatigueReality;
            private String deviceSleepId;
            private String remark;
            private String isRecoverReality;
            private String extendInfo;
            private String createTime;
            private String userId;
            private String bedtimeActivities;
            private String orgId;
            private String physicalCondition;
            private String sleepStatus;


            public String getBedtimeActivities() {
                return bedtimeActivities;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeviceSleepId() {
                return deviceSleepId;
            }

            public String getExtendInfo() {
                return extendInfo;
            }

            public String getIsFatigueReality() {
                return isFatigueReality;
            }

            public String getIsRecoverReality() {
                return isRecoverReality;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getPhysicalCondition() {
                return physicalCondition;
            }

            public String getRemark() {
                return remark;
            }

            public String getSleepStatus() {
                return sleepStatus;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Each setter replaces one field only, and nothing is validated.
             */
            public void setBedtimeActivities(String bedtimeActivities) {
                this.bedtimeActivities = bedtimeActivities;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeviceSleepId(String deviceSleepId) {
                this.deviceSleepId = deviceSleepId;
            }

            public void setExtendInfo(String extendInfo) {
                this.extendInfo = extendInfo;
            }

            public void setIsFatigueReality(String isFatigueReality) {
                this.isFatigueReality = isFatigueReality;
            }

            public void setIsRecoverReality(String isRecoverReality) {
                this.isRecoverReality = isRecoverReality;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setPhysicalCondition(String physicalCondition) {
                this.physicalCondition = physicalCondition;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSleepStatus(String sleepStatus) {
                this.sleepStatus = sleepStatus;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }


        /**
         * Nested inside AssessmentData, so creating one needs an AssessmentData instance; its two
         * fields can only be read.
         */
        public class KvObject implements Serializable {
            private String dictKey;
            private String dictValue;

            public String getDictKey() {
                return dictKey;
            }

            public String getDictValue() {
                return dictValue;
            }
        }
    }
}
