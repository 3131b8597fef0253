/*
 * Version-check request that fills itself from the running app and device: version code and name,
 * the OS tag, the model and the release.
 */
package com.dalsatec.android.personnurse.data;

import android.content.Context;
import android.os.Build;

import com.dalsatec.android.personnurse.App;

import base.common.util.AppUtils;

public class CheckVersionReq extends BaseReq{
    public int version;		//版本编号
    public String version_name;//版本名称
    public String package_name;//包名称
    public String os;		// 系统标识
    public String model;	// 设备型号
    public String system_ver;// 设备系统版本

    public CheckVersionReq() {
        // The phone field stays null; App.getContext() must already be available when this is
        // built.
        super(null);
        os = "android";
        Context context = App.getContext();
        version = AppUtils.getVersionCode(context);
        version_name = AppUtils.getVersionName(context);
        model = android.os.Build.MODEL;
        system_ver = Build.VERSION.RELEASE;
    }
}
