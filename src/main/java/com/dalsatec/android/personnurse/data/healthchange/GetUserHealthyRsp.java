/*
 * Response whose data field carries a UserHealthy payload, read through getData, which returns
 * null until setData assigns it.
 */
package com.dalsatec.android.personnurse.data.healthchange;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;

/**
 * @desc 获取健康数据的结果
 */
public class GetUserHealthyRsp extends BaseRsp {

    public UserHealthy data;

    public UserHealthy getData() {
        return data;
    }

    public void setData(UserHealthy data) {
        this.data = data;
    }
}
