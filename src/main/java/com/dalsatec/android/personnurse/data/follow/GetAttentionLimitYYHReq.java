/*
 * Request for the supported attention count, passing the token to BaseReq and keeping a type
 * string.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.dalsatec.android.personnurse.data.BaseReq;

/**
 * 获取支持关注的数量
 *
 */
public class GetAttentionLimitYYHReq extends BaseReq {

    public String type;

    public GetAttentionLimitYYHReq(String token, String type) {
        super(token);
        this.type = type;
    }
}
