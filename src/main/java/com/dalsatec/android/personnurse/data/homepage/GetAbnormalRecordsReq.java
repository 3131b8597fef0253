/*
 * Request for a page of a user's abnormal records, filtered by org id and abnormal class.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.dalsatec.android.personnurse.data.BaseReq;

/**
 * @Description: 获取个人异常记录的参数
 */
public class GetAbnormalRecordsReq extends BaseReq {

    /**
     * Page size and index are Strings, so nothing here checks that they are numeric.
     */
    public String pageSize;
    public String pageIndex;
    public String userId;
    public String orgId;
    public String abnormalClass;

    public GetAbnormalRecordsReq(String token, String pageSize, String pageIndex,
                                 String userId, String orgId, String abnormalClass) {
        super(token);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.userId = userId;
        this.orgId = orgId;
        this.abnormalClass = abnormalClass;
    }
}
