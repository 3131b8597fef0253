/*
 * Holds one health examination as plain strings, with public fields and accessors. Several
 * accessor names differ from the fields they touch. createTime backs both the create and update
 * dates, userId backs the old-people id, and userName backs the old-people name. Code reading the
 * public fields sees the field names, not the accessor names.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class HealthExaminationData implements Serializable{
    public String advice;                    //建议
    public String bloodGlucose;              //血糖值
    public String bloodGlucoseExaminationTime;//血糖检测时间
    public String bodyTemperature;           //体温
    public String createTime;
    public String diastolicPressure;         //舒张压
    public String ecg;                       //心电信息
    public String heartRate;                 //心率
    public String id;
    public String userId;                    //老人ID
    public String systolicPressure;          //收缩压
    public String userName;                  //老人姓名

    public String getAdvice() {
        return advice;
    }

    public String getBloodGlucose() {
        return bloodGlucose;
    }

    public String getBloodGlucoseExaminationTime() {
        return bloodGlucoseExaminationTime;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    /**
     * This returns the same createTime that getUpdateDate returns.
     */
    public String getCreateDate() {
        return createTime;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getEcg() {
        return ecg;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getId() {
        return id;
    }

    /**
     * This returns userId, and setOldPeopleId writes that same field.
     */
    public String getOldPeopleId() {
        return userId;
    }

    /**
     * This returns userName, and setOldPeopleName writes that same field.
     */
    public String getOldPeopleName() {
        return userName;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    /**
     * No separate update field exists, so this returns createTime. Calling setCreateDate changes
     * both getCreateDate and getUpdateDate.
     */
    public String getUpdateDate() {
        return createTime;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setBloodGlucose(String bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setBloodGlucoseExaminationTime(String bloodGlucoseExaminationTime) {
        this.bloodGlucoseExaminationTime = bloodGlucoseExaminationTime;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    /**
     * This writes createTime, the only date field shared by both date getters.
     */
    public void setCreateDate(String createDate) {
        this.createTime = createDate;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPeopleId(String oldPeopleId) {
        this.userId = oldPeopleId;
    }

    public void setOldPeopleName(String oldPeopleName) {
        this.userName = oldPeopleName;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }
}
