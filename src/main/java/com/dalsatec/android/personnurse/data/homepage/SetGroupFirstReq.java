/*
 * Request that sets the conversation group named by rongGroupId first, with the token sent through
 * BaseReq.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.dalsatec.android.personnurse.data.BaseReq;

public class SetGroupFirstReq extends BaseReq {

    public String rongGroupId;

    public SetGroupFirstReq(String token, String rongGroupId) {
        super(token);
        this.rongGroupId = rongGroupId;
    }
}
