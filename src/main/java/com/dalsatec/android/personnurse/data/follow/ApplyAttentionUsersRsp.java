/*
 * Response that adds one ApplyAttentionData field to BaseRsp; getData hands back the stored
 * reference as is, or null when nothing was assigned.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionData;

public class ApplyAttentionUsersRsp extends BaseRsp {
    private ApplyAttentionData data;

    public ApplyAttentionData getData() {
        return data;
    }

    public void setData(ApplyAttentionData data) {
        this.data = data;
    }
}
