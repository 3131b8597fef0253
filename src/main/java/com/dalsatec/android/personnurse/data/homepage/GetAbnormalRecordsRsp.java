/*
 * Response holding an AbnormalRecords payload in data, exposed through getData and setData; the
 * field is null until assigned.
 */
package com.dalsatec.android.personnurse.data.homepage;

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
