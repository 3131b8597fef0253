/*
 * Adds an organisation id to the phone-carrying request. The one-argument constructor takes it
 * from UserManager's current user, while the two-argument one keeps the given id.
 */
package com.billy.android.swipe.childrennurse.data;

import nurse.care.app.core.base.user.UserManager;
import util.StringUtils;

public class BaseReq1 extends BaseReq {
    public String orgId = "";

    public BaseReq1(String phone) {
        super(phone);
        orgId = UserManager.getInstance().getOrgId();
    }

    public BaseReq1(String phone, String orgId) {
        super(phone);
        // An id that StringUtils.isEmpty treats as empty falls back to UserManager's stored org
        // id.
        if (!StringUtils.isEmpty(orgId)) this.orgId = orgId;
        else this.orgId = UserManager.getInstance().getOrgId();
    }
}
