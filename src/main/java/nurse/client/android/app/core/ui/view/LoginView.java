package nurse.client.android.app.core.ui.view;

/**
 * A login screen: told to go on to the main page once the login succeeded.
 */
public interface LoginView {
    void navigateToMain();
}
