/*
 * Request carrying the kinsfolkId to cancel, stored by the constructor with no getter or setter.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseReq;

public class CancelUserAttentionReq extends BaseReq {

    //要取消的用户id
    private String kinsfolkId;

    public CancelUserAttentionReq(String kinsfolkId) {
        this.kinsfolkId = kinsfolkId;
    }

}
