/*
 * Holds the same eight String fields as PreRecord, here paired with getters and setters. The
 * fields stay public, so direct access and the accessors reach the same values. Each accessor
 * passes its value through unchanged, including null.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

/**
 * 邀卡记录 -- 数据类
 */
public class RecordData implements Serializable {
    public String id;
    public String userId;
    public String openId;	// 微信open_id
    public String portrait;	// 用户头像
    /**
     * Kept as a String, not a boolean, so callers decide which text counts as true.
     */
    public String isSuccess;	// 是否已经赠送服务
    public String inviteId;	// 邀请用户信息
    /**
     * The date is an unparsed string, so ordering records by it depends on the text format it
     * arrives in.
     */
    public String createDate;	// 创建时间
    public String name;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getName() {
        return name;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
