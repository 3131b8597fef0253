/*
 * Holds one prompt reminder record tied to a user and an organization, made up of its text, type
 * and counts, stored and returned unchanged. The class and its accessors are final, so no subclass
 * can alter them.
 */
package com.dalsatec.android.personnurse.entity.home;

import java.io.Serializable;

public final class PromptRemind implements Serializable {

    private String id;
    private String orgId;
    /** content */
    private String promptContent;
    /** times */
    private int promptTimes;
    /** type */
    private String promptType;
    /**
     * redeemTimes is a String while promptTimes is an int, so comparing the two counts needs
     * parsing first; an unassigned promptTimes reads 0, not null.
     */
    private String redeemTimes;
    private String userId;

    public final String getId() {
        return id;
    }

    public final String getOrgId() {
        return orgId;
    }

    public final String getPromptContent() {
        return promptContent;
    }

    public final int getPromptTimes() {
        return promptTimes;
    }

    public final String getPromptType() {
        return promptType;
    }

    public final String getRedeemTimes() {
        return redeemTimes;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public final void setPromptContent(String promptContent) {
        this.promptContent = promptContent;
    }

    public final void setPromptTimes(int promptTimes) {
        this.promptTimes = promptTimes;
    }

    public final void setPromptType(String promptType) {
        this.promptType = promptType;
    }

    public final void setRedeemTimes(String redeemTimes) {
        this.redeemTimes = redeemTimes;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
