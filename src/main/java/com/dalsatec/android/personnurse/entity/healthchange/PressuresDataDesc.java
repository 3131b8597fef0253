/*
 * Carries two parallel reading series, diastolic and systolic, each with its own max, min and
 * today string. Every value is stored exactly as set and never derived from the arrays.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class PressuresDataDesc implements Serializable {
    /**
     * The lengths of diastolic and systolic are not checked against each other or against the
     * dates of a PressuresData that holds this object. Any pairing by index is left to callers.
     */
    public float[] diastolic;
    /**
     * Unset float fields stay 0.0f, so a zero max or min reads the same as one never supplied.
     */
    public float diastolicMax;
    public float diastolicMin;
    public String diastolicToday;
    public float[] systolic;
    public float systolicMax;
    public float systolicMin;
    public String systolicToday;

    /**
     * Each array getter returns the stored reference itself. Mutating the result changes this
     * object.
     */
    public float[] getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(float[] diastolic) {
        this.diastolic = diastolic;
    }

    public float getDiastolicMax() {
        return diastolicMax;
    }

    public void setDiastolicMax(float diastolicMax) {
        this.diastolicMax = diastolicMax;
    }

    public float getDiastolicMin() {
        return diastolicMin;
    }

    public void setDiastolicMin(float diastolicMin) {
        this.diastolicMin = diastolicMin;
    }

    public String getDiastolicToday() {
        return diastolicToday;
    }

    public void setDiastolicToday(String diastolicToday) {
        this.diastolicToday = diastolicToday;
    }

    public float[] getSystolic() {
        return systolic;
    }

    public void setSystolic(float[] systolic) {
        this.systolic = systolic;
    }

    public float getSystolicMax() {
        return systolicMax;
    }

    public void setSystolicMax(float systolicMax) {
        this.systolicMax = systolicMax;
    }

    public float getSystolicMin() {
        return systolicMin;
    }

    public void setSystolicMin(float systolicMin) {
        this.systolicMin = systolicMin;
    }

    public String getSystolicToday() {
        return systolicToday;
    }

    public void setSystolicToday(String systolicToday) {
        this.systolicToday = systolicToday;
    }
}
