/*
 * Holds one sleep record as forty-four public fields, each with a getter and a setter that read or
 * write the field directly without checks. Fields are declared in one order, while the getters and
 * then the setters follow alphabetical order, so a member is found by name in the accessor blocks
 * rather than next to its field. Every field except sleepGrade is a String, so durations, counts,
 * rates and times are stored as text and must be parsed by whoever reads them. A new instance
 * starts with every String null and sleepGrade at 0. UserHealthArchives imports a different class
 * with the same simple name, so its sleepData list does not hold instances of this one.
 */
package com.dalsatec.android.v3.entity.person;

import java.io.Serializable;

public class SleepData implements Serializable
{
    /**
     * Record key kept as text; nothing here checks that it is set or unique.
     */
    public String id;
    /**
     * The stage fields are opaque strings that this class neither splits nor validates, so any
     * internal format is left to the code that writes and reads them.
     */
    public String sleepStage;
    /**
     * Sleep, wake and last-in-bed times, like date and createTime, are plain strings, so comparing
     * or sorting them needs parsing first. String order matches time order only if every value
     * uses the same fixed-width format.
     */
    public String sleepTime;
    public String wakeTime;
    public String lastGoBedTime;
    /**
     * Durations are text. A reader that converts them with a numeric parse must handle null for
     * unset records and NumberFormatException for non-numeric text.
     */
    public String clearDuration;
    public String date;
    public String abnormalClass;
    public String abnormalFlagApp;
    public String abnormalPushCode;
    public String sleepDuration;
    /**
     * This is the only primitive field. It can't be null, so an unset record reports 0.0, which
     * looks the same as a real grade of zero.
     */
    public float sleepGrade;
    public String recoverDegree;
    public String bedIntervalRate;
    public String sleepEfficiency;
    /**
     * Both identifiers are kept as independent text; the class does not tie one to the other.
     */
    public String sensorNo;
    public String deviceId;
    public String sleepGradeDetail;
    public String heartRateStage;
    public String breathRateStage;
    public String antiSnoreStage;
    public String leftBedDuration;
    /**
     * Counts such as snoreTimes, twitchTimes, turnoverTimes and antiSnoreTimes are strings, so
     * arithmetic on them needs parsing first. For example, "3" + "2" joins to "32" instead of
     * summing to 5.
     */
    public String snoreTimes;
    public String fatigueDegree;
    public String avgBreathRate;
    public String twitchTimes;
    public String avgHeartRate;
    public String turnoverTimes;
    public String antiSnoreTimes;
    public String hrvLfhf;
    public String shallowSleepDuration;
    /**
     * The upper and lower limit pairs for breath and heart are stored independently, and nothing
     * here checks that the smallest value is below the biggest.
     */
    public String breathBiggestLimit;
    public String breathSmallestLimit;
    public String heartBiggestLimit;
    public String heartSmallestLimit;
    public String hrvLimits;
    public String longIntervalCounts;
    public String rrQualityStage;
    public String hrvRmssd;
    public String hrvPnn50;
    public String hrvSdnn;
    public String deepSleepDuration;
    public String createTime;
    /**
     * Owner of the record, kept as text; no link to a user object is held.
     */
    public String userId;

    /**
     * Getters from here on follow alphabetical order, not declaration order. Each returns its
     * field unchanged, so every String result can be null.
     */
    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalFlagApp() {
        return abnormalFlagApp;
    }

    public String getAbnormalPushCode() {
        return abnormalPushCode;
    }

    public String getAntiSnoreStage() {
        return antiSnoreStage;
    }

    public String getAntiSnoreTimes() {
        return antiSnoreTimes;
    }

    public String getAvgBreathRate() {
        return avgBreathRate;
    }

    public String getAvgHeartRate() {
        return avgHeartRate;
    }

    public String getBedIntervalRate() {
        return bedIntervalRate;
    }

    public String getBreathBiggestLimit() {
        return breathBiggestLimit;
    }

    public String getBreathRateStage() {
        return breathRateStage;
    }

    public String getBreathSmallestLimit() {
        return breathSmallestLimit;
    }

