/*
 * Carries a month's sleep report as plain state: most metrics are kept as a this-month and
 * last-month pair, next to five day-quality counts per month, single values such as
 * higherThanAvgEfficiencyDays and circleBr, and two String-keyed distributions. Every field is a
 * reference type, so anything never set reads back as null. Each method only reads or writes one
 * field; none derives, validates or cross-checks values, so the code that fills an instance must
 * keep related fields consistent. Being Serializable lets an instance be written out together with
 * its SleepDuring map values.
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes it and stops older serialized instances from deserializing.
 */
public final class SleepData implements Serializable {

    private String sleepTimeAvgThisMonth;
    private String sleepTimeAvgLastMonth;
    /**
     * Stored on its own rather than computed: setting the two sleepTimeAvg strings leaves this
     * value unchanged, so the code filling this object must set all three together.
     */
    private Integer sleepTimeDiffer;

    private String awakeTimeAvgThisMonth;
    private String awakeTimeAvgLastMonth;
    /**
     * Same rule as sleepTimeDiffer: nothing here derives it from the two awake-time averages.
     */
    private Integer awakeTimeDiffer;

    /**
     * No range is enforced; any Float, including null, NaN or a negative number, is accepted and
     * returned as given.
     */
    private Float sleepComplianceRateThisMonth;
    private Float sleepComplianceRateLastMonth;

    /**
     * Five day-count buckets per month. Nothing checks that they are non-negative or that a
     * month's five counts add up to any total, e.g. 3+10+8+6+2=29 is stored as readily as a set
     * summing to 40.
     */
    private Integer badDaysThisMonth;
    private Integer badDaysLastMonth;
    private Integer normalDaysThisMonth;
    private Integer normalDaysLastMonth;
    private Integer goodDaysThisMonth;
    private Integer goodDaysLastMonth;
    private Integer moreThanGoodDaysThisMonth;
    private Integer moreThanGoodDaysLastMonth;
    private Integer excellentDaysThisMonth;
    private Integer excellentDaysLastMonth;

    /**
     * Average efficiency pair; like every other pair here, the two months are kept apart and never
     * compared by this class.
     */
    private Float sleepEfficiencyAvgThisMonth;
    private Float sleepEfficiencyAvgLastMonth;


    /**
     * Light and deep shares are set separately and their sum is not checked, so 0.6 and 0.5 are
     * stored without complaint.
     */
    private Float proportionOfLightSleepThisMonth;
    private Float proportionOfLightSleepLastMonth;
    private Float proportionOfDeepSleepThisMonth;
    private Float proportionOfDeepSleepLastMonth;

    /**
     * Integer averages, unlike the String averages above, so they can be compared or subtracted
     * directly once null is ruled out.
     */
    private Integer sleepLongAvgThisMonth;
    private Integer sleepLongAvgLastMonth;
    /**
     * Unlike the paired metrics, this count has no last-month counterpart.
     */
    private Integer higherThanAvgEfficiencyDays; // 睡眠质量高于平均值的天数

    /**
     * LinkedHashMap iterates keys in insertion order, so the order in which the filler puts
     * entries is the order readers see; each SleepDuring value must be Serializable for this
     * object to serialize.
     */
    private LinkedHashMap<String, SleepDuring> sleepTimeDistribution; //Value: 睡眠时长分布详情
    /**
     * Also insertion-ordered; keys and Float values may be null, since LinkedHashMap permits them
     * and nothing here filters them.
     */
    private LinkedHashMap<String, Float> sleepEfficiencyDistribution;

    private Float circleBr;

    /**
     * 本月的平均起床时间值
     */
    public final String getAwakeTimeAvgThisMonth() {
        return awakeTimeAvgThisMonth;
    }

    public final String getAwakeTimeAvgLastMonth() {
        return awakeTimeAvgLastMonth;
    }

    /**
     * Like every getter here, returns null until set; assigning that to an int, as in int d =
     * getAwakeTimeDiffer() on a new instance, throws NullPointerException on unboxing.
     */
    public final Integer getAwakeTimeDiffer() {
        return awakeTimeDiffer;
    }

    public final Integer getBadDaysThisMonth() {
        return badDaysThisMonth;
    }

    public final Integer getBadDaysLastMonth() {
        return badDaysLastMonth;
    }

