/*
 * Wraps an ApplyAttentionListBean as the data payload of a BaseRsp response; the public field,
 * getter and setter all share one reference.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionListBean;

/**
 * Response envelope whose payload is an ApplyAttentionListBean in data.
 */
public class ApplyAttentionByMsgRsp extends BaseRsp {

    public ApplyAttentionListBean data;

    public ApplyAttentionListBean getData() {
        return data;
    }

    public void setData(ApplyAttentionListBean data) {
        this.data = data;
    }
}
