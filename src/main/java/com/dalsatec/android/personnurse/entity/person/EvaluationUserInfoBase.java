/*
 * Every field is private and has only a setter, so neither callers nor subclasses can read the
 * values back through this class; they leave it only through serialization or reflection.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * The evaluation user's fields other than gender, which each subclass keeps in its own form.
 */
public class EvaluationUserInfoBase implements Serializable {
    private String id;
    private String userId;
    private String phone;
    private String birthday;
    private String height;
    private String weight;
    private String deviceId;
    /**
     * As an int, bedside starts at 0 until setBedside is called.
     */
    private int bedside;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBedside(int bedside) {
        this.bedside = bedside;
    }
}
