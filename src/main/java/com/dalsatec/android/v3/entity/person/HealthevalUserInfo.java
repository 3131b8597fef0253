/*
 * Holds the profile as strings with getters for every field. Setters exist only for birthday,
 * gender, height and weight, the same four values saveBaseInfo sends.
 */
package com.dalsatec.android.v3.entity.person;

import java.io.Serializable;

/**
 * The profile the health evaluation works from: name, portrait, age, birthday, gender, height,
 * weight and the member level ("VIP" for members).
 */
public class HealthevalUserInfo implements Serializable {
    public String name;
    public String portrait;
    /**
     * A separate string beside birthDay; setBirthDay leaves it unchanged, so the two can disagree
     * after an edit.
     */
    public String age;
    public String birthDay;
    public String gender;
    public String height;
    public String weight;
    public String vip;

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getAge() {
        return age;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getVip() {
        return vip;
    }
}
