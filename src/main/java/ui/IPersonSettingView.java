/*
 * onSettingSuccess calls logout, which by default calls navigateToLogin, which does nothing. A
 * screen that overrides logout therefore cuts navigateToLogin out of the chain.
 */
package ui;

/**
 * View of the settings screens driven by PersonSettingPresenter. After the settings request
 * succeeds the screen logs the user out and goes to the login page; screens implement either
 * {@link #logout()} or {@link #navigateToLogin()}.
 */
public interface IPersonSettingView {

    default void onSettingSuccess() {
        logout();
    }

    default void logout() {
        navigateToLogin();
    }

    default void navigateToLogin() {
    }
}
