/*
 * Registration body: passes the tag to BaseReq and stores the password and verification code as
 * given. Unlike the login bodies, it sends no source.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     注册
 * </p></pre>
 */

public class RegisterReq extends BaseReq {
    public String password;
    public String verifyCode;

    public RegisterReq(String tag, String password, String verifyCode) {
        super(tag);
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
