/*
 * Wraps a ForceReport payload with a pass-through getter and setter on top of BaseRsp; the value
 * is null until set.
 */
package com.dalsatec.android.personnurse.data.pressure;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.ForceReport;

public class ForceReportRsp extends BaseRsp {
    private ForceReport data;

    public ForceReport getData() {
        return data;
    }

    public void setData(ForceReport data) {
        this.data = data;
    }
}
