/*
 * Request for one page of a list: the phone plus the page size and index, both kept as strings.
 */
package com.dalsatec.android.personnurse.data;

public class GetPageInfoReq extends BaseReq{
    public String pageSize;
    public String pageIndex;
    public GetPageInfoReq(String phone, String pageSize, String pageIndex) {
        super(phone);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
