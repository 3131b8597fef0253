/*
 * Describes one notification: the sender's id, name and avatar, the message text, its time and the
 * abnormal event it refers to. All fields are public Strings that start as null.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

/**
 *
 * 通知 实体类
 */
public class NotificationData implements Serializable{
    public String name;//发送者姓名
    public String sendId;//发送者id
    /**
     * The avatar is stored in hearUrl, while its accessors are named getHeadUrl and setHeadUrl, so
     * code that touches the field directly must use the field's own name.
     */
    public String hearUrl;//发送者头像
    public String content;//消息
    public String time;
    public String abnormalId;

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return hearUrl;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadUrl(String headUrl) {
        this.hearUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
