/*
 * Response wrapper whose data holds the abnormal record list; data stays null until set, so
 * callers should check it before use.
 */
package com.dalsatec.android.personnurse.data.healthchange;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords;

public class ListAbnormalRecordRsp extends BaseRsp {
    private ListAbnormalRecords data;

    public ListAbnormalRecords getData() {
        return data;
    }

    public void setData(ListAbnormalRecords data) {
        this.data = data;
    }
}
