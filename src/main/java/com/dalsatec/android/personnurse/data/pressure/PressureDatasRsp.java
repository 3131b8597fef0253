/*
 * Exposes a list of PressTestData through a getter only; nothing here initializes the list, so
 * getData may return null.
 */
package com.dalsatec.android.personnurse.data.pressure;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.pressure.PressTestData;

import java.util.ArrayList;

public class PressureDatasRsp extends BaseRsp {
    private ArrayList<PressTestData> data;

    public ArrayList<PressTestData> getData(){
        return data;
    }
}
