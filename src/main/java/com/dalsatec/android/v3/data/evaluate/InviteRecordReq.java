/*
 * Paged request: the access token goes to the BaseReq constructor, while page index, page size and
 * the completion filter are kept as unchanged strings.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseReq;

public class InviteRecordReq extends BaseReq {
    public String pageIndex;
    public String pageSize;
    public String isComplete;

    public InviteRecordReq(String accessToken, String pageIndex, String pageSize, String isComplete) {
        super(accessToken);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.isComplete = isComplete;
    }

}
