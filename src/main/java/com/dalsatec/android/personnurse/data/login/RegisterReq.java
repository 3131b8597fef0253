/*
 * Request carrying a password and verification code alongside the token. The constructor stores
 * both exactly as given, without checking them.
 */
package com.dalsatec.android.personnurse.data.login;

import com.dalsatec.android.personnurse.data.BaseReq;

public class RegisterReq extends BaseReq {
    public String password;
    public String verifyCode;

    public RegisterReq(String token, String password, String verifyCode) {
        super(token);
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
