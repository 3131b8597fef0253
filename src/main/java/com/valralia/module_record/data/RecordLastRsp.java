/*
 * Response wrapper whose payload is a plain list of RecordHistoryItem entries rather than a paged
 * wrapper.
 */
package com.valralia.module_record.data;

import com.lorlerex.network.BaseRsp;
import com.valralia.module_record.entity.RecordHistoryItem;

import java.util.List;

public final class RecordLastRsp extends BaseRsp {

    private List<RecordHistoryItem> data;

    public final List<RecordHistoryItem> getData() {
        return data;
    }
}
