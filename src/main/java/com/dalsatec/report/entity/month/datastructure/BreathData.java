/*
 * Holds a report's breathing, snoring and anti-snore figures as a mutable bean: the public
 * no-argument constructor creates an empty instance, each setter stores one value, and the
 * matching getter hands that same value back. Every field is a boxed Integer or Float, a Map from
 * String to Integer, or an ArrayList of Integer, so any field never set reads as null. Nothing is
 * computed, checked or copied here, and any agreement among the values, such as between day counts
 * and distributions, depends wholly on the code that fills the object. Setters may be called in
 * any order and more than once; the last call wins.
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Declared final, so no subclass can add state. Serialization writes every non-transient field,
 * and a Map field serializes only if the map implementation placed in it is itself serializable.
 */
public final class BreathData implements Serializable {

    /**
     * Boxed, so it stays null until setBreathAvgThisMonth runs; unboxing an unset value into an
     * int, as in int a = getBreathAvgThisMonth(), throws NullPointerException.
     */
    private Integer breathAvgThisMonth;

    private Integer breathAvgLastMonth;

    private Integer normalDaysThisMonth;

    private Integer normalDaysLastMonth;

    /**
     * The good, bad, normal and excellent day counts are four separate this-month and last-month
     * pairs; nothing here checks that they add up to the number of days in a month.
     */
    private Integer goodDaysThisMonth;

    private Integer goodDaysLastMonth;

    private Integer badDaysThisMonth;

    private Integer badDaysLastMonth;

    private Integer excellentDaysThisMonth;

    private Integer excellentDaysLastMonth;

    /**
     * Stands alone, with no this-month or last-month twin, and is not derived from
     * normalDaysThisMonth or normalDaysLastMonth; each is set independently.
     */
    private Integer normalDaysCount;

    /**
     * Kept exactly as given, with no range check or rounding.
     */
    private Float complianceRateThisMonth;

    private Float complianceRateLastMonth;

    /**
     * Each Map field keeps the reference passed to its setter, and its getter returns that same
     * map, so a put made by the caller after setting, or on the map a getter returned, changes
     * what this object holds.
     */
    private Map<String,Integer> breathDistribution;

    private Map<String,Integer> breathDistributionStatusMap;

    private Map<String,Integer> breathDistributionBiggestMap;

    private Map<String,Integer> breathDistributionSmallestMap;

    private Integer snoreDaysAvgThisMonth;

    private Integer snoreDaysAvgLastMonth;

    private Integer mostSnoreTimesCount;

    private Integer leastSnoreTimesCount;

    private Map<String,Integer> snoreDistribution;

    private Integer snoreMoreThanAvgTimesCount;

    private Integer antiSnoreTimesAvgThisMonth;

    private Integer antiSnoreTimesAvgLastMonth;

    /**
     * Accessed only through getAntiSenoreDistribution and setAntiSenoreDistribution, which use
     * this exact spelling.
     */
    private Map<String,Integer> antiSenoreDistribution;

    private Integer antiMoreThanAvgTimesCount;

    /**
     * Typed as the concrete ArrayList rather than List, so the setter does not accept other List
     * implementations without wrapping them first.
     */
    private ArrayList<Integer> snoreStatusList;

    /**
     * The ThisMonth value uses the accessors getBreathRateStabilityIndexThisMonth and
     * setBreathRateStabilityIndexThisMonth, while the other three stability fields use accessors
     * spelled with breatht, matching their field names.
     */
    private Float breathRateStabilityIndexThisMonth;
    private Float breathtRateStabilityIndexLastMonth;
    private Integer breathtRateStabilityNormalDaysCount;
    private Map<String,Integer> breathtRateStabilityDistribution;

    /**
     * Leaves every field null; the object becomes useful only after the needed setters have been
     * called.
     */
    public BreathData(){

    }


