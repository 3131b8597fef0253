/*
 * Holds one version-check result: version code and name, APK link, update notes, a force flag
 * string and whether the prompt was already shown. The update mode is derived on every getResult
 * call from isForceUpdate rather than read from a stored value. The object is Serializable, and it
 * is also saved as Gson JSON once the prompt counts as shown.
 */
package com.fennovo.module_update.entity;

import java.io.Serializable;

/**
 * 版本更新实体对象
 */
public class CheckVersion implements Serializable {

    /**
     * 是否更新，0：不更新；1：升级；2：强制更新
     */
    private int ISUPDATE_PERSONAL;
    /**
     * 版本号
     */
    private int versionCode;
    /**
     * apk下载地址
     */
    private String downloadLink;

    /**
     * 是否已提示，没更新、取消升级、升级失败，都算已提示
     */
    private boolean isShow = false;
    /**
     * 升级内容提示
     */
    private String content = "";
    /**
     * 版本名
     */
    private String version = "";

    /**
     * Force flag as a string; only a case-insensitive "YES" selects forced mode in getResult.
     */
    private String isForceUpdate;

    public static final int UPDATE_NONE = 0;

    public static final int UPDATE_OPTION = 1;

    public static final int UPDATE_FORCE = 2;


    /**
     * Overwrites ISUPDATE_PERSONAL each time, so a value from setResult lasts only until the next
     * call. For example, "yes" gives 2 (UPDATE_FORCE), while "no" or null gives 1, because null
     * concatenates to "null". It never returns UPDATE_NONE or null.
     */
    public Integer getResult() {
        ISUPDATE_PERSONAL = UPDATE_OPTION;
        if ("YES".equalsIgnoreCase(isForceUpdate + "")) {
            ISUPDATE_PERSONAL = UPDATE_FORCE;

        }
        return ISUPDATE_PERSONAL;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public String getUpdateTips() {
        return content;
    }

    public String getUrl() {
        return downloadLink;
    }

    public int getVersion() {
        return versionCode;
    }

    public String getVersionName() {
        return version;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setResult(Integer result) {
        this.ISUPDATE_PERSONAL = result;
    }

    public void setUpdateTips(String content) {
        this.content = content;
    }

    public void setUrl(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setVersion(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String version) {
        this.version = version;
    }
}
