package com.dalsatec.module_baseactivity.data;

import com.lorlerex.network.RealBaseReq;

/**
 * Request holding one orgId string, set at construction and read by getOrgId.
 */
public class OrgIdReq extends RealBaseReq {
    private String orgId;

    public OrgIdReq(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }
}
