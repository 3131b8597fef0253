/*
 * Builds one health-indication save request from the values a record screen collects and sends it
 * through HealthChangeApi. Every entry point ends in submit, which copies its strings positionally
 * into the request's constructor and posts the request. The answer's message is always shown as a
 * toast against the kept context, and on success an Activity context is finished. The class holds
 * no other state, so calls are independent and several may be in flight at once.
 */
package common.nurse.app.core.presenter.health;

import android.app.Activity;
import android.content.Context;

import com.dalsatec.android.personnurse.data.healthchange.SaveOrUpdateUserHealthyIndicationReq;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.HealthChangeApi;
import util.ToastUtils2;

/**
 * Submits one set of health readings entered on a record screen: the user, the date and the
 * blood pressure, heart rate, blood glucose, blood oxygen and uric acid values (unused slots are
 * empty strings), in the field order of SaveOrUpdateUserHealthyIndicationReq. Screens call it as
 * submit, submitRecord or saveRecord with the same values. The server's message is shown, and the
 * entry screen closes once the readings are saved.
 */
public class RecordSubmitter extends BasePresenter {

    /**
     * The context is used for the toast and, when it is an Activity, closed after a successful
     * save. Any other context leaves the screen open.
     */
    public Context context;
    /**
     * The view is held only as an Object, so results are reported through the toast and the
     * closing screen rather than through a view callback.
     */
    public Object view;

    public RecordSubmitter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * All 29 values are strings as the screen passes them. None is parsed, checked or trimmed
     * here, so what the screen passes, empty strings included, is what the request carries.
     */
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
        // The request's first slot gets an empty string, followed by the user and the date, and
        // the rest follow the parameter order exactly. Because every slot is a String, swapping
        // two arguments still compiles and stores the values under the wrong readings.
        SaveOrUpdateUserHealthyIndicationReq req = new SaveOrUpdateUserHealthyIndicationReq("", userId, date,
                morningSystolicPressure, morningDiastolicPressure, eveningSystolicPressure, eveningDiastolicPressure,
                beforeSleepSystolicPressure, beforeSleepDiastolicPressure, otherTimeSystolicPressure, otherTimeDiastolicPressure,
                normalHeartRate, lowerSportHeartRate, middleSportHeartRate, highSportHeartRate, sleepHeartRate,
                emptyBloodGlucose, bfBloodGlucose, bLunchBloodGlucose, aLunchBloodGlucose, bDinnerBloodGlucose,
                aDinnerBloodGlucose, beforeSleepBloodGlucose, nightBloodGlucose, oxygenSaturation,
                lowerSportOxygenSaturation, middleSportOxygenSaturation, highSportOxygenSaturation, sleepOxygenSaturation,
                uricAcid);
        HealthChangeApi.saveOrUpdateUserHealthyIndication(req, new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // The message is shown for both outcomes, with the context passed explicitly to
                // the toast.
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
                // A failed save keeps the screen open with the entered values, so the user can
                // correct them and send again.
                if (isSuccess(response) && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * This is an alias for submit taking the same 29 values in the same order. A change to
     * submit's parameter list must be repeated here and in both saveRecord forms.
     */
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
        // The values are forwarded unchanged, so this behaves exactly like submit.
        submit(userId, date, morningSystolicPressure, morningDiastolicPressure, eveningSystolicPressure, eveningDiastolicPressure, beforeSleepSystolicPressure, beforeSleepDiastolicPressure, otherTimeSystolicPressure, otherTimeDiastolicPressure, normalHeartRate, lowerSportHeartRate, middleSportHeartRate, highSportHeartRate, sleepHeartRate, emptyBloodGlucose, bfBloodGlucose, bLunchBloodGlucose, aLunchBloodGlucose, bDinnerBloodGlucose, aDinnerBloodGlucose, beforeSleepBloodGlucose, nightBloodGlucose, oxygenSaturation, lowerSportOxygenSaturation, middleSportOxygenSaturation, highSportOxygenSaturation, sleepOxygenSaturation, uricAcid);
    }

    /**
     * This is another alias for submit with the same 29 values.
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
        // The trailing extra value is not forwarded; the other 29 go to submit unchanged.
        submit(userId, date, morningSystolicPressure, morningDiastolicPressure, eveningSystolicPressure, eveningDiastolicPressure, beforeSleepSystolicPressure, beforeSleepDiastolicPressure, otherTimeSystolicPressure, otherTimeDiastolicPressure, normalHeartRate, lowerSportHeartRate, middleSportHeartRate, highSportHeartRate, sleepHeartRate, emptyBloodGlucose, bfBloodGlucose, bLunchBloodGlucose, aLunchBloodGlucose, bDinnerBloodGlucose, aDinnerBloodGlucose, beforeSleepBloodGlucose, nightBloodGlucose, oxygenSaturation, lowerSportOxygenSaturation, middleSportOxygenSaturation, highSportOxygenSaturation, sleepOxygenSaturation, uricAcid);
    }
}
