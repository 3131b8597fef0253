/*
 * Request carrying a token, handed to BaseReq, plus the userId it concerns.
 */
package com.billy.android.swipe.childrennurse.data.privacytip;

import com.billy.android.swipe.childrennurse.data.BaseReq;

public class UserIdReq extends BaseReq{
    public String userId;

    public UserIdReq(String token, String userId) {
        super(token);
        this.userId = userId;
    }
}
