/*
 * A lazily created singleton that mostly forwards to the UserSession singleton, so both always
 * read the same account. Only the app code has its own copy, read from preferences once and then
 * cached. The setters change memory only. save writes the app code and the session's data
 * together.
 */
package nurse.care.app.core.base.user;

import account.AccountManager;
import app.user.UserSession;
import app.util.SpUtils;

/**
 * The signed-in account as the family (children) screens and the report module reach it. Account
 * data comes from {@link UserSession}; the organisation's app code, which those screens log in
 * with, is kept here in preferences.
 */
public class UserManager {
    private static final String KEY_APP_CODE = "app_code";
    private static UserManager sInstance;

    private String appCode;

    private UserManager() {
    }

    /**
     * Synchronized, so two threads arriving at first use still share one instance.
     */
    public static synchronized UserManager getInstance() {
        if (sInstance == null) {
            sInstance = new UserManager();
        }
        return sInstance;
    }

    private static UserSession session() {
        return UserSession.getInstance();
    }

    public String getUserId() {
        return session().getUserId();
    }

    public String getToken() {
        return session().getToken();
    }

    public String getPhone() {
        return session().getPhone();
    }

    /** The login account, which is the phone number. */
    public String getAccountId() {
        return session().getAccount();
    }

    public String getName() {
        return session().getName();
    }

    /** "MALE", "FEMALE" or empty. */
    public String getGender() {
        return session().getGender();
    }

    public String getOrgId() {
        return session().getOrgId();
    }

    /** Takes effect in storage with {@link #save()}. */
    public void setOrgId(String orgId) {
        session().orgId = orgId;
    }

    /** The organisation's app code used to log in; "" before one was saved. */
    public String getAppCode() {
        // The cache is filled on the first read; after that, preferences are not read again, so a
        // value written to them elsewhere is not seen here.
        if (appCode == null) {
            appCode = (String) SpUtils.get(session().context, KEY_APP_CODE, "");
        }
        return appCode;
    }

    /** Takes effect in storage with {@link #save()}. */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /** Stores the app code and the account. */
    public void save() {
        // A null app code, never read or set, leaves the stored value as it is. An empty string
        // that was set is written.
        if (appCode != null) {
            SpUtils.put(session().context, KEY_APP_CODE, appCode);
        }
        session().saveToPrefs();
    }

    public boolean isCurrentUser(String userId) {
        return session().isSameUser(userId);
    }

    public void setLoggedIn(boolean loggedIn) {
        session().setLoggedIn(loggedIn);
    }

    /**
     * Has the same effect as setLoggedIn; both forward to the session.
     */
    public void setLogin(boolean loggedIn) {
        session().setLoggedIn(loggedIn);
    }

    /** Signs out and forgets the account. */
    public void clearUserInfo() {
        session().clearUserInfo();
    }

    /** What the report screens show for this account. */
    public AccountManager.Settings getConfig() {
        return AccountManager.getInstance().getConfig();
    }
}
