/*
 * One history record as a serializable bean: measurement fields, owner, dates and a delete marker,
 * plus two boolean flags, showDel and isDelNow, that default to false and are toggled through
 * setters.
 */
package com.valralia.module_record.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecordHistoryItem implements Serializable {

    /**
     * The JSON key activeCol is mapped onto code, so renaming the field keeps the mapping because
     * the annotation names the key.
     */
    @SerializedName(value = "activeCol")
    public String code = "";
    /**
     * code and gender start as empty strings, so an instance where they were never filled returns
     * "" rather than null.
     */
    public String gender = "";
    /**
     * age is public and also has a getter, but none of age, code, gender or id has a setter.
     */
    public int age;
    private int id;
    private String userId;
    private String createDate;
    /**
     * isDelete is a String, not a boolean, and is passed through without being interpreted here.
     */
    private String isDelete;
    /**
     * The measurements are primitive floats, so a reading that was never set reads as 0 rather
     * than null, and a zero reading cannot be told apart from a missing one.
     */
    private float diastolicPressure;
    private float bloodOxygen;
    private float uricAcid;
    private float weight;
    private float height;
    private float postprandialBloodGlucose;
    private float preprandialBloodGlucose;
    private float systolicPressure;


    /**
     * showDel and isDelNow both start false, and nothing in this class links them to isDelete.
     */
    private boolean showDel = false;
    private boolean isDelNow = false;


    public int getAge() {
        return age;
    }

    public float getBloodOxygen() {
        return bloodOxygen;
    }

    public String getCode() {
        return code;
    }

    public String getCreateDate() {
        return createDate;
    }

    public float getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getGender() {
        return gender;
    }

    public float getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }


    public float getPostprandialBloodGlucose() {
        return postprandialBloodGlucose;
    }

    public float getPreprandialBloodGlucose() {
        return preprandialBloodGlucose;
    }


    public float getSystolicPressure() {
        return systolicPressure;
    }

    public float getUricAcid() {
        return uricAcid;
    }

    public String getUserId() {
        return userId;
    }

    public float getWeight() {
        return weight;
    }

    public boolean isDelNow() {
        return isDelNow;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setBloodOxygen(float bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDelNow(boolean delNow) {
        isDelNow = delNow;
    }

    public void setDiastolicPressure(float diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setPostprandialBloodGlucose(float postprandialBloodGlucose) {
        this.postprandialBloodGlucose = postprandialBloodGlucose;
    }

    public void setPreprandialBloodGlucose(float preprandialBloodGlucose) {
        this.preprandialBloodGlucose = preprandialBloodGlucose;
    }


    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setSystolicPressure(float systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setUricAcid(float uricAcid) {
        this.uricAcid = uricAcid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }


}
