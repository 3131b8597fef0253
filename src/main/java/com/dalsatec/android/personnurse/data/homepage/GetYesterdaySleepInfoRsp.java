/*
 * Response holding yesterday's sleep summary as a YesterdaySleepInfo in data, the same type that
 * GetUserInfoRsp.UserInfo nests.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.YesterdaySleepInfo;

public class GetYesterdaySleepInfoRsp extends BaseRsp {

    public YesterdaySleepInfo data;

    public YesterdaySleepInfo getData() {
        return data;
    }

    public void setData(YesterdaySleepInfo data) {
        this.data = data;
    }
}
