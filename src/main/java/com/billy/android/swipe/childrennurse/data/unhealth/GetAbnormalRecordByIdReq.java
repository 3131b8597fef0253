/*
 * Request on BaseReq carrying a token and the id of the record to look up.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetAbnormalRecordByIdReq extends BaseReq {
    public String id;

    public GetAbnormalRecordByIdReq(String token, String id) {
        super(token);
        this.id = id;
    }
}
