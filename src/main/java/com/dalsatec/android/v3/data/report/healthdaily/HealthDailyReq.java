/*
 * Query for health daily data by code and count, optionally bounded by start and end dates, and
 * carrying the id of the selected date-range option.
 */
package com.dalsatec.android.v3.data.report.healthdaily;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.childrennurse.R;

public class HealthDailyReq extends RealBaseReq {
    public String code;
    public String count;
    public String startDate;
    public String endDate;
    /**
     * Defaults to the R.id.rb_serverday resource id; only the five-argument constructor or
     * setSelectdateId changes it.
     */
    public int selectdateId =  R.id.rb_serverday;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getSelectdateId() {
        return selectdateId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setSelectdateId(int selectdateId) {
        this.selectdateId = selectdateId;
    }

    /**
     * Leaves startDate and endDate null and keeps the default selectdateId.
     */
    public HealthDailyReq(String code, String count) {
        this.code = code;
        this.count = count;
    }

    public HealthDailyReq(String code, String count,String startDate, String endDate,int selectdateId) {
        this.code = code;
        this.count = count;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectdateId = selectdateId;
    }
}
