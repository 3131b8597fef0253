/*
 * Paged query for one user's abnormal records within an org, optionally narrowed by abnormalClass.
 * The tag goes to the BaseReq constructor and the other arguments are stored as given.
 */
package com.dalsatec.android.v3.data.homepage;

import com.dalsatec.android.personnurse.data.healthchange.ListAbnormalRecordReq;
import com.lorlerex.network.BaseReq;

/**
 * <p>查询异常记录请求体</p>
 *
 */
public class GetAbnormalRecordsReq extends BaseReq {
    public String userId;
    public String pageSize;
    public String pageIndex;
    public String orgId;
    public String abnormalClass;

    /**
     * Argument order is tag, pageSize, pageIndex, userId: size comes before index, unlike
     * ListAbnormalRecordReq, so swapped arguments still compile.
     */
    public GetAbnormalRecordsReq(String tag, String pageSize, String pageIndex, String userId, String orgId, String abnormalClass) {
        super(tag);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.userId = userId;
        this.orgId = orgId;
        this.abnormalClass = abnormalClass;
    }
}
