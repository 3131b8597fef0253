/*
 * Serializable value holding a userId, orgId and token, either built empty and filled by setters
 * or given all three at once.
 */
package com.billy.android.swipe.childrennurse.old.entity;

import java.io.Serializable;

public class LoginMessage implements Serializable {
    public String orgId;
    public String token;
    public String userId;

    public LoginMessage() {
    }

    /**
     * Argument order is userId, orgId, token, unlike the field order, and all three are Strings,
     * so a swapped call still compiles.
     */
    public LoginMessage(String userId, String orgId, String token) {
        this.userId = userId;
        this.orgId = orgId;
        this.token = token;
    }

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

    /**
     * Prints every field, including token, with each value quoted, so a null shows as the text
     * null in quotes, e.g. LoginMessage{userId='null', orgId='o1', token='t'}.
     */
    @Override
    public String toString() {
        return "LoginMessage{" +
                "userId='" + userId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
