/*
 * Serializable chat entry for one feedback message, built empty and filled through setters; three
 * accessor pairs use names that differ from the fields they touch.
 */
package com.dalsatec.report.relate.feekback;

import java.io.Serializable;

public class FeedbackChat implements Serializable {
    private String id;
    private String content;
    /**
     * Read and written through getCreateTime and setCreateTime; anything that maps by field name
     * sees the key time instead.
     */
    private String time;
    /**
     * Exposed as getSenderId and setSenderId, so mappers that read field names use sendId.
     */
    private String sendId;
    /**
     * Exposed as getSenderName and setSenderName, so mappers that read field names use sendName.
     */
    private String sendName;
    private String url;
    private String abnormalId;
    private boolean isOwn;

    /**
     * The only constructor, taking no arguments, so every value arrives through a setter.
     */
    public FeedbackChat() {
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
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

    public void setCreateTime(String createTime) {
        this.time = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSenderId() {
        return sendId;
    }

    public void setSenderId(String senderId) {
        this.sendId = senderId;
    }

    public String getSenderName() {
        return sendName;
    }

    public void setSenderName(String senderName) {
        this.sendName = senderName;
    }


    public boolean isOwn() {
        return isOwn;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