    public final Integer getNormalDaysThisMonth() {
        return normalDaysThisMonth;
    }

    public final Integer getNormalDaysLastMonth() {
        return normalDaysLastMonth;
    }

    public final Integer getGoodDaysThisMonth() {
        return goodDaysThisMonth;
    }

    public final Integer getGoodDaysLastMonth() {
        return goodDaysLastMonth;
    }

    public final Integer getExcellentDaysThisMonth() {
        return excellentDaysThisMonth;
    }

    public final Integer getExcellentDaysLastMonth() {
        return excellentDaysLastMonth;
    }

    public final Integer getMoreThanGoodDaysThisMonth() {
        return moreThanGoodDaysThisMonth;
    }

    public final Integer getMoreThanGoodDaysLastMonth() {
        return moreThanGoodDaysLastMonth;
    }

    public final String getSleepTimeAvgThisMonth() {
        return sleepTimeAvgThisMonth;
    }

    public final String getSleepTimeAvgLastMonth() {
        return sleepTimeAvgLastMonth;
    }

    public final Integer getSleepTimeDiffer() {
        return sleepTimeDiffer;
    }

    public final Float getSleepComplianceRateThisMonth() {
        return sleepComplianceRateThisMonth;
    }

    public final Float getSleepComplianceRateLastMonth() {
        return sleepComplianceRateLastMonth;
    }


    public final Float getSleepEfficiencyAvgThisMonth() {
        return sleepEfficiencyAvgThisMonth;
    }

    public final Float getSleepEfficiencyAvgLastMonth() {
        return sleepEfficiencyAvgLastMonth;
    }

    public final Float getProportionOfLightSleepThisMonth() {
        return proportionOfLightSleepThisMonth;
    }

    public final Float getProportionOfLightSleepLastMonth() {
        return proportionOfLightSleepLastMonth;
    }

    public final Float getProportionOfDeepSleepThisMonth() {
        return proportionOfDeepSleepThisMonth;
    }

    public final Integer getSleepLongAvgThisMonth() {
        return sleepLongAvgThisMonth;
    }

    public final Float getProportionOfDeepSleepLastMonth() {
        return proportionOfDeepSleepLastMonth;
    }

    public final Integer getSleepLongAvgLastMonth() {
        return sleepLongAvgLastMonth;
    }