    /**
     * Like every getter here, returns the field directly, with no default for an unset value, so
     * callers must handle null.
     */
    public final Integer getAntiMoreThanAvgTimesCount() {
        return antiMoreThanAvgTimesCount;
    }

    public final Map<String,Integer> getAntiSenoreDistribution() {
        return antiSenoreDistribution;
    }

    public final Integer getAntiSnoreTimesAvgLastMonth() {
        return antiSnoreTimesAvgLastMonth;
    }

    public final Integer getAntiSnoreTimesAvgThisMonth() {
        return antiSnoreTimesAvgThisMonth;
    }

    public final Integer getBadDaysLastMonth() {
        return badDaysLastMonth;
    }

    public final Integer getBadDaysThisMonth() {
        return badDaysThisMonth;
    }

    public final Integer getBreathAvgLastMonth() {
        return breathAvgLastMonth;
    }

    public final Integer getBreathAvgThisMonth() {
        return breathAvgThisMonth;
    }

    /**
     * Returns the live map rather than a copy or read-only view.
     */
    public final Map<String,Integer> getBreathDistribution() {
        return breathDistribution;
    }

    public final Map<String,Integer> getBreathDistributionBiggestMap() {
        return breathDistributionBiggestMap;
    }

    public final Map<String,Integer> getBreathDistributionSmallestMap() {
        return breathDistributionSmallestMap;
    }

    public final Map<String,Integer> getBreathDistributionStatusMap() {
        return breathDistributionStatusMap;
    }

    public final Float getBreathRateStabilityIndexThisMonth() {
        return breathRateStabilityIndexThisMonth;
    }

    public final Map<String,Integer> getBreathtRateStabilityDistribution() {
        return breathtRateStabilityDistribution;
    }

    public final Float getBreathtRateStabilityIndexLastMonth() {
        return breathtRateStabilityIndexLastMonth;
    }

