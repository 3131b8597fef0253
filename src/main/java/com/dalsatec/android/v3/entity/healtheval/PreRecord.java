/*
 * Holds one record as eight public String fields with no accessors, so code reads and writes them
 * directly. It is Serializable.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

/**
 * 闲时记录 --数据类
 */
public class PreRecord implements Serializable {

    public String id;
    public String userId;
    public String openId;	// 微信open_id
    public String name;
    public String portrait;	// 用户头像
    public String isSuccess;	// 是否已经赠送服务
    public String inviteId;	// 邀请用户信息
    public String createDate;	// 创建时间


}
