/*
 * Represents one monitoring-abnormality entry, built in a single step by a constructor that takes
 * all five values in field order. The getters and setters then read or replace single fields.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;

public class AbnormalRecord implements Serializable {

    /**监测异常记录的Id*/
    public String id;
    /**监测的异常类型中文*/
    public String abnormalTypeText;
    /**监测的日期*/
    public String abnormalDate;
    public String userName;
    /**是否有最新的回复*/
    public boolean hasNewFeedBack;

    /**
     * There is no no-argument constructor, so every creation must supply all five values. Null
     * strings are stored as given.
     */
    public AbnormalRecord(String id, String abnormalTypeText, String abnormalDate,
                          String userName, boolean hasNewFeedBack) {
        this.id = id;
        this.abnormalTypeText = abnormalTypeText;
        this.abnormalDate = abnormalDate;
        this.userName = userName;
        this.hasNewFeedBack = hasNewFeedBack;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getAbnormalTypeText() {
        return abnormalTypeText;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHasNewFeedBack() {
        return hasNewFeedBack;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalTypeText(String abnormalTypeText) {
        this.abnormalTypeText = abnormalTypeText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
