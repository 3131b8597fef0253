/*
 * Request carrying an access token and the id of the order whose detail is asked for.
 */
package com.dalsatec.android.personnurse.data.workorder;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetOrderDetailReq extends BaseReq {
    public String id;

    public GetOrderDetailReq(String accessToken, String id) {
        super(accessToken);
        this.id = id;
    }
}
