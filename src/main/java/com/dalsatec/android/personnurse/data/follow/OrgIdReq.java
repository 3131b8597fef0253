/*
 * Wraps one orgId set in the constructor; unlike the other requests here, it exposes the value
 * through getOrgId.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseReq;

public class OrgIdReq extends BaseReq {
    private String orgId;

    public OrgIdReq(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }
}
