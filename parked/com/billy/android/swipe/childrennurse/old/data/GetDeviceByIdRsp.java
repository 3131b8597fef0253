/*
 * Response type that adds one DeviceInfo payload, held in a public field with plain accessors, to
 * whatever BaseRsp carries.
 */
package com.billy.android.swipe.childrennurse.old.data;

import com.billy.android.swipe.childrennurse.old.entity.DeviceInfo;

public class GetDeviceByIdRsp extends BaseRsp {
    public DeviceInfo data;

    public DeviceInfo getData() {
        return data;
    }

    public void setData(DeviceInfo data) {
        this.data = data;
    }
}
