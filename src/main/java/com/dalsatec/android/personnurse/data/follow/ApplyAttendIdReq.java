/*
 * Wraps a single applyAttentionId, stored unchecked by the constructor, with no member that reads
 * it back.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseReq;

public class ApplyAttendIdReq extends BaseReq {
    //申请关注id
    private String applyAttentionId;

    public ApplyAttendIdReq(String applyAttentionId) {
        this.applyAttentionId = applyAttentionId;
    }
}
