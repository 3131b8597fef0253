package common.nurse.app.core.presenter.health;

import android.content.Context;

/**
 * Submits one set of health readings entered on a record screen: the user, the date and the
 * blood pressure, heart rate, blood glucose, blood oxygen and uric acid values (unused slots are
 * empty strings), in the field order of SaveOrUpdateUserHealthyIndicationReq. Screens call it as
 * submit, submitRecord or saveRecord with the same values.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class RecordSubmitter {

    public Context context;
    public Object view;

    public RecordSubmitter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void submit(String userId,
            String date,
            String morningSystolicPressure,
            String morningDiastolicPressure,
            String eveningSystolicPressure,
            String eveningDiastolicPressure,
            String beforeSleepSystolicPressure,
            String beforeSleepDiastolicPressure,
            String otherTimeSystolicPressure,
            String otherTimeDiastolicPressure,
            String normalHeartRate,
            String lowerSportHeartRate,
            String middleSportHeartRate,
            String highSportHeartRate,
            String sleepHeartRate,
            String emptyBloodGlucose,
            String bfBloodGlucose,
            String bLunchBloodGlucose,
            String aLunchBloodGlucose,
            String bDinnerBloodGlucose,
            String aDinnerBloodGlucose,
            String beforeSleepBloodGlucose,
            String nightBloodGlucose,
            String oxygenSaturation,
            String lowerSportOxygenSaturation,
            String middleSportOxygenSaturation,
            String highSportOxygenSaturation,
            String sleepOxygenSaturation,
            String uricAcid) {
    }

    public void submitRecord(String userId,
            String date,
            String morningSystolicPressure,
            String morningDiastolicPressure,
            String eveningSystolicPressure,
            String eveningDiastolicPressure,
            String beforeSleepSystolicPressure,
            String beforeSleepDiastolicPressure,
            String otherTimeSystolicPressure,
            String otherTimeDiastolicPressure,
            String normalHeartRate,
            String lowerSportHeartRate,
            String middleSportHeartRate,
            String highSportHeartRate,
            String sleepHeartRate,
            String emptyBloodGlucose,
            String bfBloodGlucose,
            String bLunchBloodGlucose,
            String aLunchBloodGlucose,
            String bDinnerBloodGlucose,
            String aDinnerBloodGlucose,
            String beforeSleepBloodGlucose,
            String nightBloodGlucose,
            String oxygenSaturation,
            String lowerSportOxygenSaturation,
            String middleSportOxygenSaturation,
            String highSportOxygenSaturation,
            String sleepOxygenSaturation,
            String uricAcid) {
        submit(userId, date, morningSystolicPressure, morningDiastolicPressure, eveningSystolicPressure, eveningDiastolicPressure, beforeSleepSystolicPressure, beforeSleepDiastolicPressure, otherTimeSystolicPressure, otherTimeDiastolicPressure, normalHeartRate, lowerSportHeartRate, middleSportHeartRate, highSportHeartRate, sleepHeartRate, emptyBloodGlucose, bfBloodGlucose, bLunchBloodGlucose, aLunchBloodGlucose, bDinnerBloodGlucose, aDinnerBloodGlucose, beforeSleepBloodGlucose, nightBloodGlucose, oxygenSaturation, lowerSportOxygenSaturation, middleSportOxygenSaturation, highSportOxygenSaturation, sleepOxygenSaturation, uricAcid);
    }

    public void saveRecord(String userId,
            String date,
            String morningSystolicPressure,
            String morningDiastolicPressure,
            String eveningSystolicPressure,
            String eveningDiastolicPressure,
            String beforeSleepSystolicPressure,
            String beforeSleepDiastolicPressure,
            String otherTimeSystolicPressure,
            String otherTimeDiastolicPressure,
            String normalHeartRate,
            String lowerSportHeartRate,
            String middleSportHeartRate,
            String highSportHeartRate,
            String sleepHeartRate,
            String emptyBloodGlucose,
            String bfBloodGlucose,
            String bLunchBloodGlucose,
            String aLunchBloodGlucose,
            String bDinnerBloodGlucose,
            String aDinnerBloodGlucose,
            String beforeSleepBloodGlucose,
            String nightBloodGlucose,
            String oxygenSaturation,
            String lowerSportOxygenSaturation,
            String middleSportOxygenSaturation,
            String highSportOxygenSaturation,
            String sleepOxygenSaturation,
            String uricAcid) {
        submit(userId, date, morningSystolicPressure, morningDiastolicPressure, eveningSystolicPressure, eveningDiastolicPressure, beforeSleepSystolicPressure, beforeSleepDiastolicPressure, otherTimeSystolicPressure, otherTimeDiastolicPressure, normalHeartRate, lowerSportHeartRate, middleSportHeartRate, highSportHeartRate, sleepHeartRate, emptyBloodGlucose, bfBloodGlucose, bLunchBloodGlucose, aLunchBloodGlucose, bDinnerBloodGlucose, aDinnerBloodGlucose, beforeSleepBloodGlucose, nightBloodGlucose, oxygenSaturation, lowerSportOxygenSaturation, middleSportOxygenSaturation, highSportOxygenSaturation, sleepOxygenSaturation, uricAcid);
    }

    /**
     * Form with one more trailing value, which the record has no slot for.
     */
    public void saveRecord(String userId,
            String date,
            String morningSystolicPressure,
            String morningDiastolicPressure,
            String eveningSystolicPressure,
            String eveningDiastolicPressure,
            String beforeSleepSystolicPressure,
            String beforeSleepDiastolicPressure,
            String otherTimeSystolicPressure,
            String otherTimeDiastolicPressure,
            String normalHeartRate,
            String lowerSportHeartRate,
            String middleSportHeartRate,
            String highSportHeartRate,
            String sleepHeartRate,
            String emptyBloodGlucose,
            String bfBloodGlucose,
            String bLunchBloodGlucose,
            String aLunchBloodGlucose,
            String bDinnerBloodGlucose,
            String aDinnerBloodGlucose,
            String beforeSleepBloodGlucose,
            String nightBloodGlucose,
            String oxygenSaturation,
            String lowerSportOxygenSaturation,
            String middleSportOxygenSaturation,
            String highSportOxygenSaturation,
            String sleepOxygenSaturation,
            String uricAcid,
            String extra) {
        submit(userId, date, morningSystolicPressure, morningDiastolicPressure, eveningSystolicPressure, eveningDiastolicPressure, beforeSleepSystolicPressure, beforeSleepDiastolicPressure, otherTimeSystolicPressure, otherTimeDiastolicPressure, normalHeartRate, lowerSportHeartRate, middleSportHeartRate, highSportHeartRate, sleepHeartRate, emptyBloodGlucose, bfBloodGlucose, bLunchBloodGlucose, aLunchBloodGlucose, bDinnerBloodGlucose, aDinnerBloodGlucose, beforeSleepBloodGlucose, nightBloodGlucose, oxygenSaturation, lowerSportOxygenSaturation, middleSportOxygenSaturation, highSportOxygenSaturation, sleepOxygenSaturation, uricAcid);
    }
}
