/*
 * Response holder whose payload sits in the public data field; getData and setData just read and
 * write that same field.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.follow.ApplyAttentionData;

public class ApplyAttentionUsersRsp extends BaseRsp<BaseRsp> {
    public ApplyAttentionData data;

    public ApplyAttentionData getData() {
        return data;
    }

    public void setData(ApplyAttentionData data) {
        this.data = data;
    }
}
