/*
 * Screen contract that shows a NotificationAndArticle, on top of LoadingView.
 */
package ui.home;

import com.dalsatec.android.personnurse.entity.home.NotificationAndArticle;

import loading.LoadingView;

public interface HomeNotificationView extends LoadingView {

    void showNotification(NotificationAndArticle notificationAndArticle);

}
