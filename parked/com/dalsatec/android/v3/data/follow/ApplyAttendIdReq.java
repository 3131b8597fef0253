/*
 * Wraps a single id string for a request, stored exactly as given, null included.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.RealBaseReq;

public class ApplyAttendIdReq extends RealBaseReq {
    public String applyAttentionId;

    public ApplyAttendIdReq(String applyAttentionId) {
        this.applyAttentionId = applyAttentionId;
    }
}
