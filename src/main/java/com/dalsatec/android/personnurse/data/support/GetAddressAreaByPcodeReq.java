/*
 * Request that holds a single code value, with the first constructor argument passed up to
 * BaseReq.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetAddressAreaByPcodeReq extends BaseReq {
    public String code;

    public GetAddressAreaByPcodeReq(String secret, String code) {
        super(secret);
        this.code = code;
    }
}
