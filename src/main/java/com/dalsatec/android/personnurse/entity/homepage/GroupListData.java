/*
 * Carries one row of a group list: who sent the latest message, its text and time, the abnormal
 * event the group belongs to, and the chat group id. Every value is a String in a public field, so
 * the accessors and direct field access reach the same data.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

public class GroupListData implements Serializable{
    public String portrait;//用户头像
    public String abnormalName;//事件名称
    public String content;//最新消息

    public String abnormalId;
    public String userName;//发送者姓名
    public String time;
    public String rongGroupId;//融云群组id
    /**
     * count is stored as a String rather than a number, so a caller doing arithmetic with it must
     * parse it and handle a null or non-numeric value itself.
     */
    public String count;
    public String getPortrait() {
        return portrait;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public String getRongGroupId() {
        return rongGroupId;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRongGroupId(String rongGroupId) {
        this.rongGroupId = rongGroupId;
    }
}
