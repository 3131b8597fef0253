/*
 * Request base that adds an organization id and a user id, filling each one from the current
 * AppSession when the caller gives none.
 */
package com.dalsatec.android.personnurse.data;

import common.nurse.app.core.session.AppSession;
import util.StringUtils;

public class BaseReq1 extends BaseReq{
    public String orgId = "";
    public String userId = "";

    /**
     * Both ids come straight from the session.
     */
    public BaseReq1(String phone) {
        super(phone);
        orgId = AppSession.getInstance().getOrgId();
        userId = AppSession.getInstance().getUserId();
    }

    /**
     * An empty orgId falls back to the session; userId stays at its initial empty string.
     */
    public BaseReq1(String phone, String orgId) {
        super(phone);
        if (!StringUtils.isEmpty(orgId)) {
            this.orgId = orgId;
        } else {
            this.orgId = AppSession.getInstance().getOrgId();
        }
    }

    /**
     * Each id falls back on its own, e.g. ("138", "", "u1") keeps u1 and takes orgId from the
     * session.
     */
    public BaseReq1(String phone, String orgId, String userId) {
        super(phone);
        if (!StringUtils.isEmpty(orgId)) {
            this.orgId = orgId;
        } else {
            this.orgId = AppSession.getInstance().getOrgId();
        }
        if (!StringUtils.isEmpty(userId)) {
            this.userId = userId;
        } else {
            this.userId = AppSession.getInstance().getUserId();
        }
    }
}
