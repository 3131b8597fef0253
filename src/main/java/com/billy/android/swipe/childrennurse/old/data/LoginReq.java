/*
 * Request that passes key to the BaseReq constructor and adds password and orgId; both are public
 * and can also be replaced through setters after construction.
 */
package com.billy.android.swipe.childrennurse.old.data;
import com.dalsatec.android.personnurse.data.BaseReq;

public class LoginReq extends BaseReq {

    public String password;
    public String orgId;

    public LoginReq(String key, String password, String orgId) {
        super(key);
        this.password = password;
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPassword() {
        return password;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
