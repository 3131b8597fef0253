/*
 * Wraps one UserInfoByUserId object as the data payload; the getter and setter pass it through
 * unchanged, and it is null until set.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.UserInfoByUserId;

public final class UserInfoByUserIdRsp extends BaseRsp {

    private UserInfoByUserId data;

    public final UserInfoByUserId getData() {
        return data;
    }

    public final void setData(UserInfoByUserId data) {
        this.data = data;
    }
}
