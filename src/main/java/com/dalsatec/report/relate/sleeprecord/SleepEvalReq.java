/*
 * Carries a sleep self-assessment as eight strings in a request built on RealBaseReq: recovery and
 * fatigue readings, bedtime activities, sleep status, physical condition, a remark, the date and
 * an extra field. The constructor fills every field at once, and setters can replace single fields
 * afterwards.
 */
package com.dalsatec.report.relate.sleeprecord;

import com.lorlerex.network.RealBaseReq;

public class SleepEvalReq extends RealBaseReq {

    private String isRecoverReality;//恢复情况
    private String isFatigueReality;//疲劳情况
    private String bedtimeActivities;//睡前活动
    private String sleepStatus;//睡眠状态
    private String physicalCondition;//身体状况
    private String remark;//备注
    /**
     * Private and assigned only in the constructor, so within this class it cannot change after
     * construction.
     */
    private String date;//日期
    private String extendInfo;//扩展字段


    /**
     * Arguments are stored in the order given with no validation, so null or empty strings pass
     * through unchanged.
     */
    public SleepEvalReq(String isRecoverReality, String isFatigueReality, String bedtimeActivities,
                        String sleepStatus, String physicalCondition, String remark, String date, String extendInfo) {
        this.isRecoverReality = isRecoverReality;
        this.isFatigueReality = isFatigueReality;
        this.bedtimeActivities = bedtimeActivities;
        this.sleepStatus = sleepStatus;
        this.physicalCondition = physicalCondition;
        this.remark = remark;
        this.date = date;
        this.extendInfo = extendInfo;
    }

    public String getBedtimeActivities() {
        return bedtimeActivities;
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

    public String getPhysicalCondition() {
        return physicalCondition;
    }

    public String getRemark() {
        return remark;
    }

    public String getSleepStatus() {
        return sleepStatus;
    }

    /**
     * Each setter replaces one field and leaves the rest alone, so a request can be adjusted
     * without being rebuilt.
     */
    public void setBedtimeActivities(String bedtimeActivities) {
        this.bedtimeActivities = bedtimeActivities;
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

    public void setPhysicalCondition(String physicalCondition) {
        this.physicalCondition = physicalCondition;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSleepStatus(String sleepStatus) {
        this.sleepStatus = sleepStatus;
    }
}
