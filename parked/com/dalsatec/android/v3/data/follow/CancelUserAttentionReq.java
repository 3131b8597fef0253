/*
 * Request carrying one kinsfolkId string, stored unchanged by the constructor with no null or
 * empty check.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.RealBaseReq;

public class CancelUserAttentionReq extends RealBaseReq {
    public String kinsfolkId;

    public CancelUserAttentionReq(String kinsfolkId) {
        this.kinsfolkId = kinsfolkId;
    }
}
