/*
 * Response wrapper for the health-portrait query; its public data field holds one HealthCareInfo,
 * read or replaced directly or through getData and setData.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.homepage.HealthCareInfo;

/**
 * <pre><p>
 *     查询健康画像返回
 * </p></pre>
 */

public class HealthCareInfoRsp extends BaseRsp {
    public HealthCareInfo data;

    public HealthCareInfo getData() {
        return data;
    }

    public void setData(HealthCareInfo data) {
        this.data = data;
    }
}
