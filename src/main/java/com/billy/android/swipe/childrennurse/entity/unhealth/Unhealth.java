/*
 * Holds the summary of one abnormality report for list display. It keeps ids, user name,
 * abnormality type, class, name, date and feedback state, all as strings. Its field names are a
 * subset of BodyAbnormalReportById, and QueryBodyAbnormalReport carries these rows in pages.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;

public class Unhealth implements Serializable{
    public String abnormalTypes;
    public String abnormalClass;
    public String abnormalName;
    /**
     * The date stays an unparsed string, so no date check or conversion happens here.
     */
    public String abnormalDate;
    /**
     * id is a String here, while Message uses an int id, so moving a value between them needs
     * parsing.
     */
    public String id;
    /**
     * feedbackState is stored as text, so any state comparison happens where the bean is read.
     */
    public String feedbackState;
    public String userName;
    public String userId;

    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalTypes() {
        return abnormalTypes;
    }

    public String getFeedbackState() {
        return feedbackState;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setAbnormalTypes(String abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setFeedbackState(String feedbackState) {
        this.feedbackState = feedbackState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
