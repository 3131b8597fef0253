/*
 * Network response that adds the CheckVersion payload, in its data field, to the common BaseRsp
 * fields.
 */
package com.fennovo.module_update.data;

import com.lorlerex.network.BaseRsp;
import com.fennovo.module_update.entity.CheckVersion;

public class CheckVersionRsp extends BaseRsp {
    private CheckVersion data;

    public CheckVersion getData() {
        return data;
    }

    public void setData(CheckVersion data) {
        this.data = data;
    }
}
