/*
 * Carries a target user id and a message exactly as given; RealBaseReq's no-argument constructor
 * runs implicitly first.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.RealBaseReq;

public class AddUserAttentionReq extends RealBaseReq {
    public String toUserId;
    public String message;

    public AddUserAttentionReq(String toUserId, String message) {
        this.toUserId = toUserId;
        this.message = message;
    }
}
