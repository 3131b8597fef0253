/*
 * Request on BaseReq1 carrying a token and userKey. The constructor's id argument is stored as
 * abnormalId.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.dalsatec.android.v3.data.BaseReq1;

public class GetAbnormalfeedbackReq extends BaseReq1 {
    public String abnormalId;

    public GetAbnormalfeedbackReq(String token, String id, String userKey) {
        super(token, userKey);
        this.abnormalId = id;
    }
}
