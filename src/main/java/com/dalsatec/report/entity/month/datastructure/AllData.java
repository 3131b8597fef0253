/*
 * Gathers one month's report figures beside last month's: day counts per rating (excellent, good,
 * normal, badtDays), grades and compliance rates for breath, heart, nervous and sleep, overall
 * health grades, an abnormal-count distribution and three tip lists. Every value is a boxed
 * Integer or Float or a collection, set and read through plain accessors with no computation, so a
 * field stays null until its setter runs. The Differ fields are stored on their own and are never
 * derived from the matching ThisMonth and LastMonth fields.
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public final class AllData implements Serializable {
    /**
     * A boxed Integer lets "not set" be told apart from zero; assigning it to an int through
     * auto-unboxing throws NullPointerException while it is still null.
     */
    private Integer abnormalCount;
    private Integer abnormalCountLastMonth;
    /**
     * LinkedHashMap keeps keys in insertion order, so whoever fills the map decides the order in
     * which its entries are iterated.
     */
    private LinkedHashMap<String, Integer> abnormalDistribution;
    /**
     * badtDays, excellentDays, goodDays and normalDays are separate counts; nothing here checks
     * their sum against any total.
     */
    private Integer badtDays;
    /**
     * Differ is a stored value, not a computed one: with ThisMonth at 0.8f and LastMonth at 0.7f,
     * getBreathComplianceRateDiffer still returns null until setBreathComplianceRateDiffer is
     * called.
     */
    private Float breathComplianceRateDiffer;
    private Float breathComplianceRateLastMonth;
    /**
     * Float holds single precision, so a difference taken from two of these, e.g. 0.8f - 0.7f,
     * comes out near 0.100000024 rather than exactly 0.1.
     */
    private Float breathComplianceRateThisMonth;
    /**
     * Each area's grade comes as a pair, current and LastMonth, and the setters enforce no range
     * on either.
     */
    private Integer breathGrade;
    private Integer breathGradeLastMonth;
    private Integer excellentDays;
    /**
     * Like the day counts, feedbackTimes has no last-month counterpart.
     */
    private Integer feedbackTimes;
    private Integer goodDays;
    /**
     * greaterTips, sameTips and worseTips are three separate lists; nothing stops one string from
     * appearing in more than one, and any List implementation can be assigned.
     */
    private List<String> greaterTips;
    /**
     * Integer holds whole numbers only, so any fractional value must become a whole number before
     * it reaches this setter.
     */
    private Integer healthGradeAvgDiffer;
    private Integer healthGradeAvgLastMonth;
    private Integer healthGradeAvgThisMonth;
    /**
     * Counts keyed by a string label; getHealthGradeCount returns the live map, so adding to it
     * after retrieval changes this object.
     */
    private LinkedHashMap<String, Integer> healthGradeCount;
    /**
     * healthManagementGrade stands apart from the four area grades; no code here combines them
     * into it.
     */
    private Integer healthManagementGrade;
    private Integer healthManagementGradeLastMonth;
    private Float heartComplianceRateDiffer;
    private Float heartComplianceRateLastMonth;
    private Float heartComplianceRateThisMonth;
    private Integer heartGrade;
    private Integer heartGradeLastMonth;
    /**
     * This trio mirrors the compliance trios but in whole days, with Differ again stored rather
     * than derived; a negative value is accepted, since no setter checks sign.
     */
    private Integer higherAvgDaysCountDiffer;
    private Integer higherAvgDaysCountLastMonth;
    private Integer higherAvgDaysCountThisMonth;
    /**
     * Unlike higherAvgDaysCount, moreThanGoodDays has no Differ field, so a caller needing the
     * change must subtract the two values itself and handle either being null.
     */
    private Integer moreThanGoodDaysLastMonth;
    private Integer moreThanGoodDaysThisMonth;
    /**
     * Nervous fields follow the same three-rate and two-grade layout as breath, heart and sleep.
     */
    private Float nervousComplianceRateDiffer;
    private Float nervousComplianceRateLastMonth;
    private Float nervousComplianceRateThisMonth;
    private Integer nervousGrade;
    private Integer nervousGradeLastMonth;
    private Integer normalDays;
    private List<String> sameTips;
    private Float sleepComplianceRateDiffer;
    private Float sleepComplianceRateLastMonth;
    private Float sleepComplianceRateThisMonth;
    private Integer sleepGrade;
    private Integer sleepGradeLastMonth;
    private List<String> worseTips;

    /**
     * Getters return the field reference itself, so an unset field gives null, not zero.
     */
    public final Integer getAbnormalCount() {
        return this.abnormalCount;
    }

    public final Integer getAbnormalCountLastMonth() {
        return this.abnormalCountLastMonth;
    }

    /**
     * Returns the stored map directly, so iteration follows the insertion order used by whoever
     * filled it.
     */
    public final LinkedHashMap<String, Integer> getAbnormalDistribution() {
        return this.abnormalDistribution;
    }

    /**
     * The getter and setter names follow the field spelling badtDays, so all three must change
     * together to keep the bean property pair matched.
     */
    public final Integer getBadtDays() {
        return this.badtDays;
    }

    public final Float getBreathComplianceRateDiffer() {
        return this.breathComplianceRateDiffer;
    }

    public final Float getBreathComplianceRateLastMonth() {
        return this.breathComplianceRateLastMonth;
    }

    public final Float getBreathComplianceRateThisMonth() {
        return this.breathComplianceRateThisMonth;
    }

    public final Integer getBreathGrade() {
        return this.breathGrade;
    }

    public final Integer getBreathGradeLastMonth() {
        return this.breathGradeLastMonth;
    }

    public final Integer getExcellentDays() {
        return this.excellentDays;
    }

    public final Integer getFeedbackTimes() {
        return this.feedbackTimes;
    }

    public final Integer getGoodDays() {
        return this.goodDays;
    }

    public final List<String> getGreaterTips() {
        return this.greaterTips;
    }

    public final Integer getHealthGradeAvgDiffer() {
        return this.healthGradeAvgDiffer;
    }

    public final Integer getHealthGradeAvgLastMonth() {
        return this.healthGradeAvgLastMonth;
    }

    public final Integer getHealthGradeAvgThisMonth() {
        return this.healthGradeAvgThisMonth;
    }

    public final LinkedHashMap<String, Integer> getHealthGradeCount() {
        return this.healthGradeCount;
    }

    public final Integer getHealthManagementGrade() {
        return this.healthManagementGrade;
    }

    public final Integer getHealthManagementGradeLastMonth() {
        return this.healthManagementGradeLastMonth;
    }

    public final Float getHeartComplianceRateDiffer() {
        return this.heartComplianceRateDiffer;
    }

    public final Float getHeartComplianceRateLastMonth() {
        return this.heartComplianceRateLastMonth;
    }

    public final Float getHeartComplianceRateThisMonth() {
        return this.heartComplianceRateThisMonth;
    }

    public final Integer getHeartGrade() {
        return this.heartGrade;
    }

    public final Integer getHeartGradeLastMonth() {
        return this.heartGradeLastMonth;
    }

    public final Integer getHigherAvgDaysCountDiffer() {
        return this.higherAvgDaysCountDiffer;
    }

    public final Integer getHigherAvgDaysCountLastMonth() {
        return this.higherAvgDaysCountLastMonth;
    }

    public final Integer getHigherAvgDaysCountThisMonth() {
        return this.higherAvgDaysCountThisMonth;
    }

    public final Integer getMoreThanGoodDaysLastMonth() {
        return this.moreThanGoodDaysLastMonth;
    }

    public final Integer getMoreThanGoodDaysThisMonth() {
        return this.moreThanGoodDaysThisMonth;
    }

    public final Float getNervousComplianceRateDiffer() {
        return this.nervousComplianceRateDiffer;
    }

    public final Float getNervousComplianceRateLastMonth() {
        return this.nervousComplianceRateLastMonth;
    }

    public final Float getNervousComplianceRateThisMonth() {
        return this.nervousComplianceRateThisMonth;
    }

    public final Integer getNervousGrade() {
        return this.nervousGrade;
    }

    public final Integer getNervousGradeLastMonth() {
        return this.nervousGradeLastMonth;
    }

    public final Integer getNormalDays() {
        return this.normalDays;
    }

    public final List<String> getSameTips() {
        return this.sameTips;
    }

    public final Float getSleepComplianceRateDiffer() {
        return this.sleepComplianceRateDiffer;
    }

    public final Float getSleepComplianceRateLastMonth() {
        return this.sleepComplianceRateLastMonth;
    }

    public final Float getSleepComplianceRateThisMonth() {
        return this.sleepComplianceRateThisMonth;
    }

    public final Integer getSleepGrade() {
        return this.sleepGrade;
    }

    public final Integer getSleepGradeLastMonth() {
        return this.sleepGradeLastMonth;
    }

    public final List<String> getWorseTips() {
        return this.worseTips;
    }

    /**
     * Setters assign without copying or checking, so passing null clears a value and the matching
     * getter then returns null.
     */
    public final void setAbnormalCount(Integer abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public final void setAbnormalCountLastMonth(Integer abnormalCountLastMonth) {
        this.abnormalCountLastMonth = abnormalCountLastMonth;
    }

    /**
     * The map passed in is kept by reference; later puts by the caller are visible through
     * getAbnormalDistribution.
     */
    public final void setAbnormalDistribution(LinkedHashMap<String, Integer> abnormalDistribution) {
        this.abnormalDistribution = abnormalDistribution;
    }

    public final void setBadtDays(Integer badtDays) {
        this.badtDays = badtDays;
    }

    /**
     * Setting a Differ field does not touch the ThisMonth or LastMonth values, and setting those
     * does not update it, so all three must be set together to stay consistent.
     */
    public final void setBreathComplianceRateDiffer(Float breathComplianceRateDiffer) {
        this.breathComplianceRateDiffer = breathComplianceRateDiffer;
    }

    public final void setBreathComplianceRateLastMonth(Float breathComplianceRateLastMonth) {
        this.breathComplianceRateLastMonth = breathComplianceRateLastMonth;
    }

    public final void setBreathComplianceRateThisMonth(Float breathComplianceRateThisMonth) {
        this.breathComplianceRateThisMonth = breathComplianceRateThisMonth;
    }

    public final void setBreathGrade(Integer breathGrade) {
        this.breathGrade = breathGrade;
    }

    public final void setBreathGradeLastMonth(Integer breathGradeLastMonth) {
        this.breathGradeLastMonth = breathGradeLastMonth;
    }

    public final void setExcellentDays(Integer excellentDays) {
        this.excellentDays = excellentDays;
    }

    public final void setFeedbackTimes(Integer feedbackTimes) {
        this.feedbackTimes = feedbackTimes;
    }

    public final void setGoodDays(Integer goodDays) {
        this.goodDays = goodDays;
    }

    public final void setGreaterTips(List<String> greaterTips) {
        this.greaterTips = greaterTips;
    }

    public final void setHealthGradeAvgDiffer(Integer healthGradeAvgDiffer) {
        this.healthGradeAvgDiffer = healthGradeAvgDiffer;
    }

    public final void setHealthGradeAvgLastMonth(Integer healthGradeAvgLastMonth) {
        this.healthGradeAvgLastMonth = healthGradeAvgLastMonth;
    }

    public final void setHealthGradeAvgThisMonth(Integer healthGradeAvgThisMonth) {
        this.healthGradeAvgThisMonth = healthGradeAvgThisMonth;
    }

    public final void setHealthGradeCount(LinkedHashMap<String, Integer> healthGradeCount) {
        this.healthGradeCount = healthGradeCount;
    }

    public final void setHealthManagementGrade(Integer healthManagementGrade) {
        this.healthManagementGrade = healthManagementGrade;
    }

    public final void setHealthManagementGradeLastMonth(Integer healthManagementGradeLastMonth) {
        this.healthManagementGradeLastMonth = healthManagementGradeLastMonth;
    }

    public final void setHeartComplianceRateDiffer(Float heartComplianceRateDiffer) {
        this.heartComplianceRateDiffer = heartComplianceRateDiffer;
    }

    public final void setHeartComplianceRateLastMonth(Float heartComplianceRateLastMonth) {
        this.heartComplianceRateLastMonth = heartComplianceRateLastMonth;
    }

    public final void setHeartComplianceRateThisMonth(Float heartComplianceRateThisMonth) {
        this.heartComplianceRateThisMonth = heartComplianceRateThisMonth;
    }

    public final void setHeartGrade(Integer heartGrade) {
        this.heartGrade = heartGrade;
    }

    public final void setHeartGradeLastMonth(Integer heartGradeLastMonth) {
        this.heartGradeLastMonth = heartGradeLastMonth;
    }

    /**
     * As with the rate Differ setters, this value is kept as given; setting the ThisMonth or
     * LastMonth count never recomputes it.
     */
    public final void setHigherAvgDaysCountDiffer(Integer higherAvgDaysCountDiffer) {
        this.higherAvgDaysCountDiffer = higherAvgDaysCountDiffer;
    }

    public final void setHigherAvgDaysCountLastMonth(Integer higherAvgDaysCountLastMonth) {
        this.higherAvgDaysCountLastMonth = higherAvgDaysCountLastMonth;
    }

    public final void setHigherAvgDaysCountThisMonth(Integer higherAvgDaysCountThisMonth) {
        this.higherAvgDaysCountThisMonth = higherAvgDaysCountThisMonth;
    }

    public final void setMoreThanGoodDaysLastMonth(Integer moreThanGoodDaysLastMonth) {
        this.moreThanGoodDaysLastMonth = moreThanGoodDaysLastMonth;
    }

    public final void setMoreThanGoodDaysThisMonth(Integer moreThanGoodDaysThisMonth) {
        this.moreThanGoodDaysThisMonth = moreThanGoodDaysThisMonth;
    }

    public final void setNervousComplianceRateDiffer(Float nervousComplianceRateDiffer) {
        this.nervousComplianceRateDiffer = nervousComplianceRateDiffer;
    }

    public final void setNervousComplianceRateLastMonth(Float nervousComplianceRateLastMonth) {
        this.nervousComplianceRateLastMonth = nervousComplianceRateLastMonth;
    }

    public final void setNervousComplianceRateThisMonth(Float nervousComplianceRateThisMonth) {
        this.nervousComplianceRateThisMonth = nervousComplianceRateThisMonth;
    }

    public final void setNervousGrade(Integer nervousGrade) {
        this.nervousGrade = nervousGrade;
    }

    public final void setNervousGradeLastMonth(Integer nervousGradeLastMonth) {
        this.nervousGradeLastMonth = nervousGradeLastMonth;
    }

    public final void setNormalDays(Integer normalDays) {
        this.normalDays = normalDays;
    }

    /**
     * Stored without a copy, so a caller that later adds to its list also changes what getSameTips
     * returns.
     */
    public final void setSameTips(List<String> sameTips) {
        this.sameTips = sameTips;
    }

    public final void setSleepComplianceRateDiffer(Float sleepComplianceRateDiffer) {
        this.sleepComplianceRateDiffer = sleepComplianceRateDiffer;
    }

    public final void setSleepComplianceRateLastMonth(Float sleepComplianceRateLastMonth) {
        this.sleepComplianceRateLastMonth = sleepComplianceRateLastMonth;
    }

    public final void setSleepComplianceRateThisMonth(Float sleepComplianceRateThisMonth) {
        this.sleepComplianceRateThisMonth = sleepComplianceRateThisMonth;
    }

    public final void setSleepGrade(Integer sleepGrade) {
        this.sleepGrade = sleepGrade;
    }

    public final void setSleepGradeLastMonth(Integer sleepGradeLastMonth) {
        this.sleepGradeLastMonth = sleepGradeLastMonth;
    }

    /**
     * Like every other setter here, it stores the list as given, so an empty list and null stay
     * distinct states for readers of getWorseTips.
     */
    public final void setWorseTips(List<String> worseTips) {
        this.worseTips = worseTips;
    }
}
