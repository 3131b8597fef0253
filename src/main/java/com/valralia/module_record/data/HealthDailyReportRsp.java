/*
 * Response wrapper whose payload is a RecordChartData, read only through getData, with no setter.
 */
package com.valralia.module_record.data;

import com.lorlerex.network.BaseRsp;
import com.valralia.module_record.entity.RecordChartData;

public class HealthDailyReportRsp extends BaseRsp {

    private RecordChartData data;

    public RecordChartData getData() {
        return data;
    }
}
