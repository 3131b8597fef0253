/*
 * Exposes a list of strings through a getter only; nothing here initializes it, so it may be null.
 */
package com.dalsatec.android.personnurse.data.report;

import com.lorlerex.network.BaseRsp;

import java.util.List;

public class GetDialyInMonthRsp extends BaseRsp {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
