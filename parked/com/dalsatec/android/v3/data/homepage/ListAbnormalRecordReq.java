/*
 * Paged request for one user's abnormal record list. The tag goes to BaseReq, and userId,
 * pageIndex and pageSize are stored as Strings, with index before size.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     查询异常记录列表请求
 * </p></pre>
 */

public class ListAbnormalRecordReq extends BaseReq {
    public String userId;
    public String pageIndex;
    public String pageSize;

    public ListAbnormalRecordReq(String tag, String userId, String pageIndex, String pageSize) {
        super(tag);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
