/*
 * Request for a verification code that sends a registration id; both fields are final and are set
 * only in the constructor.
 */
package com.dalsatec.android.personnurse.data.login;

import com.lorlerex.network.BaseReq;

/**
 * 取得验证码
 */
public final class AskVerifyCodeReq extends BaseReq {

    private final String registrationId;
    private final String appId;

    public AskVerifyCodeReq(String thisU,String registrationId) {
        super(thisU);
        this.registrationId = registrationId;
        // appId is the same constant for every instance, and no constructor parameter can change
        // it.
        this.appId = "QSB";
    }

    public final String getRegistrationId() {
        return registrationId;
    }
}
