/*
 * Push platform body filled entirely by field initializers: the lowercased device brand and the
 * current session's login version, both read once when the object is built.
 */
package com.dalsatec.android.v3.data.jiguang;

import android.os.Build;

import com.lorlerex.network.RealBaseReq;

import app.user.UserSession;

/**
 * <p>极光推送平台信息</p>
 *
 */
public class JiguangPlatform extends RealBaseReq {
    public String platform = Build.BRAND.toLowerCase();
    public String loginVersion = UserSession.getInstance().getLoginVersion();
}
