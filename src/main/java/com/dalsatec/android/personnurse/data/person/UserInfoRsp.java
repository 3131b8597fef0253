/*
 * Adds one UserInfo to BaseRsp's fields. The class is final, and getData hands back the stored
 * object itself, with no copy.
 */
package com.dalsatec.android.personnurse.data.person;

import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.lorlerex.network.BaseRsp;

/**
 * Response of the user-info request: the user's profile, or null when the body has none.
 */
public final class UserInfoRsp extends BaseRsp {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
