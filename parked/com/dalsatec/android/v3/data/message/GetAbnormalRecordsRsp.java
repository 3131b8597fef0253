/*
 * Response wrapper that extends BaseRsp and carries an AbnormalRecords payload in the public data
 * field, readable directly or through its accessors.
 */
package com.dalsatec.android.v3.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;

public class GetAbnormalRecordsRsp extends BaseRsp {
    public AbnormalRecords data;

    public AbnormalRecords getData() {
        return data;
    }

    public void setData(AbnormalRecords data) {
        this.data = data;
    }
}
