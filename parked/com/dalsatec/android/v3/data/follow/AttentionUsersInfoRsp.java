/*
 * Response holder for an AttentionUsersInfo payload, kept in the public data field that getData
 * and setData read and write directly.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.attention.AttentionUsersInfo;

public class AttentionUsersInfoRsp extends BaseRsp<BaseRsp> {

    public AttentionUsersInfo data;

    public AttentionUsersInfo getData() {
        return data;
    }

    public void setData(AttentionUsersInfo data) {
        this.data = data;
    }
}
