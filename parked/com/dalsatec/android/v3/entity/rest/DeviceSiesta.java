/*
 * Holds one record of sleep measurements for a device as a plain data carrier: every value,
 * including counts, rates, durations and times, is kept as a String, so any arithmetic or
 * comparison needs the caller to parse it first and to cope with null or non-numeric text. Each of
 * the 28 fields is public and also has a matching getter and a void setter, so code may read or
 * write either way with the same effect. Implementing Serializable lets an instance be put in an
 * Android Bundle or Intent extra.
 */
package com.dalsatec.android.v3.entity.rest;

import java.io.Serializable;

/**
 * No constructor is declared, so the default one leaves every field null until a setter or direct
 * assignment fills it.
 */
public class DeviceSiesta implements Serializable {

    /**
     * Kept apart from sleepTimeShort further down; setting one never updates the other.
     */
    public String sleepTime;

    /**
     * Likewise independent of wakeTimeShort; this class keeps no link between the two forms.
     */
    public String wakeTime;

    /**
     * createDate and updateDate are stored exactly as given; nothing here orders, compares or
     * validates them.
     */
    public String createDate;
    /**
     * 非深睡时间
     */
    public String shallowSleepDuration;

    /**
     * 微震次数
     */
    public String twitchTimes;

    /**
     * returnCode sits alongside the measurements in the same object, and this class attaches no
     * meaning to its value.
     */
    public String returnCode;
    /**
     * 唯一的id
     */
    public String id;

    /**
     * 更新时间
     */
    public String updateDate;

    /**
     * 深睡时间
     */
    public String deepSleepDuration;

    /**
     * 日期
     */
    public String date;

    /**
     * 平均心率
     */
    public String avgHeartRate;
    /**
     * 睡眠状态
     */
    public String sleepStatus;

    /**
     * Stored as plain text like its full counterpart; no conversion between the two happens here.
     */
    public String wakeTimeShort;
    /**
     * 翻身次数
     */
    public String turnoverTimes;

    /**
     * Held as a String, so an average like this must be parsed before use and may be null.
     */
    public String rrQualityAverage;
    /**
     * 平均呼吸率
     */
    public String avgBreathRate;

    /**
     * No format check is applied; whatever text arrives is kept.
     */
    public String timingTask;
    /**
     * 清醒时间
     */
    public String clearDuration;
    /**
     * 离床时长
     */
    public String leftBedDuration;

    /**
     * sensorNo is separate from deviceId and from id; the class never derives one from another.
     */
    public String sensorNo;
    /**
     * 翻身阶段
     */
    public String turnoverStage;
    /**
     * 长间隔次数
     */
    public String longIntervalCount;
    /**
     * 反鼾次数
     */
    public String antiSnoreTimes;
    /**
     * 睡眠效率
     */
    public String sleepEfficiency;

    /**
     * Independent of sleepTime; a caller that changes one must change the other itself if both are
     * to agree.
     */
    public String sleepTimeShort;

    /**
     * Held as one String like every other field; nothing in this class splits or parses it into
     * SleepStage objects.
     */
    public String sleepStage;
    /**
     * 睡眠时间
     */
    public String sleepDuration;

    /**
     * Each getter returns the field as stored, so an unset field yields null rather than an empty
     * string or zero.
     */
    public String getAntiSnoreTimes() {
        return antiSnoreTimes;
    }

    public String getAvgBreathRate() {
        return avgBreathRate;
    }

    public String getAvgHeartRate() {
        return avgHeartRate;
    }

    public String getClearDuration() {
        return clearDuration;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDate() {
        return date;
    }

    public String getDeepSleepDuration() {
        return deepSleepDuration;
    }

    /**
     * deviceId is declared further down among the accessors; Java resolves fields regardless of
     * where they are declared in the class.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    public String getLeftBedDuration() {
        return leftBedDuration;
    }

    public String getLongIntervalCount() {
        return longIntervalCount;
    }

    /**
     * 设备id
     */
    public String deviceId;

    public String getReturnCode() {
        return returnCode;
    }

    public String getRrQualityAverage() {
        return rrQualityAverage;
    }

    public String getSensorNo() {
        return sensorNo;
    }

    public String getShallowSleepDuration() {
        return shallowSleepDuration;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public String getSleepEfficiency() {
        return sleepEfficiency;
    }

    public String getSleepStage() {
        return sleepStage;
    }

    public String getSleepStatus() {
        return sleepStatus;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getSleepTimeShort() {
        return sleepTimeShort;
    }

    public String getTimingTask() {
        return timingTask;
    }

    public String getTurnoverStage() {
        return turnoverStage;
    }

    public String getTurnoverTimes() {
        return turnoverTimes;
    }

    public String getTwitchTimes() {
        return twitchTimes;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getWakeTime() {
        return wakeTime;
    }

    public String getWakeTimeShort() {
        return wakeTimeShort;
    }

    /**
     * Each setter overwrites its field without validation and returns nothing, unlike the chaining
     * setters of SleepStage, so calls cannot be chained here.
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

    /**
     * Writes the same public deviceId field that getDeviceId reads, so direct assignment and this
     * setter are interchangeable.
     */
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
