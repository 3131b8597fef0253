/*
 * Request bean holding the ids of the records to delete, stored as the list reference passed in.
 */
package com.valralia.module_record.data;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

public class RecordDelReq extends RealBaseReq {
    private List<String> recordIds;

    public RecordDelReq(List<String> recordIds) {
        this.recordIds = recordIds;
    }

}
