/*
 * Response carrying a single DeviceInfo in data, on the network library's BaseRsp like the other
 * bed responses.
 */
package com.dalsatec.android.personnurse.data.bed;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;

public class GetDeviceByIdRsp extends BaseRsp{

    public DeviceInfo data;

    public DeviceInfo getData() {
        return data;
    }

    public void setData(DeviceInfo data) {
        this.data = data;
    }

}
