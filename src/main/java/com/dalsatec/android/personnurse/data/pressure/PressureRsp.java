/*
 * Exposes a single PressTestData reading through a getter only, where PressureDatasRsp holds a
 * list of them.
 */
package com.dalsatec.android.personnurse.data.pressure;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.pressure.PressTestData;

public class PressureRsp extends BaseRsp {
    private PressTestData data;

    public PressTestData getData(){
        return data;
    }
}
