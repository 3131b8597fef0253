/*
 * Response holder for an AssistanceRecords payload, kept in the public data field that getData and
 * setData access directly.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.AssistanceRecords;

public class InviteRecordRsp extends BaseRsp {
    public AssistanceRecords data;

    public AssistanceRecords getData() {
        return data;
    }

    public void setData(AssistanceRecords data) {
        this.data = data;
    }
}
