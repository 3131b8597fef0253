/*
 * Wx login body: passes the tag to BaseReq, stores the union ID and fixes source to the constant
 * the other login bodies send.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     微信登录请求体
 * </p></pre>
 */

public class WxLoginReq extends BaseReq {
    public String wxUnionId;
    public String source;

    public WxLoginReq(String tag, String wxUnionId) {
        super(tag);
        this.wxUnionId = wxUnionId;
        this.source = "SHOU_ANDROID";
    }
}
