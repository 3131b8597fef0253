/*
 * Lets the attention user info screen receive the fetched user data and loading calls.
 */
package app.follow.view;

import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp;

import loading.LoadingView;

public interface UserInfoView extends LoadingView {
    void showUserInfo(GetUserInfoForAttentionRsp.UserInfoData data);
}