    public final Integer getHigherThanAvgEfficiencyDays() {
        return higherThanAvgEfficiencyDays;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that adds or removes entries changes
     * this object's distribution.
     */
    public final LinkedHashMap<String, SleepDuring> getSleepTimeDistribution() {
        return sleepTimeDistribution;
    }

    public final LinkedHashMap<String, Float> getSleepEfficiencyDistribution() {
        return sleepEfficiencyDistribution;
    }

    public final Float getCircleBr() {
        return circleBr;
    }

    /**
     * Setters assign without validation or conversion and accept null, which puts the value back
     * in the unset state.
     */
    public final void setAwakeTimeAvgThisMonth(String awakeTimeAvgThisMonth) {
        this.awakeTimeAvgThisMonth = awakeTimeAvgThisMonth;
    }

    public final void setAwakeTimeAvgLastMonth(String awakeTimeAvgLastMonth) {
        this.awakeTimeAvgLastMonth = awakeTimeAvgLastMonth;
    }

    public final void setAwakeTimeDiffer(Integer awakeTimeDiffer) {
        this.awakeTimeDiffer = awakeTimeDiffer;
    }

    public final void setBadDaysThisMonth(Integer badDaysThisMonth) {
        this.badDaysThisMonth = badDaysThisMonth;
    }

    public final void setBadDaysLastMonth(Integer badDaysLastMonth) {
        this.badDaysLastMonth = badDaysLastMonth;
    }

    public final void setNormalDaysThisMonth(Integer normalDaysThisMonth) {
        this.normalDaysThisMonth = normalDaysThisMonth;
    }

    public final void setNormalDaysLastMonth(Integer normalDaysLastMonth) {
        this.normalDaysLastMonth = normalDaysLastMonth;
    }

    public final void setGoodDaysThisMonth(Integer goodDaysThisMonth) {
        this.goodDaysThisMonth = goodDaysThisMonth;
    }

    public final void setGoodDaysLastMonth(Integer goodDaysLastMonth) {
        this.goodDaysLastMonth = goodDaysLastMonth;
    }

    public final void setMoreThanGoodDaysThisMonth(Integer moreThanGoodDaysThisMonth) {
        this.moreThanGoodDaysThisMonth = moreThanGoodDaysThisMonth;
    }

    public final void setMoreThanGoodDaysLastMonth(Integer moreThanGoodDaysLastMonth) {
        this.moreThanGoodDaysLastMonth = moreThanGoodDaysLastMonth;
    }

    public final void setExcellentDaysThisMonth(Integer excellentDaysThisMonth) {
        this.excellentDaysThisMonth = excellentDaysThisMonth;
    }

    public final void setExcellentDaysLastMonth(Integer excellentDaysLastMonth) {
        this.excellentDaysLastMonth = excellentDaysLastMonth;
    }

    public final void setSleepTimeAvgThisMonth(String sleepTimeAvgThisMonth) {
        this.sleepTimeAvgThisMonth = sleepTimeAvgThisMonth;
    }

    public final void setSleepTimeAvgLastMonth(String sleepTimeAvgLastMonth) {
        this.sleepTimeAvgLastMonth = sleepTimeAvgLastMonth;
    }

    public final void setSleepTimeDiffer(Integer sleepTimeDiffer) {
        this.sleepTimeDiffer = sleepTimeDiffer;
    }

    public final void setSleepComplianceRateThisMonth(Float sleepComplianceRateThisMonth) {
        this.sleepComplianceRateThisMonth = sleepComplianceRateThisMonth;
    }

    public final void setSleepComplianceRateLastMonth(Float sleepComplianceRateLastMonth) {
        this.sleepComplianceRateLastMonth = sleepComplianceRateLastMonth;
    }

    public final void setSleepEfficiencyAvgThisMonth(Float sleepEfficiencyAvgThisMonth) {
        this.sleepEfficiencyAvgThisMonth = sleepEfficiencyAvgThisMonth;
    }

    public final void setSleepEfficiencyAvgLastMonth(Float sleepEfficiencyAvgLastMonth) {
        this.sleepEfficiencyAvgLastMonth = sleepEfficiencyAvgLastMonth;
    }

    public final void setProportionOfLightSleepThisMonth(Float proportionOfLightSleepThisMonth) {
        this.proportionOfLightSleepThisMonth = proportionOfLightSleepThisMonth;
    }

    public final void setProportionOfLightSleepLastMonth(Float proportionOfLightSleepLastMonth) {
        this.proportionOfLightSleepLastMonth = proportionOfLightSleepLastMonth;
    }

    public final void setProportionOfDeepSleepThisMonth(Float proportionOfDeepSleepThisMonth) {
        this.proportionOfDeepSleepThisMonth = proportionOfDeepSleepThisMonth;
    }

    public final void setProportionOfDeepSleepLastMonth(Float proportionOfDeepSleepLastMonth) {
        this.proportionOfDeepSleepLastMonth = proportionOfDeepSleepLastMonth;
    }

    public final void setSleepLongAvgThisMonth(Integer sleepLongAvgThisMonth) {
        this.sleepLongAvgThisMonth = sleepLongAvgThisMonth;
    }

    public final void setSleepLongAvgLastMonth(Integer sleepLongAvgLastMonth) {
        this.sleepLongAvgLastMonth = sleepLongAvgLastMonth;
    }

    public final void setHigherThanAvgEfficiencyDays(Integer higherThanAvgEfficiencyDays) {
        this.higherThanAvgEfficiencyDays = higherThanAvgEfficiencyDays;
    }

    /**
     * Keeps the caller's map reference; later changes made through that reference show up here,
     * and passing null makes the getter return null.
     */
    public final void setSleepTimeDistribution(LinkedHashMap<String, SleepDuring> sleepTimeDistribution) {
        this.sleepTimeDistribution = sleepTimeDistribution;
    }

    public final void setSleepEfficiencyDistribution(LinkedHashMap<String, Float> sleepEfficiencyDistribution) {
        this.sleepEfficiencyDistribution = sleepEfficiencyDistribution;
    }

    public final void setCircleBr(Float circleBr) {
        this.circleBr = circleBr;
    }
}
