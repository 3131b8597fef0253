/*
 * Response wrapper for the abnormal-record query, with its payload in the public data field of
 * type AbnormalRecords, read directly or through getData and setData.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;

/**
 * <pre><p>
 *     查询异常记录返回
 * </p></pre>
 */

public class GetAbnormalRecordsRsp extends BaseRsp {
    public AbnormalRecords data;

    public AbnormalRecords getData() {
        return data;
    }

    public void setData(AbnormalRecords data) {
        this.data = data;
    }
}
