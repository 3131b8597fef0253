/*
 * Holds a version-check answer: the update mode, the latest version number and a download URL,
 * with getters and setters over the upper-case fields.
 */
package com.dalsatec.android.personnurse.data;

import java.io.Serializable;

public class CheckVersionRsp implements Serializable{

    public static final int UPDATE_NONE 	= 0;	// 无需更新
    public static final int UPDATE_OPTION 	= 1;	// 如果可以更新,可选择更新还是不更新
    public static final int UPDATE_FORCE 	= 2;	// 如果可以更新, 强制更新
    /**
     * Compared against UPDATE_NONE, UPDATE_OPTION and UPDATE_FORCE. setResult unboxes its
     * argument, so passing a null Integer throws NullPointerException.
     */
    public int ISUPDATE_PERSONAL;//the result of checkout version (0 不用更新; 1 可选更新; 2 强制更新)
    public int VERSION_PERSONAL;
    public String URL_PERSONAL;// 在线升级URL

    public Integer getResult() {
        return ISUPDATE_PERSONAL;
    }

    public int getVersion() {
        return VERSION_PERSONAL;
    }

    public String getUrl() {
        return URL_PERSONAL;
    }

    public void setResult(Integer result) {
        ISUPDATE_PERSONAL = result;
    }

    public void setVersion(int version) {
        VERSION_PERSONAL = version;
    }

    public void setUrl(String url) {
        URL_PERSONAL = url;
    }

    public String getErrMsg() {
        return null;
    }

    public String getMessage() {
        return "";
    }

    public String getUpdateTips() {
        return "";
    }
}
