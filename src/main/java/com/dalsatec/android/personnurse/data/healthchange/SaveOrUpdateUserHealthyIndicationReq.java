/*
 * Request that saves or updates one day's health readings for a user: blood pressure at four times
 * of day, heart rate and oxygen saturation at rest, at three exercise levels and in sleep, blood
 * glucose at eight points, and uric acid. Every reading is a String, so the class applies no
 * numeric format or range and sends values as given. The token goes to BaseReq, while userId and
 * date are held here.
 */
package com.dalsatec.android.personnurse.data.healthchange;

import com.dalsatec.android.personnurse.data.BaseReq;

/**
 * SaveOrUpdateUserHealthyIndicationReq
 *
 * @desc 保存修改的指标数据
 */
public class SaveOrUpdateUserHealthyIndicationReq extends BaseReq {

    /**
     * Names the day the readings belong to, in whatever format the caller supplies.
     */
    public String date;
    /**
     * Kept on this request itself, since only the token is passed to BaseReq.
     */
    public String userId;

    /**
     * 血压
     */
    // 早上收缩压
    public String morningSystolicPressure;
    // 早上舒张压
    public String morningDiastolicPressure;

    // 晚上收缩压
    public String eveningSystolicPressure;
    // 晚上舒张压
    public String eveningDiastolicPressure;

    // 睡前收缩压
    public String beforeSleepSystolicPressure;
    // 睡前舒张压
    public String beforeSleepDiastolicPressure;

    // 其他时间收缩压
    public String otherTimeSystolicPressure;
    // 其他时间舒张压
    public String otherTimeDiastolicPressure;

    /**
     * 心率
     */
    // 普通心率
    public String normalHeartRate;
    // 低强度运动心率
    public String lowerSportHeartRate;
    // 中强度运动心率
    public String middleSportHeartRate;
    // 高强度运动心率
    public String highSportHeartRate;
    // 睡眠时心率
    public String sleepHeartRate;

    /**
     * 血糖
     */
    // 空腹血糖
    public String emptyBloodGlucose;
    // 早餐前血糖
    public String bfBloodGlucose;
    // 午餐前血糖
    public String bLunchBloodGlucose;
    // 午餐后血糖
    public String aLunchBloodGlucose;
    // 晚餐前血糖
    public String bDinnerBloodGlucose;
    // 晚餐后血糖
    public String aDinnerBloodGlucose;
    // 睡前血糖
    public String beforeSleepBloodGlucose;
    // 夜间血糖
    public String nightBloodGlucose;

    /**
     * 血氧
     */
    // 普通
    public String oxygenSaturation;
    // 低强度运动
    public String lowerSportOxygenSaturation;
    // 中强度运动
    public String middleSportOxygenSaturation;
    // 高强度运动
    public String highSportOxygenSaturation;
    // 睡眠
    public String sleepOxygenSaturation;

    /**
     * 尿酸
     */
    public String uricAcid;


    /**
     * Takes 30 positional String parameters: token, userId and date, then 27 readings in the order
     * the fields are declared. Because every parameter has the same type, swapping two arguments
     * compiles and stores a value under the wrong measurement; userId comes before date here,
     * although the fields are declared the other way round.
     */
    public SaveOrUpdateUserHealthyIndicationReq(String token, String userId, String date, String morningSystolicPressure,
                                                String morningDiastolicPressure, String eveningSystolicPressure,
                                                String eveningDiastolicPressure, String beforeSleepSystolicPressure,
                                                String beforeSleepDiastolicPressure, String otherTimeSystolicPressure,
                                                String otherTimeDiastolicPressure, String normalHeartRate,
                                                String lowerSportHeartRate, String middleSportHeartRate,
                                                String highSportHeartRate, String sleepHeartRate,
                                                String emptyBloodGlucose, String bfBloodGlucose,
                                                String bLunchBloodGlucose, String aLunchBloodGlucose,
                                                String bDinnerBloodGlucose, String aDinnerBloodGlucose,
                                                String beforeSleepBloodGlucose, String nightBloodGlucose,
                                                String oxygenSaturation, String lowerSportOxygenSaturation,
                                                String middleSportOxygenSaturation, String highSportOxygenSaturation,
                                                String sleepOxygenSaturation, String uricAcid) {
        // Fields are assigned one to one with no checks, so a null or empty argument is stored as
        // it is.
        super(token);
        this.userId = userId;
        this.date = date;
        // The eight pressure values come in systolic and diastolic pairs for morning, evening,
        // before sleep and other times.
        this.morningSystolicPressure = morningSystolicPressure;
        this.morningDiastolicPressure = morningDiastolicPressure;
        this.eveningSystolicPressure = eveningSystolicPressure;
        this.eveningDiastolicPressure = eveningDiastolicPressure;
        this.beforeSleepSystolicPressure = beforeSleepSystolicPressure;
        this.beforeSleepDiastolicPressure = beforeSleepDiastolicPressure;
        this.otherTimeSystolicPressure = otherTimeSystolicPressure;
        this.otherTimeDiastolicPressure = otherTimeDiastolicPressure;
        // Heart rate runs normal, then low, middle and high exercise intensity, then sleep, and
        // oxygen saturation below follows the same order.
        this.normalHeartRate = normalHeartRate;
        this.lowerSportHeartRate = lowerSportHeartRate;
        this.middleSportHeartRate = middleSportHeartRate;
        this.highSportHeartRate = highSportHeartRate;
        this.sleepHeartRate = sleepHeartRate;
        // Glucose runs fasting, before breakfast, before and after lunch, before and after dinner,
        // before sleep and at night.
        this.emptyBloodGlucose = emptyBloodGlucose;
        this.bfBloodGlucose = bfBloodGlucose;
        this.bLunchBloodGlucose = bLunchBloodGlucose;
        this.aLunchBloodGlucose = aLunchBloodGlucose;
        this.bDinnerBloodGlucose = bDinnerBloodGlucose;
        this.aDinnerBloodGlucose = aDinnerBloodGlucose;
        this.beforeSleepBloodGlucose = beforeSleepBloodGlucose;
        this.nightBloodGlucose = nightBloodGlucose;
        this.oxygenSaturation = oxygenSaturation;
        this.lowerSportOxygenSaturation = lowerSportOxygenSaturation;
        this.middleSportOxygenSaturation = middleSportOxygenSaturation;
        this.highSportOxygenSaturation = highSportOxygenSaturation;
        this.sleepOxygenSaturation = sleepOxygenSaturation;
        // Uric acid is a single value with no time-of-day variants.
        this.uricAcid = uricAcid;
    }
}
