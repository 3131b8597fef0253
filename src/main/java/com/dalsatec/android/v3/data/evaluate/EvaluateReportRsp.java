/*
 * Response whose data holds a report's id and url, read through getData and the ReportData
 * getters.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class EvaluateReportRsp extends BaseRsp {

    public ReportData data;

    public ReportData getData() {
        return data;
    }

    /**
     * Inner class tied to its enclosing response.
     */
    public class ReportData implements Serializable {
        public String id;
        public String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
