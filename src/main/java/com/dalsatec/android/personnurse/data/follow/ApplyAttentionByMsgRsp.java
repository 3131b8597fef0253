/*
 * Response whose only added member is data, an ApplyAttentionListBean; getData returns null unless
 * a value has been stored through setData or otherwise assigned.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionListBean;

public class ApplyAttentionByMsgRsp extends BaseRsp {
    private ApplyAttentionListBean data;

    public ApplyAttentionListBean getData() {
        return data;
    }

    public void setData(ApplyAttentionListBean data) {
        this.data = data;
    }
}
