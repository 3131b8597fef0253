/*
 * Holds one reward entry: string ids that link it to a user, a rewarded service, a reward
 * configuration and an invite, plus the reward and use dates. Each getter and setter passes its
 * value through unchanged, and the fields are also public. config and invite are typed Object, so
 * whatever is stored there needs a type check before a cast.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

/**
 * 奖励 -- 数据类
 */
public class RewardData implements Serializable {

    public String id;
    public String userId;
    public String rewardDate;	// 赠送日期时间
    public String rewardServiceId;	// 赠送服务单ID
    public String rewardConfigId;	// 奖励配置策略id
    public String inviteId;
    /**
     * isUse and useDate are independent strings, and nothing here keeps them consistent, so
     * setting one leaves the other unchanged.
     */
    public String isUse;
    public String useDate;
    /**
     * Unlike rewardConfigId and inviteId, which hold ids, these hold values of any type, and a
     * wrong cast throws ClassCastException.
     */
    public Object config;
    public Object invite;

    public Object getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public Object getInvite() {
        return invite;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getRewardConfigId() {
        return rewardConfigId;
    }

    public String getRewardDate() {
        return rewardDate;
    }

    public String getRewardServiceId() {
        return rewardServiceId;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite(Object invite) {
        this.invite = invite;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setRewardConfigId(String rewardConfigId) {
        this.rewardConfigId = rewardConfigId;
    }

    public void setRewardDate(String rewardDate) {
        this.rewardDate = rewardDate;
    }

    public void setRewardServiceId(String rewardServiceId) {
        this.rewardServiceId = rewardServiceId;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
