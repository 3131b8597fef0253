/*
 * Paged request for the evaluations of one product id. The page size and page index are Strings,
 * so the caller must format the numbers itself.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetEvaluateReq extends BaseReq {
    public String id;//: 产品Id,
    public String pageSize;//: 页面数量,
    public String pageIndex;//: 页码,

    public GetEvaluateReq(String secret, String id, String pageSize, String pageIndex) {
        super(secret);
        this.id = id;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
