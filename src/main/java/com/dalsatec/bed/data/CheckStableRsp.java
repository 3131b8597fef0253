/*
 * Response wrapper carrying one StableStatus object in data, read and replaced through a plain
 * getter and setter.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.StableStatus;

public final class CheckStableRsp extends BaseRsp {
    private StableStatus data;

    public StableStatus getData() {
        return data;
    }

    public void setData(StableStatus data) {
        this.data = data;
    }
}
