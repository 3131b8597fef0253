/*
 * Response type whose payload holds one string, vipEndDate, read through
 * getData().getVipEndDate(); either level can be null.
 */
package com.dalsatec.android.personnurse.data.vip;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public final class OpenVipRsp extends BaseRsp {

    private DataBean data;

    public final DataBean getData() {
        return data;
    }
    /**
     * Static nested, so it can be built without an OpenVipRsp; it has no setter, so vipEndDate is
     * null in a new instance.
     */
    public static final class DataBean implements Serializable {
        private String vipEndDate;

        public final String getVipEndDate() {
            return vipEndDate;
        }
    }
}
