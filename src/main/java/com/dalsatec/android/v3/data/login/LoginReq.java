/*
 * Login body built through one of three constructors. Each passes the tag to BaseReq and fixes
 * source to the same constant, and any field a constructor does not take stays null.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseReq;

/**
 * <pre><p>
 *     登录请求体
 * </p></pre>
 */

public class LoginReq extends BaseReq {
    public String password;
    public String source;
    public String verifyCode;
    public String inviteCode;

    public LoginReq(String tag, String password) {
        super(tag);
        this.password = password;
        this.source = "SHOU_ANDROID";
    }

    /**
     * The third argument here is the invite code, not a verification code; only the four-argument
     * constructor sets verifyCode.
     */
    public LoginReq(String tag, String password, String inviteCode) {
        super(tag);
        this.password = password;
        this.source = "SHOU_ANDROID";
        this.inviteCode = inviteCode;
    }

    public LoginReq(String tag, String password, String verifyCode, String inviteCode) {
        super(tag);
        this.password = password;
        this.source = "SHOU_ANDROID";
        this.verifyCode = verifyCode;
        this.inviteCode = inviteCode;
    }


    public String getPassword() {
        return password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
