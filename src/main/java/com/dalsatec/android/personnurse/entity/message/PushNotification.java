/*
 * Describes a single push notification: title, content and typeId, the ids appId, orgId, userId,
 * creater and createrOrg, the isRead and isDelete markers, redirectId, and create, read and update
 * times. Each accessor reads or writes only its own field, so no rule between fields is kept; for
 * example, readTime is not tied to isRead. Being Serializable, an instance can be passed whole
 * through Java serialization.
 */
package com.dalsatec.android.personnurse.entity.message;

import java.io.Serializable;

public class PushNotification implements Serializable{

    /**
     * isOpen is the only boolean field and defaults to false; its accessors are named getIsOpen
     * and setIsOpen rather than the usual isOpen and setOpen.
     */
    private boolean isOpen;

    private String appId;
    private String content;
    /**
     * All three times are plain strings; no date parsing or format check happens in this class.
     */
    private String createTime;
    private String creater;
    private String createrOrg;
    private String id;
    /**
     * isDelete and isRead are strings, not booleans, so nothing here turns them into true or
     * false, and a value never set stays null.
     */
    private String isDelete;
    private String isRead;
    private String orgId;
    private String readTime;
    private String redirectId;
    private String title;
    private String typeId;
    private String updateTime;
    private String updator;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreaterOrg() {
        return createrOrg;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsRead() {
        return isRead;
    }

    public boolean getIsOpen() {
        return isOpen;
    }


    public String getOrgId() {
        return orgId;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getRedirectId() {
        return redirectId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setCreaterOrg(String createrOrg) {
        this.createrOrg = createrOrg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setRedirectId(String redirectId) {
        this.redirectId = redirectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
