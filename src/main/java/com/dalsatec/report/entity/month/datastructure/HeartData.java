/*
 * Holds a report's heart figures as a mutable bean: day counts, averages, compliance rates,
 * stability, fatigue and recover indexes, plus four String-to-Integer maps. The public no-argument
 * constructor creates an instance with every field null, each setter stores one value and its
 * getter returns that same value. Nothing is calculated, validated or copied here, so consistency
 * between related values, such as day counts and the distribution maps, rests on the code that
 * fills the object. Calls may come in any order, and repeating a setter replaces the earlier
 * value.
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;
import java.util.Map;

/**
 * Declared final; a Map field serializes only if the map implementation stored in it is
 * serializable, and the boxed fields serialize as they are.
 */
public final class HeartData implements Serializable {

    /**
     * Boxed Integer, so it is null until setHeartAvgThisMonth runs; unboxing it into an int before
     * then throws NullPointerException.
     */
    private Integer heartAvgThisMonth;

    private Integer heartAvgLastMonth;

    private Integer normalDaysThisMonth;

    private Integer normalDaysLastMonth;

    /**
     * The good, bad, normal and excellent counts are independent this-month and last-month pairs;
     * no rule here ties their sum to the days in a month.
     */
    private Integer goodDaysThisMonth;

    private Integer goodDaysLastMonth;

    private Integer badDaysThisMonth;

    private Integer badDaysLastMonth;

    private Integer excellentDaysThisMonth;

    private Integer excellentDaysLastMonth;

    /**
     * Has no this-month or last-month twin and is set on its own, not derived from the paired
     * normal-day counts.
     */
    private Integer normalDaysCount;

    /**
     * Stored exactly as given, with no range check or rounding.
     */
    private Float complianceRateThisMonth;

    private Float complianceRateLastMonth;

    /**
     * Each Map field holds the very map passed to its setter, and its getter returns it, so
     * changes made through either reference show up in both.
     */
    private Map<String,Integer> heartDistribution;

    private Map<String,Integer> heartDistributionStatusMap;

    private Map<String,Integer> heartDistributionBiggestMap;

    private Map<String,Integer> heartDistributionSmallestMap;

    private Float heartRateStabilityIndexThisMonth;
    private Float heartRateStabilityIndexLastMonth;

    /**
     * Fatigue and recover indexes are Float this-month and last-month pairs, while fatigueDays and
     * recoverDays below are single Integers with no monthly pairing.
     */
    private Float fatigueIndexThisMonth;
    private Float fatigueIndexLastMonth;
    private Float recoverIndexThisMonth;
    private Float recoverIndexLastMonth;

    private Integer fatigueDays;
    private Integer recoverDays;

    /**
     * Leaves every field null until the needed setters are called.
     */
    public HeartData(){

    }


    /**
     * Like every getter here, returns the stored field with no default, so an unset value comes
     * back as null.
     */
    public final Integer getBadDaysLastMonth() {
        return badDaysLastMonth;
    }

    public final Integer getBadDaysThisMonth() {
        return badDaysThisMonth;
    }

    public final Float getComplianceRateLastMonth() {
        return complianceRateLastMonth;
    }

    public final Float getComplianceRateThisMonth() {
        return complianceRateThisMonth;
    }

    public final Integer getExcellentDaysLastMonth() {
        return excellentDaysLastMonth;
    }

    public final Integer getExcellentDaysThisMonth() {
        return excellentDaysThisMonth;
    }

    public final Integer getFatigueDays() {
        return fatigueDays;
    }

    public final Float getFatigueIndexLastMonth() {
        return fatigueIndexLastMonth;
    }

    public final Float getFatigueIndexThisMonth() {
        return fatigueIndexThisMonth;
    }

    public final Integer getGoodDaysLastMonth() {
        return goodDaysLastMonth;
    }

    public final Integer getGoodDaysThisMonth() {
        return goodDaysThisMonth;
    }

    public final Integer getHeartAvgLastMonth() {
        return heartAvgLastMonth;
    }

    public final Integer getHeartAvgThisMonth() {
        return heartAvgThisMonth;
    }

    /**
     * Returns the live map, not a copy or read-only view.
     */
    public final Map<String,Integer> getHeartDistribution() {
        return heartDistribution;
    }

    public final Map<String,Integer> getHeartDistributionBiggestMap() {
        return heartDistributionBiggestMap;
    }

    public final Map<String,Integer> getHeartDistributionSmallestMap() {
        return heartDistributionSmallestMap;
    }

    public final Map<String,Integer> getHeartDistributionStatusMap() {
        return heartDistributionStatusMap;
    }

    public final Float getHeartRateStabilityIndexLastMonth() {
        return heartRateStabilityIndexLastMonth;
    }

    public final Float getHeartRateStabilityIndexThisMonth() {
        return heartRateStabilityIndexThisMonth;
    }

