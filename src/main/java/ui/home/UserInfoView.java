/*
 * Screen contract for UserInfo that adds showLoading2 to LoadingView.
 */
package ui.home;

import com.dalsatec.android.personnurse.entity.person.UserInfo;

import loading.LoadingView;

public interface UserInfoView extends LoadingView {

    void showUserInfo(UserInfo userInfo);

    void showLoading2();
}