    public String getClearDuration() {
        return clearDuration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public String getDeepSleepDuration() {
        return deepSleepDuration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFatigueDegree() {
        return fatigueDegree;
    }

    public String getHeartBiggestLimit() {
        return heartBiggestLimit;
    }

    public String getHeartRateStage() {
        return heartRateStage;
    }

    public String getHeartSmallestLimit() {
        return heartSmallestLimit;
    }

    public String getHrvLfhf() {
        return hrvLfhf;
    }

    public String getHrvLimits() {
        return hrvLimits;
    }

    public String getHrvPnn50() {
        return hrvPnn50;
    }

    public String getHrvRmssd() {
        return hrvRmssd;
    }

    public String getHrvSdnn() {
        return hrvSdnn;
    }

    public String getId() {
        return id;
    }

    public String getLastGoBedTime() {
        return lastGoBedTime;
    }

    public String getLeftBedDuration() {
        return leftBedDuration;
    }

    public String getLongIntervalCounts() {
        return longIntervalCounts;
    }

    public String getRecoverDegree() {
        return recoverDegree;
    }

    public String getRrQualityStage() {
        return rrQualityStage;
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

    /**
     * Returns a primitive float, so unlike every other getter in this class, callers never need a
     * null check here.
     */
    public float getSleepGrade() {
        return sleepGrade;
    }

    public String getSleepGradeDetail() {
        return sleepGradeDetail;
    }

    public String getSleepStage() {
        return sleepStage;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getSnoreTimes() {
        return snoreTimes;
    }

    public String getTurnoverTimes() {
        return turnoverTimes;
    }

    public String getTwitchTimes() {
        return twitchTimes;
    }

    public String getUserId() {
        return userId;
    }

    public String getWakeTime() {
        return wakeTime;
    }

    /**
     * Setters follow the same alphabetical order and assign the argument as given, accepting null
     * and any text without checks.
     */
    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalFlagApp(String abnormalFlagApp) {
        this.abnormalFlagApp = abnormalFlagApp;
    }

    public void setAbnormalPushCode(String abnormalPushCode) {
        this.abnormalPushCode = abnormalPushCode;
    }

    public void setAntiSnoreStage(String antiSnoreStage) {
        this.antiSnoreStage = antiSnoreStage;
    }

    public void setAntiSnoreTimes(String antiSnoreTimes) {
        this.antiSnoreTimes = antiSnoreTimes;
    }

    public void setAvgBreathRate(String avgBreathRate) {
        this.avgBreathRate = avgBreathRate;
    }

    public void setAvgHeartRate(String avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setBedIntervalRate(String bedIntervalRate) {
        this.bedIntervalRate = bedIntervalRate;
    }

    public void setBreathBiggestLimit(String breathBiggestLimit) {
        this.breathBiggestLimit = breathBiggestLimit;
    }

    public void setBreathRateStage(String breathRateStage) {
        this.breathRateStage = breathRateStage;
    }

    public void setBreathSmallestLimit(String breathSmallestLimit) {
        this.breathSmallestLimit = breathSmallestLimit;
    }

    public void setClearDuration(String clearDuration) {
        this.clearDuration = clearDuration;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setFatigueDegree(String fatigueDegree) {
        this.fatigueDegree = fatigueDegree;
    }

    public void setHeartBiggestLimit(String heartBiggestLimit) {
        this.heartBiggestLimit = heartBiggestLimit;
    }

    public void setHeartRateStage(String heartRateStage) {
        this.heartRateStage = heartRateStage;
    }

    public void setHeartSmallestLimit(String heartSmallestLimit) {
        this.heartSmallestLimit = heartSmallestLimit;
    }

    public void setHrvLfhf(String hrvLfhf) {
        this.hrvLfhf = hrvLfhf;
    }

    public void setHrvLimits(String hrvLimits) {
        this.hrvLimits = hrvLimits;
    }

    public void setHrvPnn50(String hrvPnn50) {
        this.hrvPnn50 = hrvPnn50;
    }

    public void setHrvRmssd(String hrvRmssd) {
        this.hrvRmssd = hrvRmssd;
    }

    public void setHrvSdnn(String hrvSdnn) {
        this.hrvSdnn = hrvSdnn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastGoBedTime(String lastGoBedTime) {
        this.lastGoBedTime = lastGoBedTime;
    }

    public void setLeftBedDuration(String leftBedDuration) {
        this.leftBedDuration = leftBedDuration;
    }

    public void setLongIntervalCounts(String longIntervalCounts) {
        this.longIntervalCounts = longIntervalCounts;
    }

    public void setRecoverDegree(String recoverDegree) {
        this.recoverDegree = recoverDegree;
    }

    public void setRrQualityStage(String rrQualityStage) {
        this.rrQualityStage = rrQualityStage;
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

    /**
     * Takes a primitive float, so passing a null Float fails with NullPointerException at the call
     * site when it is unboxed.
     */
    public void setSleepGrade(float sleepGrade) {
        this.sleepGrade = sleepGrade;
    }

    public void setSleepGradeDetail(String sleepGradeDetail) {
        this.sleepGradeDetail = sleepGradeDetail;
    }

    public void setSleepStage(String sleepStage) {
        this.sleepStage = sleepStage;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSnoreTimes(String snoreTimes) {
        this.snoreTimes = snoreTimes;
    }

    public void setTurnoverTimes(String turnoverTimes) {
        this.turnoverTimes = turnoverTimes;
    }

    public void setTwitchTimes(String twitchTimes) {
        this.twitchTimes = twitchTimes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWakeTime(String wakeTime) {
        this.wakeTime = wakeTime;
    }
}
