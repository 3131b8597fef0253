/*
 * Response wrapper whose data is one DeviceInfo object, or null until setData is called.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.DeviceInfo;

public final class GetDeviceByIdRsp extends BaseRsp {
    private DeviceInfo data;

    public DeviceInfo getData() {
        return data;
    }

    public void setData(DeviceInfo data) {
        this.data = data;
    }
}
