/*
 * Holds one app-wide LoginConfig, created eagerly, whose login flag callers set through the shared
 * instance.
 */
package login;

/**
 * Login state shared across the app; the home screen clears the login flag once it has opened.
 */
public class LoginConfig {

    private static final LoginConfig instance = new LoginConfig();

    private boolean loginFlag;

    public static LoginConfig getInstance() {
        return instance;
    }

    public void setLoginFlag(boolean loginFlag) {
        this.loginFlag = loginFlag;
    }
}
