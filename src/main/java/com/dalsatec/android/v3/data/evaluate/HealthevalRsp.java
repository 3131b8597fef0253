/*
 * Response holder whose HealthEval payload sits in the public data field, read and written by
 * getData and setData.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.HealthEval;

public class HealthevalRsp extends BaseRsp {
    public HealthEval data;

    public HealthEval getData() {
        return data;
    }

    public void setData(HealthEval data) {
        this.data = data;
    }
}
