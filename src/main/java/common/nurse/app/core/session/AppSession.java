/*
 * A single shared session object for the older screens, created on first use. Account values are
 * read live from UserSession on each call, through several alias getters, so they follow every
 * login or logout. The class keeps in memory only what it adds itself: IM groups, the service type
 * and the bed control page. The bed control page is read lazily from preferences and written back
 * by save. The Wi-Fi name is read from the system on each call.
 */
package common.nurse.app.core.session;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dalsatec.android.personnurse.entity.person.ServiceUser;
import com.dalsatec.android.personnurse.entity.rong.GroupEx;

import java.util.HashMap;
import java.util.Map;

import app.user.UserSession;
import app.util.SpUtils;
import util.StringUtils;

/**
 * The signed-in session as the older screens reach it. Account data comes from {@link UserSession};
 * this class adds the IM groups opened in this run, the chosen service type, the chosen bed
 * control page (kept in preferences) and the phone's current Wi-Fi name.
 */
public class AppSession {
    private static final String KEY_SYTATEC_PAGE = "sytatec_page";
    private static AppSession sInstance;

    /**
     * Groups are keyed by id, so saving a group whose id is already present replaces the earlier
     * one. They are held only in memory and are gone after a restart.
     */
    private final Map<String, GroupEx> groups = new HashMap<>();
    private String serviceType;
    /**
     * The page is null until set or first read; getSytaTecPage fills it from preferences only in
     * that case.
     */
    private String sytaTecPage;

    private AppSession() {
    }

    /**
     * The method is synchronized so that two threads asking at the same moment cannot create two
     * instances.
     */
    public static synchronized AppSession getInstance() {
        if (sInstance == null) {
            sInstance = new AppSession();
        }
        return sInstance;
    }

    private static UserSession session() {
        return UserSession.getInstance();
    }

    /**
     * The signed-in user, or null when no one is signed in.
     */
    public UserSession getUser() {
        // When StringUtils.isEmpty holds for the user id the result is null. Otherwise it is the
        // shared UserSession itself, which all the alias getters below return too.
        return StringUtils.isEmpty(session().getUserId()) ? null : session();
    }

    public UserSession getLoginUser() {
        return getUser();
    }

    public UserSession getCurrentUser() {
        return getUser();
    }

    public UserSession getUserInfo() {
        return getUser();
    }

    public String getUserId() {
        // Unlike getUser, this returns the id as it is, even when no one is signed in.
        return session().getUserId();
    }

    /** The signed-in user, the older person whose data the screens show. */
    public String getOldPeopleId() {
        return session().getUserId();
    }

    public String getOrgId() {
        return session().getOrgId();
    }

    public String getOrganizationId() {
        return session().getOrgId();
    }

    public String getToken() {
        return session().getToken();
    }

    public String getPhone() {
        return session().getPhone();
    }

    public String getUserName() {
        return session().getUserName();
    }

    /** Avatar path as the server returned it. */
    public String getHeadImage() {
        return session().getHeadUrl();
    }

    public void setLoggedIn(boolean loggedIn) {
        session().setLoggedIn(loggedIn);
    }

    public void setLogin(boolean loggedIn) {
        session().setLoggedIn(loggedIn);
    }

    /** Signs out and forgets the account. */
    public void clearUserInfo() {
        session().clearUserInfo();
    }

    /** Signs out; the phone number is kept for the next login. */
    public void clearLoginCache() {
        session().clear();
    }

    /**
     * A service user met in a conversation, by IM target id. No service users are cached, so this
     * is null and callers fall back to what the conversation carries.
     */
    public ServiceUser getUser(String targetId) {
        return null;
    }

    /** Keeps an IM group that is about to be opened, by its id. */
    public void saveGroup(GroupEx group) {
        groups.put(group.getId(), group);
    }

    public void saveGroupEx(GroupEx group) {
        saveGroup(group);
    }

    /** The service type chosen on the support-project screen; may be null. */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    /** The bed control page last chosen: "sytatec0", "sytatec1" or "sytatec2". */
    public void setSytaTecPage(String page) {
        this.sytaTecPage = page;
    }

    /** The bed control page last saved, or "" before any was chosen. */
    public String getSytaTecPage() {
        if (sytaTecPage == null) {
            // The page is read from preferences once. After that, a setSytaTecPage without save
            // changes only memory and is lost on restart.
            sytaTecPage = (String) SpUtils.get(session().context, KEY_SYTATEC_PAGE, "");
        }
        return sytaTecPage;
    }

    /** Stores the chosen bed control page and the account. */
    public void save() {
        // A page that was never set or read is not written, so a page already stored stays as it
        // is.
        if (sytaTecPage != null) {
            SpUtils.put(session().context, KEY_SYTATEC_PAGE, sytaTecPage);
        }
        session().saveToPrefs();
    }

    /**
     * Name of the Wi-Fi network the phone is on, without quotes; "" when there is none or it
     * cannot be read.
     */
    @SuppressWarnings("deprecation")
    public String getWifiName() {
        Context context = session().context;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Android reports UNKNOWN_SSID when the network name is not available.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Android wraps a name that decodes as UTF-8 in double quotes, so "\"Ward\"" becomes Ward.
        // The length check stops a lone quote, which both starts and ends with a quote, from
        // reaching substring(1, 0).
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
