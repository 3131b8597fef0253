/*
 * Response holding a UserBasicInfo in the public data field, with a getter and setter over it.
 */
package com.dalsatec.android.v3.data.person;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;

public class GetUserBasicInfoRsp extends BaseRsp<BaseRsp> {
    public UserBasicInfo data;

    public UserBasicInfo getData() {
        return data;
    }

    public void setData(UserBasicInfo data) {
        this.data = data;
    }
}
