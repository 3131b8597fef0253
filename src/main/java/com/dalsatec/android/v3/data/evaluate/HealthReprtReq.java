/*
 * Request carrying a redirectId, with type fixed to HEALTH_REPORT_REMIND unless the public field
 * is changed.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class HealthReprtReq extends RealBaseReq {

    public String redirectId;
    public String type = "HEALTH_REPORT_REMIND";

    public HealthReprtReq(String redirectId) {
        this.redirectId = redirectId;
    }
}
