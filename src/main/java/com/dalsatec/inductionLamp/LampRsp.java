package com.dalsatec.inductionLamp;

import com.lorlerex.network.BaseRsp;

public final class LampRsp extends BaseRsp {

    /**
     * Null when the response carries no lamp data.
     */
    private LampBean data;

    public final LampBean getData() {
        return this.data;
    }

    public final void setData(LampBean lampBean) {
        this.data = lampBean;
    }

}