    public final Integer getNormalDaysCount() {
        return normalDaysCount;
    }

    public final Integer getNormalDaysLastMonth() {
        return normalDaysLastMonth;
    }

    public final Integer getNormalDaysThisMonth() {
        return normalDaysThisMonth;
    }

    public final Integer getRecoverDays() {
        return recoverDays;
    }

    public final Float getRecoverIndexLastMonth() {
        return recoverIndexLastMonth;
    }

    public final Float getRecoverIndexThisMonth() {
        return recoverIndexThisMonth;
    }

    /**
     * Like every setter here, accepts null and overwrites the previous value, which is the only
     * way to clear a field.
     */
    public final void setBadDaysLastMonth(Integer badDaysLastMonth) {
        this.badDaysLastMonth = badDaysLastMonth;
    }

    public final void setBadDaysThisMonth(Integer badDaysThisMonth) {
        this.badDaysThisMonth = badDaysThisMonth;
    }

    public final void setComplianceRateLastMonth(Float complianceRateLastMonth) {
        this.complianceRateLastMonth = complianceRateLastMonth;
    }

    public final void setComplianceRateThisMonth(Float complianceRateThisMonth) {
        this.complianceRateThisMonth = complianceRateThisMonth;
    }

    public final void setExcellentDaysLastMonth(Integer excellentDaysLastMonth) {
        this.excellentDaysLastMonth = excellentDaysLastMonth;
    }

    public final void setExcellentDaysThisMonth(Integer excellentDaysThisMonth) {
        this.excellentDaysThisMonth = excellentDaysThisMonth;
    }

    public final void setFatigueDays(Integer fatigueDays) {
        this.fatigueDays = fatigueDays;
    }

    public final void setFatigueIndexLastMonth(Float fatigueIndexLastMonth) {
        this.fatigueIndexLastMonth = fatigueIndexLastMonth;
    }

    public final void setFatigueIndexThisMonth(Float fatigueIndexThisMonth) {
        this.fatigueIndexThisMonth = fatigueIndexThisMonth;
    }

    public final void setGoodDaysLastMonth(Integer goodDaysLastMonth) {
        this.goodDaysLastMonth = goodDaysLastMonth;
    }

    public final void setGoodDaysThisMonth(Integer goodDaysThisMonth) {
        this.goodDaysThisMonth = goodDaysThisMonth;
    }

    public final void setHeartAvgLastMonth(Integer heartAvgLastMonth) {
        this.heartAvgLastMonth = heartAvgLastMonth;
    }

    public final void setHeartAvgThisMonth(Integer heartAvgThisMonth) {
        this.heartAvgThisMonth = heartAvgThisMonth;
    }

    /**
     * Keeps the caller's map reference; later changes the caller makes to that map also appear
     * here.
     */
    public final void setHeartDistribution(Map<String,Integer> heartDistribution) {
        this.heartDistribution = heartDistribution;
    }

    public final void setHeartDistributionBiggestMap(Map<String,Integer> heartDistributionBiggestMap) {
        this.heartDistributionBiggestMap = heartDistributionBiggestMap;
    }

    public final void setHeartDistributionSmallestMap(Map<String,Integer> heartDistributionSmallestMap) {
        this.heartDistributionSmallestMap = heartDistributionSmallestMap;
    }

    public final void setHeartDistributionStatusMap(Map<String,Integer> heartDistributionStatusMap) {
        this.heartDistributionStatusMap = heartDistributionStatusMap;
    }

    public final void setHeartRateStabilityIndexLastMonth(Float heartRateStabilityIndexLastMonth) {
        this.heartRateStabilityIndexLastMonth = heartRateStabilityIndexLastMonth;
    }

    public final void setHeartRateStabilityIndexThisMonth(Float heartRateStabilityIndexThisMonth) {
        this.heartRateStabilityIndexThisMonth = heartRateStabilityIndexThisMonth;
    }

    public final void setNormalDaysCount(Integer normalDaysCount) {
        this.normalDaysCount = normalDaysCount;
    }

    public final void setNormalDaysLastMonth(Integer normalDaysLastMonth) {
        this.normalDaysLastMonth = normalDaysLastMonth;
    }

    public final void setNormalDaysThisMonth(Integer normalDaysThisMonth) {
        this.normalDaysThisMonth = normalDaysThisMonth;
    }

    public final void setRecoverDays(Integer recoverDays) {
        this.recoverDays = recoverDays;
    }

    public final void setRecoverIndexLastMonth(Float recoverIndexLastMonth) {
        this.recoverIndexLastMonth = recoverIndexLastMonth;
    }

    /**
     * Stores the Float as given, null included.
     */
    public final void setRecoverIndexThisMonth(Float recoverIndexThisMonth) {
        this.recoverIndexThisMonth = recoverIndexThisMonth;
    }
}
