/*
 * Builds a version-check request from the running app. It reads the version code and name through
 * VersionUtils using App's context, and the device model and OS release from android.os.Build; os
 * is fixed to "android".
 */
package com.billy.android.swipe.childrennurse.data;

import android.content.Context;
import android.os.Build;

import com.dalsatec.android.personnurse.App;

import app.client.nurse.core.common.util.VersionUtils;

public class CheckVersionReq extends BaseReq {
    public String os = "android";

    public int version;

    public String version_name;

    public String model;

    public String package_name;

    public String system_ver;

    public CheckVersionReq() {
        // The phone field is left null for this request.
        super(null);
        Context context = App.getContext();
        version = VersionUtils.getVersionCode(context);
        version_name = VersionUtils.getVersionName(context);
        model = Build.MODEL;
        system_ver = Build.VERSION.RELEASE;
    }
}
