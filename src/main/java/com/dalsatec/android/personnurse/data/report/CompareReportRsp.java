/*
 * Exposes a ComparionData payload through a getter only; this class never assigns it, so it starts
 * as null.
 */
package com.dalsatec.android.personnurse.data.report;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.healthreport.compare.ComparionData;

public final class CompareReportRsp extends BaseRsp {

    private ComparionData data;

    public final ComparionData getData() {
        return data;
    }
}
