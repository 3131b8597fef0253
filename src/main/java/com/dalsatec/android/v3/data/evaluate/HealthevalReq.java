/*
 * Request carrying paging values and two filters, all stored unchanged as strings, so no numeric
 * range is checked here; page 1 of 20 items goes in as "1" and "20".
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class HealthevalReq extends RealBaseReq {
    public String pageIndex;
    public String pageSize;
    public String vip;
    public String serviceItemId;

    public HealthevalReq(String pageIndex, String pageSize, String vip, String serviceItemId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.vip = vip;
        this.serviceItemId = serviceItemId;
    }


}
