/*
 * Request carrying a date for a day's report; it extends UserIdOrgIdReq, whose no-argument
 * constructor runs before the date is stored.
 */
package com.dalsatec.android.v3.data.report;

import com.dalsatec.android.v3.data.UserIdOrgIdReq;

public class ReadDayReportReq extends UserIdOrgIdReq {
    public String date;

    public ReadDayReportReq(String date) {
        super();
        this.date = date;
    }
}
