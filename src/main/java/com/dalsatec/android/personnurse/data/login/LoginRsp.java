/*
 * Result of a login: data bundles the user's id, tokens, service address and profile values.
 * Nearly every value is a string, codes included; only the first-login flag is a nullable Boolean.
 */
package com.dalsatec.android.personnurse.data.login;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * 登录
 */
public final class LoginRsp extends BaseRsp {

    private LoginData data;

    public final LoginData getData() {
        return data;
    }

    public final void setData(LoginData data) {
        this.data = data;
    }

    /**
     * Serializable, so the whole login result can be stored or passed on. The getters and setters
     * do no checks, so any field may be null.
     */
    public final static class LoginData implements Serializable {
        /**用户id*/
        private String userId;
        /** 人员微服务地址 */
        private String url;
        /** 用户token */
        private String token;
        /** 版本号 0：新版本 1：旧版本*/
        private String loginVersion;
        /** 融云用户id */
        private String rongUserId;
        /** 融云token */
        private String rongToken;
        /** 是否第一次登陆 */
        private Boolean firstLoginFlag;
        /** 身份证*/
        private String idNo;
        /** 姓名*/
        private String userName;
        /** 组织id*/
        private String orgId;
        /**是否设置了密码*/
        private String hasPassword;
        /** 定位类型 */
        private String locationType;
        /**  版本 0 话机专用版 1 水滴助手*/
        private String version;
        /**  身高*/
        private String height;
        /**  体重*/
        private String weight;
        /** 性别 0 男 1 女*/
        private String gender;
        /** 手机号*/
        private String phone;

        /**
         * Returns a Boolean wrapper, so testing it directly in an if unboxes it and throws
         * NullPointerException when the value was never set.
         */
        public final Boolean getFirstLoginFlag() {
            return firstLoginFlag;
        }

        /**
         * Gender is the text "0" for male or "1" for female.
         */
        public final String getGender() {
            return gender;
        }

        /**
         * hasPassword has a getter but no setter in this class, and its value is kept as a string.
         */
        public final String getHasPassword() {
            return hasPassword;
        }

        /**
         * Height and weight arrive as strings, so parse them before any arithmetic, and expect
         * parsing to fail on empty or non-numeric text.
         */
        public final String getHeight() {
            return height;
        }

        public final String getIdNo() {
            return idNo;
        }

        public final String getLocationType() {
            return locationType;
        }

        /**
         * loginVersion is "0" for the new version and "1" for the old one, compared as text.
         */
        public final String getLoginVersion() {
            return loginVersion;
        }

        public final String getOrgId() {
            return orgId;
        }

        public final String getPhone() {
            return phone;
        }

        /**
         * rongUserId and rongToken form an id and token pair separate from userId and token.
         */
        public final String getRongToken() {
            return rongToken;
        }

        public final String getRongUserId() {
            return rongUserId;
        }

        public final String getToken() {
            return token;
        }

        /**
         * url holds the person service address returned at login.
         */
        public final String getUrl() {
            return url;
        }

        public final String getUserId() {
            return userId;
        }

        public final String getUserName() {
            return userName;
        }

        /**
         * version is "0" for the dedicated phone edition and "1" for the assistant edition, and it
         * is separate from loginVersion.
         */
        public final String getVersion() {
            return version;
        }

        public final String getWeight() {
            return weight;
        }

        public final void setFirstLoginFlag(Boolean firstLoginFlag) {
            this.firstLoginFlag = firstLoginFlag;
        }

        public final void setGender(String gender) {
            this.gender = gender;
        }

        public final void setHeight(String height) {
            this.height = height;
        }

        public final void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public final void setLocationType(String locationType) {
            this.locationType = locationType;
        }

        public final void setLoginVersion(String loginVersion) {
            this.loginVersion = loginVersion;
        }

        public final void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }

        public final void setRongToken(String rongToken) {
            this.rongToken = rongToken;
        }

        public final void setRongUserId(String rongUserId) {
            this.rongUserId = rongUserId;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final void setUserName(String userName) {
            this.userName = userName;
        }

        public final void setVersion(String version) {
            this.version = version;
        }

        public final void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
