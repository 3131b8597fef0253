/*
 * Maps a health record item to an abnormal flag, a value string with unit, and a display label.
 * Each method switches on the same six record codes: systolicPressure, preprandialBloodGlucose,
 * postprandialBloodGlucose, bloodOxygen, uricAcid and weight. isAbnormal asks
 * HealthIndexCalculator for a level and compares it with a fixed number. The other two build text
 * from string resources through the held Context. An unknown code yields false or "".
 */
package com.dalsatec.android.personnurse.utils;

import android.content.Context;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.valralia.module_record.entity.RecordHistoryItem;

import app.health.index.HealthIndexCalculator;

public class JudgeRecordHelper {
    public Context context;

    public JudgeRecordHelper(Context context){
        this.context = context;
    }

    /**
     * 是否异常
     * @param item record item
     * @param attentionUser 用户信息
     */
    public boolean isAbnormal(RecordHistoryItem item, AttentionUser attentionUser) {
        // Stays false unless a matched case finds the abnormal level; unknown codes fall to
        // default and keep it.
        boolean ifAbnormal = false;
        String code = item.getCode();

        try {
            // A null code makes the String switch throw NullPointerException, which the catch
            // below turns into false.
            switch (code) {
                case "systolicPressure":
                    // Uses both systolic and diastolic readings; only level 1 counts as abnormal.
                    ifAbnormal = (HealthIndexCalculator.getBloodPressureLevel(item.getSystolicPressure(), item.getDiastolicPressure()) == 1);
                    break;

                case "preprandialBloodGlucose":
                    // A zero reading skips the calculator and yields -1, which never equals 1, so
                    // an empty reading is never abnormal. The preprandial case passes true and the
                    // postprandial case passes false.
                    ifAbnormal = (item.getPreprandialBloodGlucose() != 0 ? HealthIndexCalculator.getGlucoseLevel(item.getPreprandialBloodGlucose(), true) : -1) == 1;
                    break;

                case "postprandialBloodGlucose":
                    ifAbnormal = (item.getPostprandialBloodGlucose() != 0 ? HealthIndexCalculator.getGlucoseLevel(item.getPostprandialBloodGlucose(), false) : -1) == 1;
                    break;

                case "bloodOxygen":
                    ifAbnormal = (HealthIndexCalculator.getSpo2Level(item.getBloodOxygen()) == 1);
                    break;

                case "uricAcid":
                    // The only case where level 0, not 1, means abnormal. It also needs
                    // attentionUser, and a null user throws here, which ends as false.
                    ifAbnormal = (HealthIndexCalculator.getGenderLevel(item.getUricAcid(), attentionUser.getGender()) == 0);
                    break;

                case    "weight":
                    // Combines weight with height and age; level 1 means abnormal.
                    ifAbnormal = (HealthIndexCalculator.getBmiGrade(item.getWeight(), item.getHeight(), item.getAge()) == 1);
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            // Any failure inside the calculator or the getters is reported as not abnormal rather
            // than thrown.
            ifAbnormal = false;
        }

        return ifAbnormal;
    }

    /**
     * 记录值加上单位
     * @param item record item
     */
    public String formatValue(RecordHistoryItem item) {
        String context = "";

        // Unlike isAbnormal there is no try here, so a null code throws NullPointerException to
        // the caller.
        switch (item.getCode()) {
            case "systolicPressure":
                // Both pressures are truncated to int, so readings of 120.6 and 80.2 give "120/80"
                // followed by the pressure unit.
                context = (int) item.getSystolicPressure() + "/" + (int) item.getDiastolicPressure() + this.context.getResources().getString(R.string.unit_pressure);
                break;

            case "preprandialBloodGlucose":
                // Appended without truncation, so any decimals of the reading appear in the text.
                context = item.getPreprandialBloodGlucose() + this.context.getResources().getString(R.string.unit_bloodglucose);
                break;

            case "postprandialBloodGlucose":
                context = item.getPostprandialBloodGlucose() + this.context.getResources().getString(R.string.unit_bloodglucose);
                break;

            case "bloodOxygen":
                // Truncated to int, so 97.8 becomes "97" plus the percent unit.
                context = (int) item.getBloodOxygen() + this.context.getResources().getString(R.string.unit_percent);
                break;

            case "uricAcid":
                context = (int) item.getUricAcid() + this.context.getResources().getString(R.string.unit_acid);
                break;

            case    "weight":
                context = item.getWeight() + this.context.getResources().getString(R.string.unit_weight);
                break;
            default:
                break;
        }

        return context;
    }

    /**
     * 获取记录项的名称
     * @param code record code
     * @param item record item
     */
    public String getRecordLabel(String code, RecordHistoryItem item) {
        // An unknown code matches no case and returns "".
        String context = "";
        switch (code) {
            case "systolicPressure":
                context = this.context.getResources().getString(R.string.record_bloodglucose);
                break;
            case "preprandialBloodGlucose":
                // A nonzero reading gets the record_kongfu prefix before record_glu. A zero
                // reading gets only record_glu. item must be non-null here.
                if (item.getPreprandialBloodGlucose() != 0) {
                    context = this.context.getResources().getString(R.string.record_kongfu);
                }
                context += this.context.getResources().getString(R.string.record_glu);
                break;
            case "postprandialBloodGlucose":
                // Unlike the preprandial case, a null item is tolerated and the label stays "".
                if (item != null) {
                    if (item.getPostprandialBloodGlucose() != 0) {
                        context = this.context.getResources().getString(R.string.record_canhou);
                    }
                    context += this.context.getResources().getString(R.string.record_glu);
                }
                break;
            case "bloodOxygen":
                context = this.context.getResources().getString(R.string.record_xy);
                break;
            case "uricAcid":
                context = this.context.getResources().getString(R.string.record_acid);
                break;
            case    "weight":
                context = this.context.getResources().getString(R.string.record_weight);
                break;
        }

        return context;
    }



}
