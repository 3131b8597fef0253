/*
 * Carries a target amount and an invite code as serializable strings with matching getters and
 * setters; targetAmount is text here, while AssistanceRecord stores it as an int.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

public class AssistanceCreate implements Serializable {
    public String targetAmount;
    public String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }
}
