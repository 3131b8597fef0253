/*
 * Request sending the token together with the abnormalId whose status history is looked up.
 */
package com.dalsatec.android.personnurse.data.order;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetOrderStatusHistoryReq extends BaseReq {

    public String abnormalId;

    public GetOrderStatusHistoryReq(String token, String abnormalId) {
        super(token);
        this.abnormalId = abnormalId;
    }
}
