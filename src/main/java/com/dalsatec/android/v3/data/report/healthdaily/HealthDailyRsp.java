/*
 * Wraps the daily health series in the common BaseRsp envelope; getData returns it as received.
 */
package com.dalsatec.android.v3.data.report.healthdaily;

import com.dalsatec.android.v3.entity.report.HealthDailyData;
import com.lorlerex.network.BaseRsp;

/**
 * Answer to a HealthDailyReq: the series of the asked item, null when the server sends none.
 */
public class HealthDailyRsp extends BaseRsp {
    public HealthDailyData data;

    public HealthDailyData getData() {
        return data;
    }
}
