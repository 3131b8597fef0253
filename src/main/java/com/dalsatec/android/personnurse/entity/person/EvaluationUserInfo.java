/*
 * Mutable holder of the evaluation user's values, each readable and writable through its public
 * field or a getter and setter pair. Every value is text except bedside, which is an int, so an
 * unset bedside reads as 0 rather than null.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * The user data a pressure test is started with: ids, phone, gender ("male" or "female"),
 * birthday, height, weight, and the bound bed device and side (0, 1 or 2).
 */
public class EvaluationUserInfo implements Serializable {
    public String id;
    public String userId;
    public String phone;
    /**
     * Stored as given; any text is accepted here, including null.
     */
    public String gender;
    public String birthday;
    /**
     * Height and weight are text, so a caller must parse them before doing arithmetic; a
     * non-numeric value only surfaces at that parse.
     */
    public String height;
    public String weight;
    public String deviceId;
    /**
     * A primitive int, so it defaults to 0 and can never be null; an unset side and an explicitly
     * set 0 look the same.
     */
    public int bedside;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getBedside() {
        return bedside;
    }

    public void setBedside(int bedside) {
        this.bedside = bedside;
    }
}
