/*
 * Request bean for submitting one health measurement. Each constructor fills only the fields for
 * one kind of reading and leaves every other field null. setCreateDate adds the date afterwards.
 */
package com.valralia.module_record.data;

import com.lorlerex.network.RealBaseReq;

public class HealthDataSubmitRep extends RealBaseReq {

    private String createDate;
    private String bloodOxygen;
    private String preprandialBloodGlucose;
    private String postprandialBloodGlucose;
    private String systolicPressure;
    private String diastolicPressure;
    private String uricAcid;
    private String weight;
    private String height;
    private String normalHeartRate;

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    // The measurement type decides which fields the two values fill
    public HealthDataSubmitRep(int Active, String value, String arg_value) {
        // For example, Active 0 with "120" and "80" sets systolic to "120" and diastolic to "80".
        // Active 2, or any value not listed, sets nothing. arg_value is read only for 0 and 5.
        switch (Active) {
            case 0:
                systolicPressure = value;
                diastolicPressure = arg_value;
                break;
            case 1:
                normalHeartRate = value;
                break;
            case 3:
                bloodOxygen = value;
                break;
            case 4:
                uricAcid = value;
                break;
            case 5:
                weight = value;
                height = arg_value;
                break;
        }
    }

    public HealthDataSubmitRep(int type, String value, boolean isPreprandialBloodGlucose) {

        // The flag alone picks which of the two glucose fields receives value.
        if (isPreprandialBloodGlucose) {
            preprandialBloodGlucose = value;
        } else {
            postprandialBloodGlucose = value;
        }
    }

}
