/*
 * Holds one notification record as plain data: seventeen public fields, each paired with a getter
 * and a setter that read or write that field directly, with no validation, defaults or conversion.
 * Because the fields are public, code may skip the accessors, so both routes share the same state
 * and neither one enforces a rule. Every field except isOpen is a String, so times, ids and the
 * delete and read markers are kept as text in whatever format the writer used. The class
 * implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding or renaming fields can therefore make older serialized copies fail to load.
 */
package com.dalsatec.android.v3.entity.message;

import java.io.Serializable;

public class PushNotification implements Serializable {

    public String appId;
    public String content;
    public String createTime;
    public String creater;
    public String createrOrg;
    public String id;
    public String isDelete;
    /**
     * Unlike isRead and isDelete, this flag is a primitive boolean. It can't be null, so a record
     * that was never set reports false.
     */
    public boolean isOpen;
    public String isRead;
    public String orgId;
    public String readTime;
    public String redirectId;
    public String title;
    public String typeId;
    public String updateTime;
    public String updator;
    public String userId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreaterOrg() {
        return createrOrg;
    }

    /**
     * The parameter is named createOrg, but the value goes into createrOrg, which is the field
     * getCreaterOrg returns.
     */
    public void setCreaterOrg(String createOrg) {
        this.createrOrg = createOrg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getRedirectId() {
        return redirectId;
    }

    public void setRedirectId(String redirectId) {
        this.redirectId = redirectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
