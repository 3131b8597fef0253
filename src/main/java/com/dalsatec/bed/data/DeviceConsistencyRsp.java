/*
 * Response wrapper holding one DeviceConsistency object in data; getData returns null until a
 * value is set.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.DeviceConsistency;

public final class DeviceConsistencyRsp extends BaseRsp {
    private DeviceConsistency data;

    public DeviceConsistency getData() {
        return data;
    }

    public void setData(DeviceConsistency data) {
        this.data = data;
    }
}
