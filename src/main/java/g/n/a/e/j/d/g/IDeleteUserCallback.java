/*
 * Calls chain from onLogout to logout3 to logout, so overriding any one is enough; the last does
 * nothing by default.
 */
package g.n.a.e.j.d.g;

/**
 * Told by AccountPresenter when the signed-in account has been cleared, so the screen finishes
 * the sign-out. Screens implement it as {@link #onLogout()}, {@link #logout3()} or
 * {@link #logout()}.
 */
public interface IDeleteUserCallback {

    default void onLogout() {
        logout3();
    }

    default void logout3() {
        logout();
    }

    default void logout() {
    }
}
