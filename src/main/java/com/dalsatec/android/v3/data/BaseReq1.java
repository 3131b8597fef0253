/*
 * Base request that adds orgId and userId to BaseReq. Each constructor fills these from
 * UserSession unless the caller passes a value that StringUtils.isEmpty does not report as empty.
 */
package com.dalsatec.android.v3.data;

import com.lorlerex.network.BaseReq;

import util.StringUtils;
import app.user.UserSession;

public class BaseReq1 extends BaseReq {
    public String orgId = "";
    public String userId = "";

    public BaseReq1(String url) {
        super(url);
        orgId = UserSession.getInstance().getOrgId();
        userId = UserSession.getInstance().getUserId();
    }

    /**
     * Only orgId is resolved here, so userId keeps its initial empty string rather than the
     * session's user id.
     */
    public BaseReq1(String url, String orgId) {
        super(url);
        if (!StringUtils.isEmpty(orgId)) {
            this.orgId = orgId;
        } else {
            this.orgId = UserSession.getInstance().getOrgId();
        }
    }

    /**
     * Each id is resolved on its own, so a caller may pass one and let the session supply the
     * other.
     */
    public BaseReq1(String url, String orgId, String userId) {
        super(url);

        if (!StringUtils.isEmpty(orgId)) {
            this.orgId = orgId;
        } else {
            this.orgId = UserSession.getInstance().getOrgId();
        }

        if (!StringUtils.isEmpty(userId)) {
            this.userId = userId;
        } else {
            this.userId = UserSession.getInstance().getUserId();
        }
    }
}
