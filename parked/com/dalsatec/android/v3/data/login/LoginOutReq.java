/*
 * Logout body: passes the tag to BaseReq and fixes source to the same constant the login bodies
 * send.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     退出登录请求体
 * </p></pre>
 */

public class LoginOutReq extends BaseReq {
    public String source;

    public LoginOutReq(String tag) {
        super(tag);
        source = "SHOU_ANDROID";
    }
}
