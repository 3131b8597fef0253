/*
 * Request body for updating an existing profile, keyed by userId and orgId, with name, address, ID
 * number and URL; the tag goes to BaseReq.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     更新信息请求体
 * </p></pre>
 */

public class UpdateInfomationReq extends BaseReq {
    public String userId;
    public String orgId;
    public String userName;
    public String address;
    public String idNo;
    public String url;

    /**
     * userName precedes address here, the opposite of AddInfomationReq.
     */
    public UpdateInfomationReq(String tag,String userId, String orgId, String userName, String address, String idNo, String url) {
        super(tag);
        this.userId = userId;
        this.orgId = orgId;
        this.userName = userName;
        this.address = address;
        this.idNo = idNo;
        this.url = url;
    }
}
