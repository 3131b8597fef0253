package com.dalsatec.module_baseactivity.data;

import com.lorlerex.network.RealBaseReq;

/**
 * Request whose pageIndex and pageSize are held as strings, not numbers. Both are set in the
 * constructor, and neither has a getter.
 */
public class PageIndexPageSizeReq extends RealBaseReq {
    private String pageIndex;
    private String pageSize;

    public PageIndexPageSizeReq(String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
