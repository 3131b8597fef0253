/*
 * Response wrapper whose data is left as an untyped Object, so callers cast it themselves.
 */
package com.dalsatec.android.personnurse.data.collect;

import com.lorlerex.network.BaseRsp;

public final class CollectionIsOrNotRsp extends BaseRsp {

    private Object data;

    public final Object getData() {
        return data;
    }

    public final void setData(Object data) {
        this.data = data;
    }
}
