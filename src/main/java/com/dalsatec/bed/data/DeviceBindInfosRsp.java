/*
 * Response wrapper adding a list of DeviceSyn entries as data; getData returns the stored list, or
 * null if unset.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.DeviceSyn;

import java.util.ArrayList;

public final class DeviceBindInfosRsp extends BaseRsp {
    private ArrayList<DeviceSyn> data;

    public ArrayList<DeviceSyn> getData() {
        return data;
    }

    public void setData(ArrayList<DeviceSyn> data) {
        this.data = data;
    }
}
