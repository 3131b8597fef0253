/*
 * Groups the values of one sleep summary, almost all stored as strings or string lists, behind
 * getters only. No setter or constructor is present, so every field stays null (or false for
 * pushAbnormal) unless it is filled from outside the class. Callers that do arithmetic or
 * comparisons must parse the strings themselves and guard against null first, because the class
 * converts nothing. Several fields come in current and "last" pairs with matching names, but the
 * class does no comparison between them.
 */
package com.dalsatec.report.entity.day;

import java.io.Serializable;
import java.util.ArrayList;

public final class DayReportSleep implements Serializable {

    /**
     * 睡眠页面
     */
    private String deepSleepDuration;        // 深睡时长
    /**
     * Kept as a String like its current counterpart, so a comparison of the two needs both parsed
     * with the same unit.
     */
    private String lastDeepSleepDuration;    // 上次深睡时长
    private String shallowSleepDuration;    // 浅睡时长
    private String leftBedDuration;        // 离床时长
    private String sleepDuration;        // 睡眠时长
    private String sleepDurationTrend;        // 智护-睡眠时长-趋势
    private String lastSleepDuration;        // 上次睡眠时长
    /**
     * Each list getter returns the stored reference itself, so a caller that changes the returned
     * list changes the one held here.
     */
    private ArrayList<String> sleepDurationList;        // 平均睡眠时长 [23,1,2,4,5,10,16,8]
    private ArrayList<String> sleepDurationMinsList;        // 1个月内 睡眠时长 [23,1,2,4,5,10,16,8]
    private ArrayList<String> sleepGradeList;        // 睡眠等级 [1,2,3,3,1,2,2,1]
    private String sleepGrade;        // 睡眠等级
    private String sleepGradeDetail;        // 睡眠等级-详情
    private String sleepGradePercent;        // 睡眠等级-百分比
    /**
     * Pairs by name with clearDuration further down; neither field has a comment or a type other
     * than String.
     */
    private String lastClearDuration;
    private String date;                    //日期
    private ArrayList<String> dateList;    //近一周日期
    private String sleepEfficiency;        // 睡眠效率
    /**
     * lastDate, lastSleepEfficiency and lastTwitchTimes follow the same pattern as the other
     * "last" fields and are never derived from the current values in this class.
     */
    private String lastDate;
    private String lastSleepEfficiency;
    private String lastTwitchTimes;
    private String clearDuration;
    /**
     * The low limit for efficiency and the high limit for twitch times are strings too, so a check
     * such as efficiency below its low limit needs both sides parsed first.
     */
    private String sleepEfficiencyLowLimit;
    private String sleepEfficiencyTrend;
    private String twitchTimes;
    /**
     * Nothing here ties the lengths of sleepEfficiencyList, dateList, sleepGradeList and the
     * duration lists together; code that indexes them side by side must check each size.
     */
    private ArrayList<String> sleepEfficiencyList;
    private String sleepStage;
    private String sleepTime;
    private String wakeTime;
    /**
     * Primitive boolean, the only non-string scalar here, so it can never be null and reads false
     * when never filled.
     */
    private boolean pushAbnormal;
    private String twitchTimesTrend;
    private String twitchTimesHighLimit;

    public String getDeepSleepDuration() {
        return deepSleepDuration;
    }

    public String getLastDeepSleepDuration() {
        return lastDeepSleepDuration;
    }

    public String getShallowSleepDuration() {
        return shallowSleepDuration;
    }

    public String getLeftBedDuration() {
        return leftBedDuration;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public String getSleepDurationTrend() {
        return sleepDurationTrend;
    }

    public String getLastSleepDuration() {
        return lastSleepDuration;
    }

    public ArrayList<String> getSleepDurationList() {
        return sleepDurationList;
    }

    public ArrayList<String> getSleepDurationMinsList() {
        return sleepDurationMinsList;
    }

    public ArrayList<String> getSleepGradeList() {
        return sleepGradeList;
    }

    public String getSleepGrade() {
        return sleepGrade;
    }

    public String getSleepGradeDetail() {
        return sleepGradeDetail;
    }

    public String getSleepGradePercent() {
        return sleepGradePercent;
    }

    public String getLastClearDuration() {
        return lastClearDuration;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public String getSleepEfficiency() {
        return sleepEfficiency;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLastSleepEfficiency() {
        return lastSleepEfficiency;
    }

    public String getLastTwitchTimes() {
        return lastTwitchTimes;
    }
    public String getClearDuration() {
        return clearDuration;
    }

    public String getSleepEfficiencyLowLimit() {
        return sleepEfficiencyLowLimit;
    }

    public String getSleepEfficiencyTrend() {
        return sleepEfficiencyTrend;
    }

    public String getTwitchTimes() {
        return twitchTimes;
    }

    public ArrayList<String> getSleepEfficiencyList() {
        return sleepEfficiencyList;
    }

    public String getSleepStage() {
        return sleepStage;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getWakeTime() {
        return wakeTime;
    }

    /**
     * Named with a get prefix rather than is, unlike the boolean accessors in the attention
     * classes.
     */
    public boolean getPushAbnormal() {
        return pushAbnormal;
    }

    public String getTwitchTimesTrend() {
        return twitchTimesTrend;
    }

    public String getTwitchTimesHighLimit() {
        return twitchTimesHighLimit;
    }
}
