/*
 * Holds one signed-in user's session as a mutable object with many alias accessors. Account data
 * comes in through setUserInfo, which caches the server profile and copies its fields with
 * updateFromUserInfo. It goes out through the base accessors and the aliases built on them.
 * Because the account aliases call only base accessors, a subclass overriding those accessors
 * changes every alias with them. Sign-out runs through logout, which clear and clearUserInfo wrap,
 * and persistence through saveToPrefs, which save and saveUserInfo wrap.
 */
package model;

import android.content.Context;
import android.content.Intent;

import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Objects;

import app.util.SpUtils;

/**
 * The signed-in user as the app's screens and modules see it. It holds the account (phone, name,
 * avatar, ids, token, address codes), the cached server profile ({@link UserInfo}), the login
 * flags, the bound bed device and a pending push reminder.
 * <p>
 * The app's session subclass keeps the account in its own persisted fields and overrides the
 * accessors marked "kept by a subclass" below; every other member here is written in terms of
 * those accessors, so it reads and changes the subclass's data. Used on its own, this class keeps
 * the same data in memory.
 */
public class BedControlItem {
    // Kept by a subclass (see the class comment); these are the in-memory values of a plain instance.
    private String userId;
    /**
     * Set to an empty string by logout, along with userId and token, and never touched by
     * updateFromUserInfo.
     */
    private String orgId;
    private String sessionId;
    /**
     * logout sets this to an empty string rather than null, so a check for no token must cover
     * both.
     */
    private String token;
    private String phone;
    private String userName;
    private String headUrl;
    private String weight;
    private String gender;
    private String hasPassword;
    /**
     * Kept as text; getLoggedIn counts only the exact lowercase string true as logged in.
     */
    private String loginState;
    /**
     * Copied from the profile by updateFromUserInfo and read by hasCreatePermission.
     */
    private boolean vip;
    private boolean oauth;
    private SHARE_MEDIA shareMedia;
    private int sleepRemindMode;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String districtCode;
    private String streetName;
    private String streetCode;
    /**
     * A non-null value marks a reminder as pending for isRemindPending.
     */
    private NotificationExtras notificationExtras;

    // Kept here for every session.
    private UserInfo userInfo;
    /**
     * Starts as the empty string, so getDeviceId returns empty rather than null before any
     * binding.
     */
    private String deviceId = "";
    /**
     * Defaults to 2, the whole-bed value, until setBedside changes it.
     */
    private int bedside = 2;
    private String loginVersion;
    private String feedbackSwitch;
    private boolean dialogDismissed;

    // ------------------------------------------------------------------------------------------
    // Kept by a subclass.
    // ------------------------------------------------------------------------------------------

