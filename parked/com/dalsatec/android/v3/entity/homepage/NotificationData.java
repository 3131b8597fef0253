/*
 * Holds one notification entry as six public String fields, each with a getter and setter that
 * pass the value through unchanged. Because it is Serializable, an instance can be sent whole
 * through Java serialization.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;

/**
 * 消息通知数据类
 */

public class NotificationData implements Serializable {
    public String abnormalId;
    public String content;
    /**
     * getHeadUrl and setHeadUrl read and write this field, so code that touches it directly must
     * use the name hearUrl.
     */
    public String hearUrl;
    public String name;
    public String sendId;
    public String time;

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getContent() {
        return content;
    }

    public String getHeadUrl() {
        return hearUrl;
    }

    public String getName() {
        return name;
    }

    public String getSendId() {
        return sendId;
    }

    public String getTime() {
        return time;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadUrl(String hearUrl) {
        this.hearUrl = hearUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
