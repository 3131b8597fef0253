/*
 * Response holder whose data field carries an AttentionUsersInfo payload, with getData and setData
 * reading and writing that same public field.
 */
package com.dalsatec.android.v3.data.follow;

import com.dalsatec.android.personnurse.data.follow.AttentionUsersInfoRsp;
import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.attention.AttentionUsersInfo;

public class BeAttentionedUsersRsp extends BaseRsp {

    public AttentionUsersInfo data;

    public AttentionUsersInfo getData() {
        return data;
    }

    public void setData(AttentionUsersInfo data) {
        this.data = data;
    }
}
