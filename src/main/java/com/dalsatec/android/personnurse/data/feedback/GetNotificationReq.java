/*
 * Paged notification request: the token goes to BaseReq, while the user and organisation ids plus
 * the page size and index are held as string fields.
 */
package com.dalsatec.android.personnurse.data.feedback;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetNotificationReq extends BaseReq {

    public String userId;
    public String orgId;
    public String pageSize;
    public String pageIndex;

    public GetNotificationReq(String token, String userId, String orgId, String pageSize, String pageIndex) {
        super(token);
        this.userId = userId;
        this.orgId = orgId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

}