    public String getUserId() {
        return userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns this so setters can be chained, as in setSessionId(s).setToken(t).
     */
    public BedControlItem setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public BedControlItem setToken(String token) {
        this.token = token;
        return this;
    }

    /** The account's phone number, which is also its login name. */
    public String getPhone2() {
        return phone;
    }

    public String getUserName2() {
        return userName;
    }

    /** Avatar path as the server returned it (not yet a full URL). */
    public String getHeadUrl() {
        return headUrl;
    }

    public String getWeight() {
        return weight;
    }

    public String getGender() {
        return gender;
    }

    /** "yes" (any case) when the account has a password set. */
    public String getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    /** "true" when logged in. */
    public String getLoginState() {
        return loginState;
    }

    public void setLoginState(String loginState) {
        this.loginState = loginState;
    }

    public boolean isVip() {
        return vip;
    }

    /** True when the account logged in through a third-party (WeChat) authorisation. */
    public void setOauth(boolean oauth) {
        this.oauth = oauth;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }

    public BedControlItem setSleepRemindMode(int mode) {
        this.sleepRemindMode = mode;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** District (county) name. */
    public String getDistrictName() {
        return districtName;
    }

    /** District (county) code. */
    public String getDistrictCode2() {
        return districtCode;
    }

    /** Street (town) name. */
    public String getStreetName() {
        return streetName;
    }

    /** Street (town) code: the most detailed area code of the address. */
    public String getDistrictCode() {
        // Reads streetCode; the district-level code comes from getDistrictCode2.
        return streetCode;
    }

    /** The push reminder waiting to be shown, or null. */
    public NotificationExtras getNotificationExtras() {
        return notificationExtras;
    }

    public void setNotificationExtras(NotificationExtras notificationExtras) {
        this.notificationExtras = notificationExtras;
    }

    /**
     * True when uid is this account's user id.
     */
    public boolean isSameUser(String uid) {
        // Objects.equals treats two nulls as equal, so a session with no user id matches a null
        // uid. After logout the id is the empty string and matches only an empty uid.
        return Objects.equals(getUserId(), uid);
    }

    /**
     * Phone number of a followed user; "" here, where no followed users are known.
     */
    public String getAttentionPhone(String watchUserId) {
        return "";
    }

    /**
     * Name to show for a followed user; "" here, where no followed users are known.
     */
    public String getAttentionDisplayName(String userId) {
        return "";
    }

    /**
     * Copies the account fields of a server profile into the session.
     */
    public void updateFromUserInfo(UserInfo userInfo) {
        // A null profile leaves every field as it was. Otherwise the listed fields take the
        // profile's values, empty ones included. userId, token and loginState are never read from
        // the profile, so a profile update never changes who is logged in.
        if (userInfo != null) {
            phone = userInfo.getPhone();
            userName = userInfo.getUserName();
            headUrl = userInfo.getPortrait();
            weight = userInfo.getWeight();
            gender = userInfo.getGender();
            vip = userInfo.getVip();
            provinceName = userInfo.getProvinceName();
            cityName = userInfo.getCityName();
            districtName = userInfo.getDistrictName();
            districtCode = userInfo.getDistrict();
            streetName = userInfo.getStreetName();
            streetCode = userInfo.getStreet();
        }
    }

    /**
     * Writes the session to persistent storage: here the bound bed (its device id and side), which
     * the app's session subclass reads back when it loads and extends with the account fields it
     * keeps.
     */
    public void saveToPrefs() {
        // Only deviceId and bedside are written; the account fields and the cached profile are not
        // persisted by this method.
        SpUtils.put(App.getAppContext(), "deviceId", deviceId);
        SpUtils.put(App.getAppContext(), "bedside", bedside);
    }

    /**
     * Signs the account out: ids, token, name and password are cleared, and the phone number too
     * when the user asked for it (userClick).
     */
    public void logout(boolean userClick) {
        // With userClick true the phone is blanked as well, which clearUserInfo uses; with false
        // it survives, which clear uses.
        if (userClick) {
            phone = "";
        }
        // Fields are blanked to empty strings, not null. sessionId, loginState, headUrl and the
        // bed binding are left as they are.
        userId = "";
        orgId = "";
        token = "";
        userName = "";
        weight = "";
    }

    // ------------------------------------------------------------------------------------------
    // Built on the accessors above.
    // ------------------------------------------------------------------------------------------

    public String getPhone() {
        // The aliases in this section call base accessors instead of fields, so overriding
        // getPhone2 or getUserName2 changes every phone or name alias at once.
        return getPhone2();
    }

    public String getPhoneNumber() {
        return getPhone2();
    }

    /** The login account, which is the phone number. */
    public String getAccount() {
        return getPhone2();
    }

    public String getUserName() {
        return getUserName2();
    }

    public String getName() {
        return getUserName2();
    }

    public String getNickName() {
        return getUserName2();
    }

    public String getRealName() {
        return getUserName2();
    }

    public String realName() {
        return getUserName2();
    }

    /**
     * All five avatar aliases return the raw server path from getHeadUrl; none of them builds a
     * full URL.
     */
    public String getAvatar() {
        return getHeadUrl();
    }

    public String getHeadImg() {
        return getHeadUrl();
    }

    public String getHeadImage() {
        return getHeadUrl();
    }

    public String getAvatarUrl() {
        return getHeadUrl();
    }

    public String avatarPath() {
        return getHeadUrl();
    }

    public String getSex() {
        return getGender();
    }

    public boolean isCurrentUser(String uid) {
        return isSameUser(uid);
    }

    public String getPasswordFlag() {
        return getHasPassword();
    }

    public String getPasswordStatus() {
        return getHasPassword();
    }

    public String getPasswordState() {
        return getHasPassword();
    }

    public void setHasPwd(String hasPassword) {
        setHasPassword(hasPassword);
    }

    public boolean getLoggedIn() {
        // Case-sensitive: a login state of True, TRUE or null gives false.
        return "true".equals(getLoginState());
    }

    public void setLoggedIn(boolean loggedIn) {
        // Stored as the text true or false, which getLoggedIn reads back.
        setLoginState(String.valueOf(loggedIn));
    }

    public void setLogin(boolean loggedIn) {
        setLoginState(String.valueOf(loggedIn));
    }

    public void setLoginState(boolean loggedIn) {
        setLoginState(String.valueOf(loggedIn));
    }

    /** Records a login through WeChat authorisation. */
    public void setWxLoggedIn(boolean loggedIn) {
        setOauth(loggedIn);
    }

    /** The platform the account logged in through. */
    public void setLoginPlatform(SHARE_MEDIA platform) {
        setShareMedia(platform);
    }

    public String getTownName() {
        return getStreetName();
    }

    public String getTownCode() {
        // getTownCode and getStreetCode both go through getDistrictCode, which returns the street
        // code.
        return getDistrictCode();
    }

    public String getStreetCode() {
        return getDistrictCode();
    }

    public String getCountyName() {
        return getDistrictName();
    }

    public String getCountyCode() {
        // The county code is the district-level code from getDistrictCode2.
        return getDistrictCode2();
    }

    /** Sets (or with null clears) the pending push reminder. */
    public void setSleepRemind(NotificationExtras extras) {
        setNotificationExtras(extras);
    }

    /** True while a push reminder waits to be shown. */
    public boolean isRemindPending() {
        // Checking does not clear the reminder; it stays pending until setSleepRemind(null).
        return getNotificationExtras() != null;
    }

    /** Persists the session. */
    public void save() {
        saveToPrefs();
    }

    /** Signs out but keeps the phone number, so the login screen can offer it again. */
    public void clear() {
        // Unlike clearUserInfo, this also keeps the cached profile.
        logout(false);
    }

    /** Signs out and forgets the account, phone number and cached profile included. */
    public void clearUserInfo() {
        logout(true);
        // logout never touches userInfo, so the cached profile is dropped here separately.
        userInfo = null;
    }

    /** Drops the cached server profile; the account fields stay. */
    public void clearCache() {
        userInfo = null;
    }

    /** VIP members may create health-check cases. */
    public boolean hasCreatePermission() {
        return isVip();
    }

    // ------------------------------------------------------------------------------------------
    // Kept here for every session.
    // ------------------------------------------------------------------------------------------

    /** The last server profile stored with {@link #setUserInfo}, or null. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Stores the server profile and copies its account fields into the session.
     */
    public void setUserInfo(UserInfo userInfo) {
        // Stored before the copy, so getUserInfo already returns the new profile. A null profile
        // clears the cache but leaves the account fields, since updateFromUserInfo ignores null.
        this.userInfo = userInfo;
        updateFromUserInfo(userInfo);
    }

    /**
     * {@link #setUserInfo} followed by {@link #saveToPrefs()}.
     */
    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
        // saveToPrefs writes only the bed binding, so the profile itself is not persisted by this
        // call.
        saveToPrefs();
    }

    /** The cached server profile of the signed-in user. */
    public UserInfo getCurrentUser() {
        return userInfo;
    }

    /** The cached server profile of the signed-in user. */
    public UserInfo getCurrent() {
        return userInfo;
    }

    /**
     * Changes the gender in the cached profile and copies it into the session; without a cached
     * profile nothing changes.
     */
    public void setGender(String gender) {
        // Edits the cached profile object in place, so any other holder of that same UserInfo sees
        // the new gender too.
        if (userInfo != null) {
            userInfo.setGender(gender);
            updateFromUserInfo(userInfo);
        }
    }

    public String getIdNumber() {
        // This and the other profile-derived getters return null while no profile is cached,
        // rather than throwing.
        return userInfo == null ? null : userInfo.getIdNo();
    }

    /** Whether the user has the health service ("0" or empty: not). */
    public String getHealthFlag() {
        return userInfo == null ? null : userInfo.isHealthService();
    }

    public String getAddress() {
        return userInfo == null ? null : userInfo.getAddress();
    }

    /** "NORMAL_OLDER" or "ORG_OLDER" (an older person living in an organisation), or null. */
    public String getUserType() {
        return userInfo == null ? null : userInfo.getType();
    }

    /** Id of the bed device bound to the account, "" when none. */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The side of the bound bed the user sleeps on: 0, 1, or 2 for the whole bed. */
    public int getBedside() {
        return bedside;
    }

    public void setBedside(int bedside) {
        // Any int is stored unchecked, though 0, 1 and 2 are the documented sides.
        this.bedside = bedside;
    }

    /** The bound bed device, which alarm clocks belong to. */
    public String getMemberId() {
        return getDeviceId();
    }

    /** Login version of the push platform registration; null until set. */
    public String getLoginVersion() {
        return loginVersion;
    }

    /** "true" (any case) when feedback may be submitted; null until set. */
    public String getFeedbackSwitch() {
        return feedbackSwitch;
    }

    /** Records that a progress dialog was closed. */
    public void setDialogDismissed(boolean dismissed) {
        this.dialogDismissed = dismissed;
    }

    /**
     * Shows count on the app's launcher icon, through the badge broadcast that launchers with
     * icon badges listen for. iconRes is the icon the badge belongs to; the launcher draws the
     * app's own icon.
     */
    public static void setBadgeCount(Context context, int count, int iconRes) {
        // The launch intent supplies the activity class name the badge broadcast needs; without a
        // launcher activity the method returns and no badge is sent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            return;
        }
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so -3 is sent as 0.
        badge.putExtra("badge_count", Math.max(count, 0));
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", intent.getComponent().getClassName());
        // Sent as a plain broadcast with no result checked, so the launcher alone decides whether
        // the badge is drawn.
        context.sendBroadcast(badge);
    }
}
