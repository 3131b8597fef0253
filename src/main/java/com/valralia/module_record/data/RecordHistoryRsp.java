/*
 * Response wrapper whose payload is a RecordHistoryData page. Unlike the other response classes
 * here, it also exposes a setter.
 */
package com.valralia.module_record.data;

import com.lorlerex.network.BaseRsp;
import com.valralia.module_record.entity.RecordHistoryData;

public final class RecordHistoryRsp extends BaseRsp {

    private RecordHistoryData data;


    public final RecordHistoryData getData() {
        return data;
    }

    public final void setData(RecordHistoryData value) {
        this.data = value;
    }

}
