/*
 * Response whose data is one YangOrderDetail object, which stays null until it is assigned through
 * setData or the field.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.YangOrderDetail;

public class GetYangOrderByOrderIdRsp extends BaseRsp {
    public YangOrderDetail data;

    public YangOrderDetail getData() {
        return data;
    }

    public void setData(YangOrderDetail data) {
        this.data = data;
    }
}
