/*
 * Response body wrapping one DeviceSiesta record in its data field, with a plain getter and
 * setter.
 */
package com.dalsatec.report.relate.rest;

import com.lorlerex.network.BaseRsp;

public class GetDeviceSiestaRsp extends BaseRsp {
    private DeviceSiesta data;

    public DeviceSiesta getData() {
        return data;
    }

    public void setData(DeviceSiesta data) {
        this.data = data;
    }
}
