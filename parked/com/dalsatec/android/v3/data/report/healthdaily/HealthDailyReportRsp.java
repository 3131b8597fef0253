/*
 * Response carrying a HealthDailyData payload in data, readable through getData; there is no
 * setter.
 */
package com.dalsatec.android.v3.data.report.healthdaily;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.report.HealthDailyData;

public class HealthDailyReportRsp extends BaseRsp {
    public HealthDailyData data;

    public HealthDailyData getData() {
        return data;
    }
}
