/*
 * Response wrapper whose data is a single BindQrcodeInfo object rather than a list; getData
 * returns null if nothing was set.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.BindQrcodeInfo;

public final class BindQrcodeInfoRsp extends BaseRsp {
    private BindQrcodeInfo data;

    public BindQrcodeInfo getData() {
        return data;
    }

    public void setData(BindQrcodeInfo data) {
        this.data = data;
    }
}
