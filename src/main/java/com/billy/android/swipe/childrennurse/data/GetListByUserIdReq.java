/*
 * Paged request for records belonging to a user. It carries the user id and the page index and
 * size as strings, and hands the phone and org id to the imported BaseReq1.
 */
package com.billy.android.swipe.childrennurse.data;
import com.dalsatec.android.v3.data.BaseReq1;

public class GetListByUserIdReq extends BaseReq1 {
    public String userId;
    public String pageIndex;
    public String pageSize;

    public GetListByUserIdReq(String phone, String userId, String pageIndex, String pageSize, String orgId) {
        super(phone, orgId);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
