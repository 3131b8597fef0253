/*
 * Exposes an ExperienceDuring payload through a read-only getter; this class declares no setter,
 * so it never assigns the field itself.
 */
package com.dalsatec.android.personnurse.data.pressure;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.pressure.ExperienceDuring;

public class ExperienceDuringRsp extends BaseRsp {
    private ExperienceDuring data;

    public ExperienceDuring getData(){
        return data;
    }
}
