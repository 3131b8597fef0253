/*
 * Response carrying one ComplaintDetail in data, on the network library's BaseRsp.
 */
package com.dalsatec.android.personnurse.data.complaint;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.complaint.ComplaintDetail;

public class GetComplaintDetailRsp extends BaseRsp {

    public ComplaintDetail data;

    public ComplaintDetail getData() {
        return data;
    }

    public void setData(ComplaintDetail data) {
        this.data = data;
    }

}
