/*
 * Response whose data field holds a LoginDataInfo with userId, orgId and token strings; all fields
 * are public and also have plain accessors with no validation.
 */
package com.billy.android.swipe.childrennurse.old.data;

import java.io.Serializable;

public class LoginData extends BaseRsp {
    public LoginDataInfo data;

    public LoginDataInfo getData() {
        return data;
    }

    public void setData(LoginDataInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to a LoginData, and Java
     * serialization of this object also writes that enclosing instance.
     */
    public class LoginDataInfo implements Serializable {
        public String userId;
        public String orgId;
        public String token;

        public String getOrgId() {
            return orgId;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