    public final Integer getBreathtRateStabilityNormalDaysCount() {
        return breathtRateStabilityNormalDaysCount;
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

    public final Integer getGoodDaysLastMonth() {
        return goodDaysLastMonth;
    }

    public final Integer getGoodDaysThisMonth() {
        return goodDaysThisMonth;
    }

    public final Integer getLeastSnoreTimesCount() {
        return leastSnoreTimesCount;
    }

    public final Integer getMostSnoreTimesCount() {
        return mostSnoreTimesCount;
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

    public final Integer getSnoreDaysAvgLastMonth() {
        return snoreDaysAvgLastMonth;
    }

    public final Integer getSnoreDaysAvgThisMonth() {
        return snoreDaysAvgThisMonth;
    }

    public final Map<String,Integer> getSnoreDistribution() {
        return snoreDistribution;
    }

    public final Integer getSnoreMoreThanAvgTimesCount() {
        return snoreMoreThanAvgTimesCount;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * contents.
     */
    public final ArrayList<Integer> getSnoreStatusList() {
        return snoreStatusList;
    }

    /**
     * Like every setter here, accepts null and simply overwrites the previous value, which is how
     * a field is cleared.
     */
    public final void setAntiMoreThanAvgTimesCount(Integer antiMoreThanAvgTimesCount) {
        this.antiMoreThanAvgTimesCount = antiMoreThanAvgTimesCount;
    }

    public final void setAntiSenoreDistribution(Map<String,Integer> antiSenoreDistribution) {
        this.antiSenoreDistribution = antiSenoreDistribution;
    }

    public final void setAntiSnoreTimesAvgLastMonth(Integer antiSnoreTimesAvgLastMonth) {
        this.antiSnoreTimesAvgLastMonth = antiSnoreTimesAvgLastMonth;
    }

    public final void setAntiSnoreTimesAvgThisMonth(Integer antiSnoreTimesAvgThisMonth) {
        this.antiSnoreTimesAvgThisMonth = antiSnoreTimesAvgThisMonth;
    }

    public final void setBadDaysLastMonth(Integer badDaysLastMonth) {
        this.badDaysLastMonth = badDaysLastMonth;
    }

    public final void setBadDaysThisMonth(Integer badDaysThisMonth) {
        this.badDaysThisMonth = badDaysThisMonth;
    }

    public final void setBreathAvgLastMonth(Integer breathAvgLastMonth) {
        this.breathAvgLastMonth = breathAvgLastMonth;
    }

    public final void setBreathAvgThisMonth(Integer breathAvgThisMonth) {
        this.breathAvgThisMonth = breathAvgThisMonth;
    }

    /**
     * Stores the caller's map as is; if the caller reuses or clears that map later, this object
     * sees the change.
     */
    public final void setBreathDistribution(Map<String,Integer> breathDistribution) {
        this.breathDistribution = breathDistribution;
    }

    public final void setBreathDistributionBiggestMap(Map<String,Integer> breathDistributionBiggestMap) {
        this.breathDistributionBiggestMap = breathDistributionBiggestMap;
    }

    public final void setBreathDistributionSmallestMap(Map<String,Integer> breathDistributionSmallestMap) {
        this.breathDistributionSmallestMap = breathDistributionSmallestMap;
    }

    public final void setBreathDistributionStatusMap(Map<String,Integer> breathDistributionStatusMap) {
        this.breathDistributionStatusMap = breathDistributionStatusMap;
    }

    public final void setBreathRateStabilityIndexThisMonth(Float breathRateStabilityIndexThisMonth) {
        this.breathRateStabilityIndexThisMonth = breathRateStabilityIndexThisMonth;
    }

    public final void setBreathtRateStabilityDistribution(Map<String,Integer> breathtRateStabilityDistribution) {
        this.breathtRateStabilityDistribution = breathtRateStabilityDistribution;
    }

    public final void setBreathtRateStabilityIndexLastMonth(Float breathtRateStabilityIndexLastMonth) {
        this.breathtRateStabilityIndexLastMonth = breathtRateStabilityIndexLastMonth;
    }

    public final void setBreathtRateStabilityNormalDaysCount(Integer breathtRateStabilityNormalDaysCount) {
        this.breathtRateStabilityNormalDaysCount = breathtRateStabilityNormalDaysCount;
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

    public final void setGoodDaysLastMonth(Integer goodDaysLastMonth) {
        this.goodDaysLastMonth = goodDaysLastMonth;
    }

    public final void setGoodDaysThisMonth(Integer goodDaysThisMonth) {
        this.goodDaysThisMonth = goodDaysThisMonth;
    }

    public final void setLeastSnoreTimesCount(Integer leastSnoreTimesCount) {
        this.leastSnoreTimesCount = leastSnoreTimesCount;
    }

    public final void setMostSnoreTimesCount(Integer mostSnoreTimesCount) {
        this.mostSnoreTimesCount = mostSnoreTimesCount;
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

    public final void setSnoreDaysAvgLastMonth(Integer snoreDaysAvgLastMonth) {
        this.snoreDaysAvgLastMonth = snoreDaysAvgLastMonth;
    }

    public final void setSnoreDaysAvgThisMonth(Integer snoreDaysAvgThisMonth) {
        this.snoreDaysAvgThisMonth = snoreDaysAvgThisMonth;
    }

    public final void setSnoreDistribution(Map<String,Integer> snoreDistribution) {
        this.snoreDistribution = snoreDistribution;
    }

    public final void setSnoreMoreThanAvgTimesCount(Integer snoreMoreThanAvgTimesCount) {
        this.snoreMoreThanAvgTimesCount = snoreMoreThanAvgTimesCount;
    }

    /**
     * Stores the caller's list reference; a separate copy is needed if the caller keeps changing
     * its list.
     */
    public final void setSnoreStatusList(ArrayList<Integer> snoreStatusList) {
        this.snoreStatusList = snoreStatusList;
    }
}
