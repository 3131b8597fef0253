/*
 * Serializable record of one pressure-test reading. Heart, breath and stress readings are kept as
 * unparsed strings, while turnOverWarnTimes and leftCount are ints. Strings start null and ints
 * start at 0, so a caller cannot tell an unset count from a real zero.
 */
package com.dalsatec.android.personnurse.entity.pressure;

import java.io.Serializable;

public class PressTestData implements Serializable{
    private String code;
    private String deviceId;
    private String experienceId;
    private String heart;//心率
    private String breath;//呼吸
    private String stress;//压力值
    private String stressPre;//历史压力值
    private int turnOverWarnTimes;//翻身次数
    private String msg;
    private String time;
    private String end;
    private String lb;//body运动状态
    private int leftCount;

    public String getBreath() {
        return breath;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEnd() {
        return end;
    }

    public String getExperienceId() {
        return experienceId;
    }

    public String getHeart() {
        return heart;
    }

    public String getLb() {
        return lb;
    }

    /**
     * Has no matching setter in this class, so its value comes only from code that writes the
     * field directly, such as deserialization.
     */
    public int getLeftCount() {
        return leftCount;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returned as the raw string; a caller that compares it with getStressPre must parse both
     * itself, and either may be null.
     */
    public String getStress() {
        return stress;
    }

    public String getStressPre() {
        return stressPre;
    }

    public String getTime() {
        return time;
    }

    public int getTurnOverWarnTimes() {
        return turnOverWarnTimes;
    }

    public void setBreath(String breath) {
        this.breath = breath;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStress(String stress) {
        this.stress = stress;
    }

    public void setStressPre(String stressPre) {
        this.stressPre = stressPre;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
