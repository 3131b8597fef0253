/*
 * Request carrying one health examination record as strings: who recorded it, whose it is, body
 * temperature, both blood pressures, glucose with its timing, heart rate, ECG and advice.
 */
package com.billy.android.swipe.childrennurse.data.healthexamination;

import com.dalsatec.android.personnurse.data.BaseReq;

public class AddHealthExaminationReq extends BaseReq {

    public String record_user_id;//记录用户id
    public String old_people_id;//老人id
    public String body_temperature;//体温
    public String systolic_pressure;//收缩压
    public String diastolic_pressure;//舒张压
    public String blood_glucose;//血糖
    public String blood_glucose_examination_time;//血糖检测时机
    public String heart_rate;//心率
    public String ecg;//心电图
    public String advice;//医嘱

    /**
     * Parameter order differs from field order: ecg and advice come before heart_rate, which is
     * last. Callers must therefore pass heart rate as the final argument, not right after
     * blood_glucose_examination_time.
     */
    public AddHealthExaminationReq(String path, String record_user_id, String old_people_id, String body_temperature, String systolic_pressure, String diastolic_pressure, String blood_glucose, String blood_glucose_examination_time, String ecg, String advice, String heart_rate) {
        super(path);
        this.record_user_id = record_user_id;
        this.old_people_id = old_people_id;
        this.body_temperature = body_temperature;
        this.systolic_pressure = systolic_pressure;
        this.diastolic_pressure = diastolic_pressure;
        this.blood_glucose = blood_glucose;
        this.blood_glucose_examination_time = blood_glucose_examination_time;
        this.ecg = ecg;
        this.advice = advice;
        this.heart_rate = heart_rate;
    }
}
