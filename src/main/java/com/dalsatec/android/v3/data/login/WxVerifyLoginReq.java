/*
 * Wx login body that also carries a verification code, the user's name and portrait and an invite
 * code. source is fixed to the shared constant rather than taken as an argument, and every other
 * field comes straight from the constructor.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     微信登录并且验证 请求体
 * </p></pre>
 */

public class WxVerifyLoginReq extends BaseReq {
    public String verifyCode;
    public String wxUnionId;
    public String userName;
    public String portrait;
    public String source;
    public String inviteCode;

    public WxVerifyLoginReq(String tag, String verifyCode, String wxUnionId, String userName, String portrait, String inviteCode) {
        super(tag);
        this.verifyCode = verifyCode;
        this.wxUnionId = wxUnionId;
        this.userName = userName;
        this.portrait = portrait;
        this.source = "SHOU_ANDROID";
        this.inviteCode = inviteCode;
    }
}
