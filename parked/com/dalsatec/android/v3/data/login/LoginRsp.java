/*
 * Response for login, whose payload is one LoginData holding session values (token, userId,
 * orgId), the rong pair, an embedded AttentionUser and profile strings. Callers read it through
 * getData and then through LoginData's getters. Some accessor names differ from the fields they
 * touch, so search by field when changing one.
 */
package com.dalsatec.android.v3.data.login;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.person.AttentionUser;

import java.io.Serializable;

/**
 * <pre><p>
 *     登录返回
 * </p></pre>
 */

public class LoginRsp extends BaseRsp<BaseRsp> {
    /**
     * Inner, non-static class, so each LoginData instance belongs to an enclosing LoginRsp. All
     * fields except user are Strings, and any field never assigned stays null.
     */
    public class LoginData implements Serializable {
        public String token;
        public String userId;
        public AttentionUser user;
        public String orgId;
        public String rongUserId;
        public String rongToken;
        public String hasPassword;  // 是否设置过密码
        public String phone;  // 手机号
        public String portrait;  // 头像
        public String userName;  // 用户名
        public String idNo;      // 身份证
        public String loginVersion;  // 登录版本
        /**
         * version is separate from loginVersion; each has its own getter and setter.
         */
        public String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }


        /**
         * getUserData and setUserData read and write the user field; there is no getUser.
         */
        public AttentionUser getUserData() {
            return user;
        }

        public String getToken() {
            return token;
        }

        /**
         * getUrl and setUrl read and write portrait, not a field named url.
         */
        public String getUrl() {
            return portrait;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getRongUserId() {
            return rongUserId;
        }

        public String getRongToken() {
            return rongToken;
        }

        public String getOrgId() {
            return orgId;
        }

        /**
         * hasPassword has a getter but no setter, so it can only be changed through the public
         * field.
         */
        public String getHasPassword() {
            return hasPassword;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getLoginVersion() {
            return loginVersion;
        }

        public void setUserData(AttentionUser user) {
            this.user = user;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUrl(String portrait) {
            this.portrait = portrait;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRongUserId(String rongUserId) {
            this.rongUserId = rongUserId;
        }

        public void setRongToken(String rongToken) {
            this.rongToken = rongToken;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setLoginVersion(String loginVersion) {
            this.loginVersion = loginVersion;
        }
    }

    public LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

}
