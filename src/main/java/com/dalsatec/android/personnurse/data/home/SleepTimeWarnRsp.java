/*
 * Response for the user's bedtime warning, carried as a plain string that is null until set.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;

/**
 * 数据中心-用户就寝时间警告
 */
public final class SleepTimeWarnRsp extends BaseRsp {

    private String data;

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }
}
