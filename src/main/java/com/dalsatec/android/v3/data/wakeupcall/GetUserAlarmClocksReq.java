/*
 * Request for the alarm list of one user within one organization. Both IDs are stored as given,
 * and the uuid goes to BaseReq.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseReq;

/**
 * 获取闹钟列表 请求
 */
public class GetUserAlarmClocksReq extends BaseReq {

    /**
     * orgId（String）：机构ID
     * userId (String): 用户ID
     */
    public String orgId;
    public String userId;

    public GetUserAlarmClocksReq(String uuid, String orgId, String userId) {
        super(uuid);
        this.orgId = orgId;
        this.userId = userId;
    }
}
