/*
 * Response wrapper for story data on the personal home page; the StorysData object is stored and
 * returned as is.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.home.StorysData;

/**
 * 数据中心-首页-个人 故事数据
 */
public final class StorysDataRsp extends BaseRsp {

    private StorysData data;

    public final StorysData getData() {
        return data;
    }

    public final void setData(StorysData data) {
        this.data = data;
    }
}
