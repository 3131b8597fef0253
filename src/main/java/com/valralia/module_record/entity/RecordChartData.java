/*
 * Read-only holder for chart series: per-metric value lists plus dates, ages, gender and a min/max
 * pair. It declares no setters or constructors, so the fields are filled only by reflection-based
 * or Java deserialization.
 */
package com.valralia.module_record.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordChartData implements Serializable {

    private ArrayList<Integer> ages;
    private ArrayList<Float> bloodOxygens;
    private ArrayList<String> dateStrs;
    private ArrayList<Float> diastolicPressures;
    private String gender;
    private ArrayList<Float> heights;
    /**
     * maxValue and minValue are boxed Floats, so they are null rather than 0 when never filled,
     * and unboxing them directly would then throw.
     */
    private Float maxValue;
    private Float minValue;
    private ArrayList<Float> postprandialBloodGlucoses;
    private ArrayList<Float> preprandialBloodGlucoses;
    private ArrayList<Float> systolicPressures;
    private ArrayList<Float> uricAcids;
    private ArrayList<Float> weights;

    /**
     * Each getter returns the stored list itself, and every list is null until filled. A caller
     * that modifies a returned list changes this object's data.
     */
    public ArrayList<Integer> getAges() {
        return ages;
    }

    public ArrayList<Float> getBloodOxygens() {
        return bloodOxygens;
    }

    public ArrayList<String> getDateStrs() {
        return dateStrs;
    }

    public ArrayList<Float> getDiastolicPressures() {
        return diastolicPressures;
    }

    public String getGender() {
        return gender;
    }

    public ArrayList<Float> getHeights() {
        return heights;
    }

    public Float getMaxValue() {
        return maxValue;
    }

    public Float getMinValue() {
        return minValue;
    }

    public ArrayList<Float> getPostprandialBloodGlucoses() {
        return postprandialBloodGlucoses;
    }

    public ArrayList<Float> getPreprandialBloodGlucoses() {
        return preprandialBloodGlucoses;
    }

    public ArrayList<Float> getSystolicPressures() {
        return systolicPressures;
    }

    public ArrayList<Float> getUricAcids() {
        return uricAcids;
    }

    public ArrayList<Float> getWeights() {
        return weights;
    }
}
