/*
 * A single eagerly created instance holds three plain fields that anyone may set or read; each
 * stays null until its setter runs, and a later set replaces the value.
 */
package push;

/**
 * Holds what push handling needs about the signed-in user: the user id, the token and the screen
 * that binds a device. The main screen sets them when it is created.
 */
public class PushManager {
    private static final PushManager instance = new PushManager();

    private String userId;
    private String token;
    private Class<?> bindTypeActivity;

    /**
     * Private, so getInstance is the only way to reach the shared values.
     */
    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Class<?> getBindTypeActivity() {
        return bindTypeActivity;
    }

    public void setBindTypeActivity(Class<?> bindTypeActivity) {
        this.bindTypeActivity = bindTypeActivity;
    }
}
