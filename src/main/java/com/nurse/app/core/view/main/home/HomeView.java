/*
 * Every method has a default, so a screen overrides only what it shows. The user-info defaults
 * chain onUserInfoLoaded to refreshUserInfo to showUserInfo, and the loaded info itself is dropped
 * unless onUserInfoLoaded is overridden.
 */
package com.nurse.app.core.view.main.home;

import com.dalsatec.android.personnurse.data.homepage.GetUserInfoRsp;
import com.dalsatec.android.personnurse.entity.homepage.NotificationAndArticle;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;

/**
 * View of the home page driven by HomePresenter: the user's info (screens that read it from the
 * session are only told to refresh), notifications and articles, a created chat group, whether a
 * reload is needed, and the end of a refresh.
 */
public interface HomeView {

    default void onUserInfoLoaded(GetUserInfoRsp.UserInfo userInfo) {
        refreshUserInfo();
    }

    default void refreshUserInfo() {
        showUserInfo();
    }

    /**
     * The end of the user-info chain does nothing by default.
     */
    default void showUserInfo() {
    }

    default void onNotificationAndArticleLoaded(NotificationAndArticle data) {
    }

    default void onGroupCreated(OrCreateGroupData data) {
    }

    default void setNeedRefresh(boolean flag) {
    }

    default void stopRefresh() {
    }
}
