/*
 * Response wrapper whose public data field carries a ListAbnormalRecords payload; getData and
 * setData only read and replace that field, with no checks.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;

/**
 * <pre><p>
 *     查询异常记录列表返回
 * </p></pre>
 */

public class ListAbnormalRecordRsp extends BaseRsp<BaseRsp> {
    public ListAbnormalRecords data;

    public ListAbnormalRecords getData() {
        return data;
    }

    public void setData(ListAbnormalRecords data) {
        this.data = data;
    }
}
