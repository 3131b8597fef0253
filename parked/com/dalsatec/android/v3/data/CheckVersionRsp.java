/*
 * Holds a version-check result. ISUPDATE_PERSONAL carries one of the UPDATE_* codes, URL_PERSONAL
 * the update address and VERSION_PERSONAL the version number. The getters and setters map onto
 * these fields. getMessage and getUpdateTips return an empty string, and getErrMsg returns null.
 */
package com.dalsatec.android.v3.data;

import java.io.Serializable;

public class CheckVersionRsp implements Serializable {

    public static final int UPDATE_NONE = 0;//最新版本
    public static final int UPDATE_OPTION = 1;//可更新版本
    public static final int UPDATE_FORCE = 2;//强制更新版本

    public int ISUPDATE_PERSONAL;//是否更新版本
    public String URL_PERSONAL;//更新版本地址
    public int VERSION_PERSONAL;//版本号

    public Integer getResult() {
        return ISUPDATE_PERSONAL;
    }

    public String getUrl() {
        return URL_PERSONAL;
    }

    public String getMessage() {
        return "";
    }

    public String getErrMsg() {
        return null;
    }

    public int getVersion() {
        return VERSION_PERSONAL;
    }

    public String getUpdateTips() {
        return "";
    }

    /**
     * The Integer is unboxed into an int field, so passing null throws NullPointerException.
     */
    public void setResult(Integer result) {
        ISUPDATE_PERSONAL = result;
    }

    public void setUrl(String url) {
        URL_PERSONAL = url;
    }

    public void setVersion(int version) {
        this.VERSION_PERSONAL = version;
    }
}
