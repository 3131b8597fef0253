/*
 * Request holding only the token passed to BaseReq plus a fixed source tag.
 */
package com.dalsatec.android.personnurse.data.login;

import com.dalsatec.android.personnurse.data.BaseReq;

public class LoginOutReq extends BaseReq {

    //source     数据源
    public String source = "SHOU_ANDROID";

    public LoginOutReq(String token) {
        super(token);
    }
}
