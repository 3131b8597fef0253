/*
 * Wraps a single UseRecord as the data payload of a BaseRsp, with a pass-through getter and
 * setter; the value is null until set.
 */
package com.dalsatec.android.personnurse.data.newrecord;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.newrecord.UseRecord;

public final class UseRecordRsp extends BaseRsp {

    private UseRecord data;

    public final UseRecord getData() {
        return data;
    }

    public final void setData(UseRecord data) {
        this.data = data;
    }
}
