/*
 * Besides its own chains, it inherits the loading and person-setting callbacks, so a deletion
 * screen implements those as well.
 */
package contract;

import loading.LoadingView;
import ui.IPersonSettingView;

/**
 * View of the account-deletion screens driven by CancelReasonPresenter.
 * <p>
 * The presenter reports through {@link #onUserDeleted()} and {@link #onDeleteStatusChecked}; the
 * screens implement these under the names {@link #onLogout()} / {@link #logout()} and
 * {@link #onVerifyResult} / {@link #onResult}, so each callback hands on to the next name until a
 * screen's own implementation runs.
 */
public interface CancelReasonView extends LoadingView, IPersonSettingView {

    /**
     * The account was deleted on the server.
     */
    default void onUserDeleted() {
        onLogout();
    }

    default void onLogout() {
        // logout is not declared here, so it comes from LoadingView or IPersonSettingView, and
        // onUserDeleted ends in whatever that method does in the screen.
        logout();
    }

    /**
     * Result of the "may this account be deleted" check, with the server's message.
     */
    default void onDeleteStatusChecked(boolean canDelete, String message) {
        onVerifyResult(canDelete, message);
    }

    default void onVerifyResult(boolean verified, String message) {
        onResult(verified, message);
    }

    /**
     * The end of the check chain; it does nothing unless a screen overrides it.
     */
    default void onResult(boolean accept, String message) {
    }
}
