/*
 * Health-portrait query body: hands the tag to BaseReq and stores the single userId as given.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     查询健康画像请求体
 * </p></pre>
 */

public class HealthCareInfoReq extends BaseReq {
    public String userId;

    public HealthCareInfoReq(String tag, String userId) {
        super(tag);
        this.userId = userId;
    }
}
