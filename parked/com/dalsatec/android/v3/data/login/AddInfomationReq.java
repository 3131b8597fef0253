/*
 * Request body for completing a user's profile, pairing an invite code and apartment ID with
 * address, name, ID number and a URL. Everything besides the tag is kept as a public String.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     补充信息请求体
 * </p></pre>
 */

public class AddInfomationReq extends BaseReq {
    public String inviteCode;
    public String apartmentId;
    public String address;
    public String userName;
    public String idNo;
    public String url;

    /**
     * Address precedes userName here, whereas UpdateInfomationReq takes userName first.
     */
    public AddInfomationReq(String tag, String inviteCode, String apartmentId, String address, String userName, String idNo, String url) {
        super(tag);
        this.inviteCode = inviteCode;
        this.apartmentId = apartmentId;
        this.address = address;
        this.userName = userName;
        this.idNo = idNo;
        this.url = url;
    }
}
