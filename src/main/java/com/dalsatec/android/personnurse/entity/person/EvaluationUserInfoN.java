/*
 * Converts an EvaluationUserInfo into the base-class form, copying userId, bedside, birthday,
 * height, weight, deviceId, phone and id through the inherited setters, and replacing the gender
 * text with an int held in its own field.
 */
package com.dalsatec.android.personnurse.entity.person;

public class EvaluationUserInfoN extends EvaluationUserInfoBase {
    private int gender;

    /**
     * userInfo must not be null, since its getters are called at once; the comparison ignores
     * case, so "MALE" also gives 0.
     */
    public EvaluationUserInfoN(EvaluationUserInfo userInfo) {

        setUserId(userInfo.getUserId());
        setBedside(userInfo.getBedside());
        setBirthday(userInfo.getBirthday());
        setHeight(userInfo.getHeight());
        setWeight(userInfo.getWeight());
        setDeviceId(userInfo.getDeviceId());
        setPhone(userInfo.getPhone());
        setId(userInfo.getId());

        // 0 for male, 1 for anything else (including a missing gender)
        this.gender = "male".equalsIgnoreCase(userInfo.getGender()) ? 0 : 1;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
