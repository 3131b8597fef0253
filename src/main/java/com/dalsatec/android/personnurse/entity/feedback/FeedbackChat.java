/*
 * Holds one chat message as plain data: sender id and name, send time, text, a url string,
 * abnormalId, and whether the message is the local user's own. Each accessor only reads or writes
 * one public field, so using the fields and using the accessors are interchangeable.
 */
package com.dalsatec.android.personnurse.entity.feedback;

import java.io.Serializable;

public class FeedbackChat implements Serializable {
    public boolean isOwn;
    public String sendName;
    public String url;
    public String id;
    //发送人id
    public String sendId;
    // 发送时间
    public String time;
    public String content;

    //异常id
    public String abnormalId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    /**
     * Accessor names differ from the field names here: senderName maps to sendName and createTime
     * maps to time. Mapping by field name and mapping by bean property therefore give different
     * keys.
     */
    public String getSenderName() {
        return sendName;
    }

    public void setSenderName(String sendName) {
        this.sendName = sendName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSenderId() {
        return sendId;
    }

    public void setSenderId(String sendId) {
        this.sendId = sendId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return time;
    }

    public void setCreateTime(String time) {
        this.time = time;
    }

    /**
     * The field and this method share the name isOwn, while bean-style mapping sees a property
     * named own.
     */
    public boolean isOwn() {
        return isOwn;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }
}
