/*
 * Response whose data field holds a UserHealthyData payload, read through getData, which returns
 * null until setData assigns it.
 */
package com.dalsatec.android.personnurse.data.healthchange;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthyData;

public class GetUserHealthyIndicationReportRsp extends BaseRsp {

    public UserHealthyData data;

    public UserHealthyData getData() {
        return data;
    }

    public void setData(UserHealthyData data) {
        this.data = data;
    }
}
