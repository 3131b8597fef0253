/*
 * Summary of a user's sleep for the previous day: average breath and heart rates, sleep duration,
 * sleep grade and bed status, tagged with the ids of the user, the organisation and the abnormal
 * event.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

public class YesterdaySleepInfo implements Serializable{
    /**
     * The rates are Strings, not numbers, so any averaging, comparison or charting needs parsing
     * and must allow for null before the fields are set.
     */
    public String avgBreathRate;//平均呼吸
    public String avgHeartRate;//平均心率
    public String userId;
    public String orgId;
    /**
     * abnormalTypes is a single String rather than a list, so how several types are packed into
     * it, if at all, is up to whoever fills it.
     */
    public String abnormalTypes;
    public String abnormalId;
    /**
     * sleepDuration is a String with no unit fixed in this class, so its unit depends on whoever
     * fills it.
     */
    public String sleepDuration;//睡眠时长
    public String sleepGrade;
    public String bedStatus;

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getAbnormalTypes() {
        return abnormalTypes;
    }

    public void setAbnormalTypes(String abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public String getAvgBreathRate() {
        return avgBreathRate;
    }

    public void setAvgBreathRate(String avgBreathRate) {
        this.avgBreathRate = avgBreathRate;
    }

    public String getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(String avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public String getSleepGrade() {
        return sleepGrade;
    }

    public void setSleepGrade(String sleepGrade) {
        this.sleepGrade = sleepGrade;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
