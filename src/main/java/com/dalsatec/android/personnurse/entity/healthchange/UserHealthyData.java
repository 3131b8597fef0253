/*
 * Groups twenty-three optional health series into one object: five heart-rate, five
 * oxygen-saturation, eight blood-glucose and four blood-pressure holders, plus one uric-acid
 * holder, each a dates-plus-data pair. Every accessor only reads or writes its own public field,
 * with no validation or defaulting. Any series not supplied stays null, so callers must check it
 * before calling getData or getDates. The object and everything reachable from it implement
 * Serializable, so the whole tree can be written with Java serialization.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class UserHealthyData implements Serializable {
    /**
     * The five HeartRatesData fields are independent, so setting one leaves the others alone. Only
     * references are kept, so one instance may sit in several fields at once.
     */
    public HeartRatesData normalHeartRates;
    public HeartRatesData highSportHeartRates;
    public HeartRatesData middleSportHeartRates;
    public HeartRatesData lowerSportHeartRates;
    public HeartRatesData sleepHeartRates;
    /**
     * oxygenSaturation carries no prefix, while the four OxygenSaturationData fields below carry
     * highSport, middleSport, lowerSport or sleep prefixes. This mirrors normalHeartRates against
     * the other heart-rate fields.
     */
    public OxygenSaturationData oxygenSaturation;
    /**
     * Eight BloodGlucoseData fields follow. Their prefixes are used as they stand.
     */
    public BloodGlucoseData nightBloodGlucose;
    public BloodGlucoseData emptyBloodGlucose;
    public BloodGlucoseData beforeSleepBloodGlucose;
    public BloodGlucoseData aLunchBloodGlucose;
    public BloodGlucoseData aDinnerBloodGlucose;
    public BloodGlucoseData bfBloodGlucose;
    public BloodGlucoseData bLunchBloodGlucose;
    public BloodGlucoseData bDinnerBloodGlucose;
    /**
     * Each PressuresData wraps a PressuresDataDesc holding both diastolic and systolic series, so
     * one field covers both readings for its prefix.
     */
    public PressuresData morningPressures;
    public PressuresData beforeSleepPressures;
    public PressuresData eveningPressures;
    public PressuresData otherTimePressures;
    /**
     * This is the only uric-acid holder. Unlike the other groups, it has no prefixed variants.
     */
    public UricAcidsData uricAcids;
    public OxygenSaturationData highSportOxygenSaturation;
    public OxygenSaturationData middleSportOxygenSaturation;
    public OxygenSaturationData lowerSportOxygenSaturation;
    public OxygenSaturationData sleepOxygenSaturation;

    /**
     * Returns the stored reference, so mutating the returned HeartRatesData or its arrays changes
     * this object too.
     */
    public HeartRatesData getNormalHeartRates() {
        return normalHeartRates;
    }

    public void setNormalHeartRates(HeartRatesData normalHeartRates) {
        this.normalHeartRates = normalHeartRates;
    }

    public HeartRatesData getHighSportHeartRates() {
        return highSportHeartRates;
    }

    public void setHighSportHeartRates(HeartRatesData highSportHeartRates) {
        this.highSportHeartRates = highSportHeartRates;
    }

    public HeartRatesData getMiddleSportHeartRates() {
        return middleSportHeartRates;
    }

    public void setMiddleSportHeartRates(HeartRatesData middleSportHeartRates) {
        this.middleSportHeartRates = middleSportHeartRates;
    }

    public HeartRatesData getLowerSportHeartRates() {
        return lowerSportHeartRates;
    }

    public void setLowerSportHeartRates(HeartRatesData lowerSportHeartRates) {
        this.lowerSportHeartRates = lowerSportHeartRates;
    }

    public HeartRatesData getSleepHeartRates() {
        return sleepHeartRates;
    }

    public void setSleepHeartRates(HeartRatesData sleepHeartRates) {
        this.sleepHeartRates = sleepHeartRates;
    }

    public OxygenSaturationData getOxygenSaturation() {
        return oxygenSaturation;
    }

    public void setOxygenSaturation(OxygenSaturationData oxygenSaturation) {
        this.oxygenSaturation = oxygenSaturation;
    }

    public BloodGlucoseData getNightBloodGlucose() {
        return nightBloodGlucose;
    }

    public void setNightBloodGlucose(BloodGlucoseData nightBloodGlucose) {
        this.nightBloodGlucose = nightBloodGlucose;
    }

    public BloodGlucoseData getEmptyBloodGlucose() {
        return emptyBloodGlucose;
    }

    public void setEmptyBloodGlucose(BloodGlucoseData emptyBloodGlucose) {
        this.emptyBloodGlucose = emptyBloodGlucose;
    }

    public BloodGlucoseData getBeforeSleepBloodGlucose() {
        return beforeSleepBloodGlucose;
    }

    public void setBeforeSleepBloodGlucose(BloodGlucoseData beforeSleepBloodGlucose) {
        this.beforeSleepBloodGlucose = beforeSleepBloodGlucose;
    }

    /**
     * The lowercase letter after get and set keeps the JavaBeans property name equal to the field.
     * Introspector decapitalization turns getaLunchBloodGlucose into aLunchBloodGlucose.
     * getALunchBloodGlucose would instead give ALunchBloodGlucose, because its first two letters
     * are uppercase.
     */
    public BloodGlucoseData getaLunchBloodGlucose() {
        return aLunchBloodGlucose;
    }

    public void setaLunchBloodGlucose(BloodGlucoseData aLunchBloodGlucose) {
        this.aLunchBloodGlucose = aLunchBloodGlucose;
    }

    public BloodGlucoseData getaDinnerBloodGlucose() {
        return aDinnerBloodGlucose;
    }

    public void setaDinnerBloodGlucose(BloodGlucoseData aDinnerBloodGlucose) {
        this.aDinnerBloodGlucose = aDinnerBloodGlucose;
    }

    /**
     * The capitalized form getBf decapitalizes back to bfBloodGlucose, so both naming styles in
     * this class map to their fields.
     */
    public BloodGlucoseData getBfBloodGlucose() {
        return bfBloodGlucose;
    }

    public void setBfBloodGlucose(BloodGlucoseData bfBloodGlucose) {
        this.bfBloodGlucose = bfBloodGlucose;
    }

    /**
     * Follows the same lowercase-after-get pattern as the aLunch accessors, applied to the
     * b-prefixed fields.
     */
    public BloodGlucoseData getbLunchBloodGlucose() {
        return bLunchBloodGlucose;
    }

    public void setbLunchBloodGlucose(BloodGlucoseData bLunchBloodGlucose) {
        this.bLunchBloodGlucose = bLunchBloodGlucose;
    }

    public BloodGlucoseData getbDinnerBloodGlucose() {
        return bDinnerBloodGlucose;
    }

    public void setbDinnerBloodGlucose(BloodGlucoseData bDinnerBloodGlucose) {
        this.bDinnerBloodGlucose = bDinnerBloodGlucose;
    }

    /**
     * Setters accept null, which clears the series. A cleared field cannot be told apart from one
     * never set.
     */
    public PressuresData getMorningPressures() {
        return morningPressures;
    }

    public void setMorningPressures(PressuresData morningPressures) {
        this.morningPressures = morningPressures;
    }

    public PressuresData getBeforeSleepPressures() {
        return beforeSleepPressures;
    }

    public void setBeforeSleepPressures(PressuresData beforeSleepPressures) {
        this.beforeSleepPressures = beforeSleepPressures;
    }

    public PressuresData getEveningPressures() {
        return eveningPressures;
    }

    public void setEveningPressures(PressuresData eveningPressures) {
        this.eveningPressures = eveningPressures;
    }

    public PressuresData getOtherTimePressures() {
        return otherTimePressures;
    }

    public void setOtherTimePressures(PressuresData otherTimePressures) {
        this.otherTimePressures = otherTimePressures;
    }

    public UricAcidsData getUricAcids() {
        return uricAcids;
    }

    public void setUricAcids(UricAcidsData uricAcids) {
        this.uricAcids = uricAcids;
    }

    public OxygenSaturationData getHighSportOxygenSaturation() {
        return highSportOxygenSaturation;
    }

    public void setHighSportOxygenSaturation(OxygenSaturationData highSportOxygenSaturation) {
        this.highSportOxygenSaturation = highSportOxygenSaturation;
    }

    public OxygenSaturationData getMiddleSportOxygenSaturation() {
        return middleSportOxygenSaturation;
    }

    public void setMiddleSportOxygenSaturation(OxygenSaturationData middleSportOxygenSaturation) {
        this.middleSportOxygenSaturation = middleSportOxygenSaturation;
    }

    public OxygenSaturationData getLowerSportOxygenSaturation() {
        return lowerSportOxygenSaturation;
    }

    public void setLowerSportOxygenSaturation(OxygenSaturationData lowerSportOxygenSaturation) {
        this.lowerSportOxygenSaturation = lowerSportOxygenSaturation;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
     * removing a field changes that id, and streams written before the change will no longer
     * deserialize.
     */
    public OxygenSaturationData getSleepOxygenSaturation() {
        return sleepOxygenSaturation;
    }

    public void setSleepOxygenSaturation(OxygenSaturationData sleepOxygenSaturation) {
        this.sleepOxygenSaturation = sleepOxygenSaturation;
    }
}
