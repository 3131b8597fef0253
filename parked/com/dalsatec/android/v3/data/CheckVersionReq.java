/*
 * Request body for a version check: the constructor reads the app's version code and name from the
 * application context, and the device model and OS release from Build. os is fixed to "android",
 * and package_name is left unset.
 */
package com.dalsatec.android.v3.data;

import android.content.Context;
import android.os.Build;

import com.lorlerex.network.BaseReq;
import com.dalsatec.android.personnurse.App;

import base.common.util.AppUtils;

public class CheckVersionReq extends BaseReq {

    public String package_name;
    public String os = "android";
    public int version;
    public String version_name;
    public String model;
    public String system_ver;

    public CheckVersionReq() {
        super(null);

        Context context = App.getContext();
        this.version = AppUtils.getVersionCode(context);
        this.version_name = AppUtils.getVersionName(context);

        model = Build.MODEL;// 手机型号
        system_ver = Build.VERSION.RELEASE;// 系统版本号
    }
}
