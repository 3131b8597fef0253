/*
 * Request for a paged list of a user's abnormal records; every value, paging included, is a string
 * set once in the constructor.
 */
package com.dalsatec.android.personnurse.data.healthchange;

import com.lorlerex.network.BaseReq;

public class ListAbnormalRecordReq extends BaseReq {
    private String userId;
    private String pageIndex;
    private String pageSize;
    public ListAbnormalRecordReq(String thisU,String userId, String pageIndex, String pageSize) {
        super(thisU);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
