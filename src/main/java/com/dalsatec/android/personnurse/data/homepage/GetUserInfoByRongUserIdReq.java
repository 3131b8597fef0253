/*
 * Request that looks up user info by rongUserId and sends the token through BaseReq.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetUserInfoByRongUserIdReq extends BaseReq {
    public String rongUserId;

    public GetUserInfoByRongUserIdReq(String token, String rongUserId) {
        super(token);
        this.rongUserId = rongUserId;
    }
}
