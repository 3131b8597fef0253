package com.dalsatec.inductionLamp;

import com.lorlerex.network.BaseRsp;

/**
 * Response body holding the night-lamp settings of one device; data may be null.
 */
public final class LampRsp extends BaseRsp {

    private LampBean data;

    public LampBean getData() {
        return data;
    }

    public void setData(LampBean data) {
        this.data = data;
    }
}
