/*
 * Request carrying six free-form strings for fatigue, recovery, sleep status, physical condition,
 * bedtime activities and a remark. It is built through RealBaseReq's implicit no-argument
 * constructor, so no uuid is passed. Every field is public and also has a getter and setter, so
 * callers can set values either way.
 */
package com.dalsatec.android.v3.data.sleepeval;

import com.lorlerex.network.RealBaseReq;

public class SleepEvalReq extends RealBaseReq {
    // 是否感觉疲劳
    public String isFatigueReality;
    // 是否恢复好
    public String isRecoverReality;
    // 睡眠状态
    public String sleepStatus;
    // 身体状况
    public String physicalCondition;
    // 睡前活动
    public String bedtimeActivities;
    // 备注
    public String remark;

    /**
     * The parameters come in a different order from the field declarations: recovery before
     * fatigue, and bedtime activities before sleep status and physical condition. Callers passing
     * arguments by position must follow this signature, not the field list. Nothing is validated,
     * and nulls are stored as given.
     */
    public SleepEvalReq(String isRecoverReality, String isFatigueReality, String bedtimeActivities, String sleepStatus, String physicalCondition, String remark) {
        this.isRecoverReality = isRecoverReality;
        this.isFatigueReality = isFatigueReality;
        this.bedtimeActivities = bedtimeActivities;
        this.sleepStatus = sleepStatus;
        this.physicalCondition = physicalCondition;
        this.remark = remark;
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

    public String getPhysicalCondition() {
        return physicalCondition;
    }

    public void setPhysicalCondition(String physicalCondition) {
        this.physicalCondition = physicalCondition;
    }

    public String getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(String sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public String getBedtimeActivities() {
        return bedtimeActivities;
    }

    public void setBedtimeActivities(String bedtimeActivities) {
        this.bedtimeActivities = bedtimeActivities;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
