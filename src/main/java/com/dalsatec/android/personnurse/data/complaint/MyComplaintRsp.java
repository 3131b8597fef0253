/*
 * Response carrying a MyComplaint object in data, on the network library's BaseRsp.
 */
package com.dalsatec.android.personnurse.data.complaint;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.complaint.MyComplaint;

public class MyComplaintRsp extends BaseRsp {

    public MyComplaint data;

    public MyComplaint getData() {
        return data;
    }

    public void setData(MyComplaint data) {
        this.data = data;
    }

}
