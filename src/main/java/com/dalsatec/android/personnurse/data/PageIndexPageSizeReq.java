/*
 * Base request carrying a page number and a page size, both passed as strings.
 */
package com.dalsatec.android.personnurse.data;

import com.lorlerex.network.BaseReq;

public class PageIndexPageSizeReq extends BaseReq {

    // 第几页
    private String pageIndex;
    // 每页多少
    private String pageSize;

    public PageIndexPageSizeReq(String pageIndex, String pageSize) {
        super();
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
