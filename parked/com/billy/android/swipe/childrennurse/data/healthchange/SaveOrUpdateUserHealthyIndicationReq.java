/*
 * Request that bundles a user's health readings for one date, keyed by userId and date. Every
 * reading is a string, grouped by the section comments into blood pressure, heart rate, blood
 * glucose, blood oxygen and uric acid. The only constructor takes all twenty-nine values
 * positionally after the path. It copies each one into its public field without checking or
 * converting it.
 */
package com.billy.android.swipe.childrennurse.data.healthchange;

import com.billy.android.swipe.childrennurse.data.BaseReq;

public class SaveOrUpdateUserHealthyIndicationReq extends BaseReq {

	public String userId;
	public String date;
	// 血压
	public String morningSystolicPressure;
	public String morningDiastolicPressure;
	public String eveningSystolicPressure;
	public String eveningDiastolicPressure;
	public String beforeSleepSystolicPressure;
	public String beforeSleepDiastolicPressure;
	public String otherTimeSystolicPressure;
	public String otherTimeDiastolicPressure;
	// 心率
	public String normalHeartRate;
	public String lowerSportHeartRate;
	public String middleSportHeartRate;
	public String highSportHeartRate;
	public String sleepHeartRate;
	// 血糖
	public String emptyBloodGlucose;
	public String bfBloodGlucose;
	public String bLunchBloodGlucose;
	public String aLunchBloodGlucose;
	public String bDinnerBloodGlucose;
	public String aDinnerBloodGlucose;
	public String beforeSleepBloodGlucose;
	public String nightBloodGlucose;
	// 血氧
	public String oxygenSaturation;
	public String lowerSportOxygenSaturation;
	public String middleSportOxygenSaturation;
	public String highSportOxygenSaturation;
	public String sleepOxygenSaturation;
	// 尿酸
	public String uricAcid;

	/**
	 * Arguments are positional and all strings, so swapping neighbours such as a systolic and a
	 * diastolic value still compiles. The parameter order matches the field order above, and null
	 * arguments are stored as given.
	 */
	public SaveOrUpdateUserHealthyIndicationReq(String path, String userId, String date, String morningSystolicPressure, String morningDiastolicPressure,
			String eveningSystolicPressure, String eveningDiastolicPressure, String beforeSleepSystolicPressure, String beforeSleepDiastolicPressure,
			String otherTimeSystolicPressure, String otherTimeDiastolicPressure, String normalHeartRate, String lowerSportHeartRate,
			String middleSportHeartRate, String highSportHeartRate, String sleepHeartRate, String emptyBloodGlucose, String bfBloodGlucose,
			String bLunchBloodGlucose, String aLunchBloodGlucose, String bDinnerBloodGlucose, String aDinnerBloodGlucose, String beforeSleepBloodGlucose,
			String nightBloodGlucose, String oxygenSaturation, String lowerSportOxygenSaturation, String middleSportOxygenSaturation,
			String highSportOxygenSaturation, String sleepOxygenSaturation, String uricAcid) {
		super(path);
		this.userId = userId;
		this.date = date;
		this.morningSystolicPressure = morningSystolicPressure;
		this.morningDiastolicPressure = morningDiastolicPressure;
		this.eveningSystolicPressure = eveningSystolicPressure;
		this.eveningDiastolicPressure = eveningDiastolicPressure;
		this.beforeSleepSystolicPressure = beforeSleepSystolicPressure;
		this.beforeSleepDiastolicPressure = beforeSleepDiastolicPressure;
		this.otherTimeSystolicPressure = otherTimeSystolicPressure;
		this.otherTimeDiastolicPressure = otherTimeDiastolicPressure;
		this.normalHeartRate = normalHeartRate;
		this.lowerSportHeartRate = lowerSportHeartRate;
		this.middleSportHeartRate = middleSportHeartRate;
		this.highSportHeartRate = highSportHeartRate;
		this.sleepHeartRate = sleepHeartRate;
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
		this.uricAcid = uricAcid;
	}

}
