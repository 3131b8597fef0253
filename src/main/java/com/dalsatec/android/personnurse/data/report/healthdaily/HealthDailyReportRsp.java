/*
 * Exposes a HealthDailyData payload through a getter only; this class never assigns the field, so
 * it starts as null.
 */
package com.dalsatec.android.personnurse.data.report.healthdaily;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.report.HealthDailyData;

public class HealthDailyReportRsp extends BaseRsp {
    private HealthDailyData data;


    public HealthDailyData getData(){
        return data;
    }
}
