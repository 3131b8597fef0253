/*
 * Response holding one DeviceSiesta in its public data field, which the getter and setter read and
 * write directly with no checks.
 */
package com.dalsatec.android.v3.data.rest;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.rest.DeviceSiesta;

/**
 * 历史睡眠查询 响应
 */
public class GetDeviceSiestaRsp extends BaseRsp<BaseRsp> {

    public DeviceSiesta data;

    public DeviceSiesta getData() {
        return data;
    }

    public void setData(DeviceSiesta data) {
        this.data = data;
    }
}
