/*
 * Request with two strings; the constructor's id goes to id and its type argument to reportType.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class VipReadReq extends RealBaseReq {
    public String reportType;
    public String id;

    public VipReadReq(String id, String type) {
        this.reportType = type;
        this.id = id;
    }
}
