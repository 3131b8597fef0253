/*
 * Each callback is a default that forwards down a chain of older names and ends in an empty
 * method. A screen therefore overrides whichever name it uses. Overriding an earlier link cuts off
 * the later ones.
 */
package g.n.a.e.j.d.g;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;
import com.dalsatec.android.personnurse.entity.person.UserInfo;

/**
 * View of the user's profile as loaded and saved by IndexPresenter: the user info, the basic
 * (health) info, the bound bed, the result of a save, a failed load and the end of a request.
 * Each callback hands on to the names the screens implement it under.
 */
public interface PersonInfoView {

    /**
     * Example: a screen that overrides only showUserInfo still gets what IndexPresenter passes to
     * onUserInfoLoaded.
     */
    default void onUserInfoLoaded(UserInfo info) {
        onUserInfo(info);
    }

    default void onUserInfo(UserInfo info) {
        showUserInfo(info);
    }

    default void showUserInfo(UserInfo info) {
    }

    default void onUserBasicInfoLoaded(UserBasicInfo info) {
        onUserBasicInfo(info);
    }

    default void onUserBasicInfo(UserBasicInfo info) {
        showBasicInfo(info);
    }

    default void showBasicInfo(UserBasicInfo info) {
    }

    default void onBindBedLoaded(GetBindBedRsp.BindBedData data) {
        onBedBound(data);
    }

    default void onBedBound(GetBindBedRsp.BindBedData data) {
    }

    /**
     * onSaveSuccess, onLoadFailed and submitInfo have no chain; their defaults do nothing.
     */
    default void onSaveSuccess() {
    }

    default void onLoadFailed() {
    }

    default void stopRefresh() {
        stopRefreshing();
    }

    default void stopRefreshing() {
    }

    /**
     * The screen's submit action (its save button).
     */
    default void submitInfo() {
    }
}
