/*
 * The constructor stores the target user id and the message exactly as passed, nulls included, and
 * the class gives no way to read or change them afterwards.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseReq;

/**
 * @description:添加关注
 */
public class AddUserAttentionReq extends BaseReq {
    //被关注用户的id
    private String toUserId;
    //添加好友的验证语
    private String message;

    public AddUserAttentionReq(String toUserId, String message) {
        this.toUserId = toUserId;
        this.message = message;
    }
}
