/*
 * Response holder for a HealthevalUserInfo payload, kept in the public data field that getData and
 * setData access directly.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.person.HealthevalUserInfo;

public class HealthevalUserInfoRsp extends BaseRsp {
    public HealthevalUserInfo data;

    public HealthevalUserInfo getData() {
        return data;
    }

    public void setData(HealthevalUserInfo data) {
        this.data = data;
    }
}
