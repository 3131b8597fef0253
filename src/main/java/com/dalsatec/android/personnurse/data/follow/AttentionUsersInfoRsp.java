/*
 * Response adding one AttentionUsersInfo field; the getter and setter pass the reference through
 * unchanged, so callers should null-check getData before use.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo;

public class AttentionUsersInfoRsp extends BaseRsp {
    private AttentionUsersInfo data;

    public AttentionUsersInfo getData() {
        return data;
    }

    public void setData(AttentionUsersInfo data) {
        this.data = data;
    }

}
