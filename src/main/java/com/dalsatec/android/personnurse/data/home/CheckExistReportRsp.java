/*
 * Reply telling whether a report exists; data has no setter here and defaults to false.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;

public final class CheckExistReportRsp extends BaseRsp {

    private boolean data;

    public final boolean getData() {
        return data;
    }
}
