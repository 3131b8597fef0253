/*
 * Response on top of BaseRsp whose data field holds a single UserInfoData, which is null until
 * set.
 */
package com.billy.android.swipe.childrennurse.data.personinfo;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.UserInfoData;

public class GetPersonInfoRsp extends BaseRsp {
    public UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }
}
