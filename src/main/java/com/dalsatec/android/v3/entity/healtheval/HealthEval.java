/*
 * Gathers the data for a health evaluation: three boolean flags, an invite reward count, a list of
 * articles, user info and a page of HealthItemServices, all serializable. The accessors return or
 * replace the stored references directly.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;
import java.util.List;

public class HealthEval implements Serializable {

    /**
     * isFirst has a getter but no setter, while the other two flags have both.
     */
    public boolean isFirst;
    public boolean hadEvaluateHistory;
    public boolean hadInviteRecord;
    public String inviteRewardCount;
    public List<Article> articles;
    public UserInfo userInfo;
    public HealthItemServices itemServices;

    public List<Article> getArticles() {
        return articles;
    }

    public String getInviteRewardCount() {
        return inviteRewardCount;
    }

    public HealthItemServices getItemServices() {
        return itemServices;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isHadEvaluateHistory() {
        return hadEvaluateHistory;
    }

    public boolean isHadInviteRecord() {
        return hadInviteRecord;
    }

    public void setHadEvaluateHistory(boolean hadEvaluateHistory) {
        this.hadEvaluateHistory = hadEvaluateHistory;
    }

    public void setHadInviteRecord(boolean hadInviteRecord) {
        this.hadInviteRecord = hadInviteRecord;
    }

    public void setInviteRewardCount(String inviteRewardCount) {
        this.inviteRewardCount = inviteRewardCount;
    }

    public void setItemServices(HealthItemServices itemServices) {
        this.itemServices = itemServices;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Article is a non-static inner class, so each instance holds a hidden reference to the
     * HealthEval that created it. Serializing an Article therefore also serializes that
     * HealthEval, and creating one needs an enclosing instance.
     */
    public class Article implements Serializable {
        public String id;
        public String createDate;
        public String updateDate;
        public String isDelete;
        public String author;
        public String title;
        public String content;
        public String type;
        public String url;
        /**
         * Only tumbUrl and url have getters; the other fields are reached directly.
         */
        public String tumbUrl;
        public String hits;

        public String getTumbUrl() {
            return tumbUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
