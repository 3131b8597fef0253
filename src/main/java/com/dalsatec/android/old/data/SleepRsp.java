/*
 * Response type whose public data field carries a SleepDetailData payload, also exposed through a
 * plain getter and setter.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.old.entity.SleepDetailData;

public class SleepRsp extends BaseRsp {

    public SleepDetailData data;

    public SleepDetailData getData() {
        return data;
    }

    public void setData(SleepDetailData data) {
        this.data = data;
    }
}
