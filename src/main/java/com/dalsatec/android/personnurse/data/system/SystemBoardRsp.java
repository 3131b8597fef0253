/*
 * Response type holding a SystemBoard payload, read and replaced through getData and setData with
 * no checks.
 */
package com.dalsatec.android.personnurse.data.system;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.system.SystemBoard;

public class SystemBoardRsp extends BaseRsp {
   private SystemBoard data;

    public SystemBoard getData() {
        return data;
    }

    public void setData(SystemBoard data) {
        this.data = data;
    }
}
