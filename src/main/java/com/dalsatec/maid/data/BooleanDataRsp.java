/*
 * Response wrapper whose data is a boxed Boolean that can be null, so unboxing it without a check
 * throws.
 */
package com.dalsatec.maid.data;

import com.lorlerex.network.BaseRsp;

public class BooleanDataRsp extends BaseRsp {

    Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
