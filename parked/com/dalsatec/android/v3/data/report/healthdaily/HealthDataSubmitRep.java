/*
 * Request body for submitting one kind of health measurement; each constructor fills only the
 * fields for the chosen kind and leaves the rest null.
 */
package com.dalsatec.android.v3.data.report.healthdaily;

import com.lorlerex.network.RealBaseReq;

public class HealthDataSubmitRep extends RealBaseReq{
    public  String normalHeartRate;
    public  String weight;
    public  String height;
    public  String morningSystolicPressure;
    public  String morningDiastolicPressure;
    public  String emptyBloodGlucose;
    public  String bfBloodGlucose;
    public  String oxygenSaturation;
    public  String uricAcid;

    /**
     * type picks the measurement: 0 blood pressure (data1 systolic, data2 diastolic), 1 heart
     * rate, 3 oxygen saturation, 4 uric acid, 5 weight and height; e.g. (0, "120", "80") sets only
     * the two morning pressure fields.
     */
    public HealthDataSubmitRep(int type, String data1, String data2){
        switch(type){
            case 0://血压
                morningSystolicPressure = data1;
                morningDiastolicPressure = data2;
                break;
            case 1: //心率
                normalHeartRate = data1;
                break;
            // Blood glucose goes through the boolean constructor instead; this case sets nothing,
            // and neither does any type outside 0 to 5.
            case 2: //血糖 空腹true  餐后false
                break;
            case 3: //血氧
                oxygenSaturation = data1;
                break;
            case 4:  //尿酸
                uricAcid = data1;
                break;
            case 5:  //体重 身高
                weight = data1;
                height = data2;
                break;
        }
    }
    //血糖 空腹true  餐后false
    public HealthDataSubmitRep(int type, String data1, boolean data2){
        if(data2) emptyBloodGlucose = data1;
        else bfBloodGlucose = data1;
    }
}
