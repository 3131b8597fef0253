/*
 * Request that passes key to the BaseReq constructor and adds userId plus page index and size, all
 * kept as strings with no range checks.
 */
package com.billy.android.swipe.childrennurse.old.data;
import com.dalsatec.android.personnurse.data.BaseReq;

public class GetListByUserIdReq extends BaseReq {

    public String userId;
    public String pageIndex;
    public String pageSize;
    public GetListByUserIdReq(String key, String userId, String pageIndex, String pageSize) {
        super(key);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
