/*
 * Bundles one EvaluateBean with an invite reward count, a last flag, an outServiceId and a VIP
 * level, all text and exposed by getters only. This outServiceId is separate from the one inside
 * evaluate, and nothing keeps the two equal.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

public class EvaluateCheckData implements Serializable {
    public EvaluateBean evaluate;
    public String inviteRewardCount;
    public String isLast;
    public String outServiceId;
    public String vipLevel;

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public String getInviteRewardCount() {
        return inviteRewardCount;
    }

    public String getIsLast() {
        return isLast;
    }

    public String getOutServiceId() {
        return outServiceId;
    }

    public String getVipLevel() {
        return vipLevel;
    }
}
