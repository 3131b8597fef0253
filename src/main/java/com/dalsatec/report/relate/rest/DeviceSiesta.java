/*
 * Serializable holder for one siesta record, used as the data field of GetDeviceSiestaRsp: 28
 * private String fields, each with a getter that returns it and a setter that stores its argument,
 * with no checks, defaults or conversion. Every field stays null until a setter or a deserialiser
 * fills it.
 */
package com.dalsatec.report.relate.rest;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it and older serialised copies then fail to load.
 */
public class DeviceSiesta implements Serializable {
    /**
     * Like every field here this is text even where the name suggests a number, so callers parse
     * it and must handle null or non-numeric values themselves.
     */
    private String avgBreathRate;

    private String clearDuration;

    private String deepSleepDuration;

    private String antiSnoreTimes;

    private String avgHeartRate;

    private String turnoverStage;

    /**
     * Stored on the record itself, separate from the result code that BaseRsp carries on the
     * enclosing response.
     */
    private String returnCode;

    private String twitchTimes;

    private String leftBedDuration;

    /**
     * id, createDate and updateDate are plain strings; no date parsing happens here, so the format
     * is whatever the source supplied.
     */
    private String id;

    private String createDate;

    private String sleepEfficiency;

    private String turnoverTimes;

    private String sensorNo;

    /**
     * wakeTime and wakeTimeShort, like sleepTime and sleepTimeShort, are stored independently;
     * setting one never updates the other.
     */
    private String wakeTime;

    private String shallowSleepDuration;

    private String sleepTime;

    private String deviceId;

    private String rrQualityAverage;

    /**
     * date is distinct from createDate and updateDate; each has its own accessor pair.
     */
    private String date;

    private String wakeTimeShort;

    private String longIntervalCount;

    private String updateDate;

    private String sleepDuration;

    private String sleepTimeShort;

    private String sleepStage;

    private String sleepStatus;

    /**
     * Declaration order affects no accessor, but reflection-based mappers such as Gson use these
     * exact field names, so renaming a field changes the key it maps to.
     */
    private String timingTask;


    /**
     * Getters run alphabetically and return the stored reference directly; String is immutable, so
     * callers cannot alter the record through them.
     */
    public String getAntiSnoreTimes() {
        return this.antiSnoreTimes;
    }

    public String getAvgBreathRate() {
        return this.avgBreathRate;
    }

    public String getAvgHeartRate() {
        return this.avgHeartRate;
    }

    public String getClearDuration() {
        return this.clearDuration;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDate() {
        return this.date;
    }

    public String getDeepSleepDuration() {
        return this.deepSleepDuration;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getId() {
        return this.id;
    }

    public String getLeftBedDuration() {
        return this.leftBedDuration;
    }

    public String getLongIntervalCount() {
        return this.longIntervalCount;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getRrQualityAverage() {
        return this.rrQualityAverage;
    }

    public String getSensorNo() {
        return this.sensorNo;
    }

    public String getShallowSleepDuration() {
        return this.shallowSleepDuration;
    }

    /**
     * sleepDuration, deepSleepDuration and shallowSleepDuration are stored separately; nothing
     * here keeps them consistent with one another.
     */
    public String getSleepDuration() {
        return this.sleepDuration;
    }

    public String getSleepEfficiency() {
        return this.sleepEfficiency;
    }

    public String getSleepStage() {
        return this.sleepStage;
    }

    public String getSleepStatus() {
        return this.sleepStatus;
    }

    public String getSleepTime() {
        return this.sleepTime;
    }

    public String getSleepTimeShort() {
        return this.sleepTimeShort;
    }

    public String getTimingTask() {
        return this.timingTask;
    }

    public String getTurnoverStage() {
        return this.turnoverStage;
    }

    public String getTurnoverTimes() {
        return this.turnoverTimes;
    }

    public String getTwitchTimes() {
        return this.twitchTimes;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getWakeTime() {
        return this.wakeTime;
    }

    public String getWakeTimeShort() {
        return this.wakeTimeShort;
    }

    /**
     * Setters follow the same alphabetical order and accept any value, including null or empty
     * text, overwriting the field without validation.
     */
    public void setAntiSnoreTimes(String antiSnoreTimes) {
        this.antiSnoreTimes = antiSnoreTimes;
    }

    public void setAvgBreathRate(String avgBreathRate) {
        this.avgBreathRate = avgBreathRate;
    }

    public void setAvgHeartRate(String avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setClearDuration(String clearDuration) {
        this.clearDuration = clearDuration;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeepSleepDuration(String deepSleepDuration) {
        this.deepSleepDuration = deepSleepDuration;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeftBedDuration(String leftBedDuration) {
        this.leftBedDuration = leftBedDuration;
    }

    public void setLongIntervalCount(String longIntervalCount) {
        this.longIntervalCount = longIntervalCount;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setRrQualityAverage(String rrQualityAverage) {
        this.rrQualityAverage = rrQualityAverage;
    }

    public void setSensorNo(String sensorNo) {
        this.sensorNo = sensorNo;
    }

    public void setShallowSleepDuration(String shallowSleepDuration) {
        this.shallowSleepDuration = shallowSleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public void setSleepEfficiency(String sleepEfficiency) {
        this.sleepEfficiency = sleepEfficiency;
    }

    public void setSleepStage(String sleepStage) {
        this.sleepStage = sleepStage;
    }

    public void setSleepStatus(String sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSleepTimeShort(String sleepTimeShort) {
        this.sleepTimeShort = sleepTimeShort;
    }

    public void setTimingTask(String timingTask) {
        this.timingTask = timingTask;
    }

    public void setTurnoverStage(String turnoverStage) {
        this.turnoverStage = turnoverStage;
    }

    public void setTurnoverTimes(String turnoverTimes) {
        this.turnoverTimes = turnoverTimes;
    }

    public void setTwitchTimes(String twitchTimes) {
        this.twitchTimes = twitchTimes;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setWakeTime(String wakeTime) {
        this.wakeTime = wakeTime;
    }

    public void setWakeTimeShort(String wakeTimeShort) {
        this.wakeTimeShort = wakeTimeShort;
    }

}
