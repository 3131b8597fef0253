/*
 * Exposes a PressTestStartData payload through a getter only; this class never assigns the field,
 * so it starts as null.
 */
package com.dalsatec.android.personnurse.data.pressure;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.pressure.PressTestStartData;

public class PressTestStartRsp extends BaseRsp {
    private PressTestStartData data;

    public PressTestStartData getData(){
        return data;
    }
}
