/*
 * Network response that adds a RecordIndexData payload, read and written through its getter and
 * setter, to the inherited BaseRsp fields.
 */
package com.valralia.module_record.fragment;

import com.lorlerex.network.BaseRsp;
import com.valralia.module_record.entity.RecordIndexData;

public final class RecordIndexRsp extends BaseRsp {
    private RecordIndexData data;

    public final RecordIndexData getData() {
        return data;
    }

    public final void setData(RecordIndexData data) {
        this.data = data;
    }
}
