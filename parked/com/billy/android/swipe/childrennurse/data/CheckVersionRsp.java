/*
 * Holds the result of a version check: the version number, the update flag and the download URL.
 * getResult and setResult read and write the update flag rather than a status code. getErrMsg
 * returns null, and getMessage and getUpdateTips return empty strings whatever the data holds.
 */
package com.billy.android.swipe.childrennurse.data;

import java.io.Serializable;

public class CheckVersionRsp implements Serializable {

    /**
     * These three constants are the values compared against ISUPDATE_PERSONAL.
     */
    public static final int UPDATE_NONE = 0;
    public static final int UPDATE_OPTION = 1;
    public static final int UPDATE_FORCE = 2;

    public int VERSION_PERSONAL;

    /**
     * "0" -> 无需更新
     * "1" -> 有更新，不强制
     * "2" -> 有更新，强制
     */
    public int ISUPDATE_PERSONAL;

    public String URL_PERSONAL;

    public String getErrMsg() {
        return null;
    }

    public String getMessage() {
        return "";
    }

    /**
     * A caller reading getResult gets the update flag, for example UPDATE_FORCE (2) for a forced
     * update, not a success code.
     */
    public Integer getResult() {
        return ISUPDATE_PERSONAL;
    }

    public void setResult(Integer result) {
        ISUPDATE_PERSONAL = result;
    }

    public String getUpdateTips() {
        return "";
    }


    public String getUrl() {
        return URL_PERSONAL;
    }
    public void setVersion(int version) {
        VERSION_PERSONAL = version;
    }
    public int getVersion() {
        return VERSION_PERSONAL;
    }
    public void setUrl(String url) {
        URL_PERSONAL = url;
    }
}
