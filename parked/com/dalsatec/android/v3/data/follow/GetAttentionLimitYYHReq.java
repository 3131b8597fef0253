/*
 * Passes the access token to the BaseReq constructor and keeps the type string exactly as given.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.BaseReq;

public class GetAttentionLimitYYHReq extends BaseReq {
    public String type;

    public GetAttentionLimitYYHReq(String accessToken, String type) {
        super(accessToken);
        this.type = type;
    }
}
