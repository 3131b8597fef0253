/*
 * Holds the signed-in user's profile, credentials and preferences as one process-wide object,
 * mirrored to shared preferences through SpUtils. getInstance builds it once, and the constructor
 * calls init, which stores the context and runs loadPrefs. loadPrefs reads every persisted field
 * and pushes the token, app version and device string into CommonHeaders, then installs a new
 * ApiConverter on NetworkClient. updateFromLogin and updateFromUserInfo change memory only, so
 * saveToPrefs must follow to persist the fields it writes and refresh those headers. Followed
 * users are cached in a map keyed by user id for phone and display-name lookups.
 */
package app.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import model.BedControlItem;

import app.sytatec.socket.RmManager;
import converter.ApiConverter;
import app.network.CommonHeaders;
import app.network.NetworkClient;
import app.util.SpUtils;

import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.personnurse.data.login.LoginRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras;
import com.umeng.socialize.bean.SHARE_MEDIA;

import utils.AppVersionHelper;
import util.Logger2;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UserSession extends BedControlItem {
    public static final String TAG = "a";
    public String phone = "";
    public String password = "123456";
    public String userId = "";
    public String userName = "";
    public String token;
    public String orgId;
    public Context context;
    public String height;
    public String weight;
    public String headUrl;
    public boolean oauth = false;
    public NotificationExtras notificationExtras;
    public int shareMediaCode;
    public String provinceCode;
    public String cityCode;
    public String districtCode;
    public String streetCode;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String streetName;
    public String sessionId;
    public String hasPassword;
    public boolean examine;
    public String loginVersion;
    public boolean firstLoginFlag;
    public boolean vip;
    public String loginState;
    public String address;
    public String gender;
    public String birthday;

    @Override
    public UserSession setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public UserSession setPhone(String p2) {
        phone = p2;
        return this;
    }

    public UserSession setPassword(String p2) {
        password = p2;
        return this;
    }

    public UserSession setToken(String token) {
        this.token = token;
        return this;
    }

    public UserSession setHeight(String height) {
        this.height = height;
        return this;
    }

    public UserSession setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public String getPhone2() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getOrgId() {
        return orgId;
    }

    public String getUserName2() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Keys are user ids and values are AttentionUser objects; the lookup methods cast each value
     * to AttentionUser, so storing any other type makes them throw ClassCastException.
     */
    public Map attentionUsers = new HashMap<>();

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode2() {
        return districtCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public String getLoginState() {
        // An empty or null stored state is replaced by the string "false" and kept in the field,
        // so callers always receive a non-empty string.
        if (StringUtils.isEmpty(loginState)) {
            loginState = "false";
        }
        return loginState;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public UserSession() {
        // Building the object immediately loads stored preferences through init, so the first
        // getInstance call also configures the network headers and converter.
        Logger2.e(TAG, "UserManager()");
        init(App.getAppContext());
    }

    public static UserSession instance;

    /**
     * 本类为单例模式
     **/
    public static UserSession getInstance() {
        // The outer null check skips locking once the instance exists; the inner check inside the
        // class lock stops two threads that both saw null from building two sessions.
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     **/
    public final boolean init(Context context2) {
        // The context must be set before loadPrefs runs, because loadPrefs does nothing while the
        // context is null.
        context = context2;
        loadPrefs();
        return true;
    }

    /**
     * 从SP中取用户信息
     **/
    public final void loadPrefs() {
        // Each cast assumes the value was stored with the same type as its default, for example a
        // boolean for "isOauth" and an int for "shareMedia".
        if (context != null) {
            phone = (String) SpUtils.get(context, "phone", "");
            userId = (String) SpUtils.get(context, "id", "");
            orgId = (String) SpUtils.get(context, "orgid", "");
            password = (String) SpUtils.get(context, "password", "");
            userName = (String) SpUtils.get(context, "user_name", "");
            token = (String) SpUtils.get(context, "token", "");
            headUrl = (String) SpUtils.get(context, "headurl", "");
            height = (String) SpUtils.get(context, "height", "");
            weight = (String) SpUtils.get(context, "weight", "");
            oauth = (boolean) SpUtils.get(context, "isOauth", false);
            // A stored code of -1 means no share platform, and shareMediaFromCode turns it into
            // null.
            shareMediaCode = (int) SpUtils.get(context, "shareMedia", -1);
            provinceCode = (String) SpUtils.get(context, "provinceCode", "");
            cityCode = (String) SpUtils.get(context, "cityCode", "");
            districtCode = (String) SpUtils.get(context, "districtCode", "");
            streetCode = (String) SpUtils.get(context, "streetCode", "");
            provinceName = (String) SpUtils.get(context, "provinceName", "");
            cityName = (String) SpUtils.get(context, "cityName", "");
            districtName = (String) SpUtils.get(context, "districtName", "");
            streetName = (String) SpUtils.get(context, "streetName", "");
            hasPassword = (String) SpUtils.get(context, "haspwd", "");
            // examine and the "bedc" flag default to true, so a fresh install starts with both
            // enabled.
            examine = (boolean) SpUtils.get(context, "examine", true);
            loginVersion = (String) SpUtils.get(context, "loginversion", "");
            sytaTecEnabled = (boolean) SpUtils.get(context, "bedc", true);
            setDeviceId((String) SpUtils.get(context, "deviceId", ""));
            // With nothing stored, bedside defaults to 2, and deviceId defaults to an empty
            // string.
            setBedside((int) SpUtils.get(context, "bedside", 2));
            CommonHeaders.setToken(token);
            CommonHeaders.setAppVersion(AppVersionHelper.getVersion(context));
            // The brand is lowercased and joined to the model with no separator, so brand
            // "Samsung" and model "SM-A515F" give "samsungSM-A515F".
            CommonHeaders.setPhoneVersion(Build.BRAND.toLowerCase() + Build.MODEL);
            NetworkClient.setConverter(new ApiConverter());
        }
    }

    /**
     * 保存当前的用户信息
     **/
    @Override
    public void saveToPrefs() {
        // The parent class saves its own state first; this method then writes this class's fields
        // over the same context.
        super.saveToPrefs();
        if (context != null) {
            SpUtils.put(context, "phone", phone);
            SpUtils.put(context, "id", userId);
            SpUtils.put(context, "orgid", orgId);
            // The password is removed from storage rather than written, so the next loadPrefs
            // reads an empty password.
            SpUtils.remove(context, "password");
            SpUtils.put(context, "user_name", userName);
            SpUtils.put(context, "token", token);
            SpUtils.put(context, "height", height);
            SpUtils.put(context, "weight", weight);
            SpUtils.put(context, "headurl", headUrl);
            SpUtils.put(context, "provinceCode", provinceCode);
            SpUtils.put(context, "cityCode", cityCode);
            SpUtils.put(context, "districtCode", districtCode);
            SpUtils.put(context, "streetCode", streetCode);
            SpUtils.put(context, "provinceName", provinceName);
            SpUtils.put(context, "cityName", cityName);
            SpUtils.put(context, "districtName", districtName);
            SpUtils.put(context, "streetName", streetName);
            SpUtils.put(context, "haspwd", hasPassword);
            SpUtils.put(context, "isOauth", oauth);
            SpUtils.put(context, "shareMedia", shareMediaCode);
            SpUtils.put(context, "examine", examine);
            SpUtils.put(context, "loginversion", loginVersion);
            SpUtils.put(context, "bedc", sytaTecEnabled);
        }
        // The header and converter updates run even when the context is null, so in-memory changes
        // such as a new token still reach later requests.
        CommonHeaders.setToken(token);
        CommonHeaders.setAppVersion(AppVersionHelper.getVersion(context));
        CommonHeaders.setPhoneVersion(Build.BRAND.toLowerCase() + Build.MODEL);
        NetworkClient.setConverter(new ApiConverter());
    }

    /**
     * 退出登录
     **/
    public void logout(boolean userClick) {
        // The phone number is cleared only when the user logged out by hand, so it can still
        // prefill the login form after a forced logout.
        if (userClick) {
            phone = "";
        }
        // These clears touch memory only; the stored copies stay until saveToPrefs runs again.
        userId = "";
        password = "";
        userName = "";
        token = "";
        orgId = "";
        height = "";
        weight = "";
        // These stored flags and values are reset directly in preferences, separately from the
        // fields kept by saveToPrefs.
        SpUtils.put(context, "QUESTION_TYPE_BASIC", false);
        SpUtils.put(context, "QUESTION_TYPE_EAT", false);
        SpUtils.put(context, "curAlbumSong", "");
        SpUtils.put(context, "isWifiControl", "");
        // The RmManager singleton is paused and then resumed right away, in that order, on every
        // logout.
        RmManager.Companion.getInstance().pauseRm();
        RmManager.Companion.getInstance().resumeRm();
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMediaFromCode(shareMediaCode);
    }

    public NotificationExtras getNotificationExtras() {
        return notificationExtras;
    }

    public void putAttentionUser(String userId, AttentionUser attentionUser) {
        attentionUsers.put(userId, attentionUser);
    }

    @Override
    public String getAttentionPhone(String watchUserId) {
        // An unknown user id yields an empty string rather than null.
        if (attentionUsers.containsKey(watchUserId)) {
            return ((AttentionUser) attentionUsers.get(watchUserId)).getPhone();
        }
        return "";
    }

    @Override
    public String getAttentionDisplayName(String remindWatchUserId) {
        String displayName = "";
        // The remark is preferred; if it is empty, the linked user's name is used, and if reading
        // that throws for any reason (for example a null linked user), the contact's own name is
        // used. Unknown ids give an empty string.
        if (attentionUsers.containsKey(remindWatchUserId)) {
            displayName = ((AttentionUser) attentionUsers.get(remindWatchUserId)).getUserRemark();
            if (StringUtils.isEmpty(displayName)) {
                try {
                    displayName = ((AttentionUser) attentionUsers.get(remindWatchUserId)).getInsUser().getUserName();
                } catch (Exception e) {
                    displayName = ((AttentionUser) attentionUsers.get(remindWatchUserId)).getName();
                }
            }
        }
        return displayName;
    }

    public int mapShareMedia(SHARE_MEDIA share_media) {
        // Only WEIXIN is mapped: it sets the field to 1 and returns 1. Any other platform returns
        // -1 and leaves the field as it was.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            shareMediaCode = 1;
            return 1;
        }
        return -1;
    }

    public SHARE_MEDIA shareMediaFromCode(int shareMediaCode) {
        // Code 1 maps back to WEIXIN and every other code, including -1, gives null, so
        // mapShareMedia and this method round-trip only for WEIXIN.
        switch (shareMediaCode) {
            case 1:
                return SHARE_MEDIA.WEIXIN;
        }

        return null;
    }

    /**
     * These three flags are set in memory only. saveToPrefs does not write sleepRemindMode or
     * sleepRemindOn, though sytaTecEnabled is stored under "bedc".
     */
    public int sleepRemindMode = 0;
    public boolean sleepRemindOn = true;                /// 是否进入智能闹醒
    public boolean sytaTecEnabled = true;

    public String getDistrictCode() {
        return streetCode;
    }

    public String getHeight() {
        return height;
    }

    public String getToken() {
        return token;
    }

    public boolean isOauth() {
        return oauth;
    }

    @Override
    public UserSession setSleepRemindMode(int mode) {
        sleepRemindMode = mode;
        return this;
    }

    public int getSleepRemindMode() {
        return sleepRemindMode;
    }

    public boolean isSleepRemindOn() {
        return sleepRemindOn;
    }

    public void setIntelligenceSleepRemind(boolean on) {
        sleepRemindOn = on;
        // The "INTELLEGENCE_SLEEP_REMIND" broadcast is sent only when turning the feature on, and
        // it needs a non-null context. Turning it off just clears the flag.
        if (on) {
            Intent intent = new Intent();
            intent.setAction("INTELLEGENCE_SLEEP_REMIND");
            context.sendBroadcast(intent);
        }
    }

    @Override
    public String getWeight() {
        return weight;
    }


    public void setLoginState(String loginState) {
        this.loginState = loginState;
    }

    public void setOauth(boolean oauth) {
        this.oauth = oauth;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        // Because mapShareMedia returns -1 for any platform other than WEIXIN, passing such a
        // platform or null stores -1, which clears a previous choice.
        shareMediaCode = mapShareMedia(shareMedia);
    }

    public void setNotificationExtras(NotificationExtras notificationExtras) {
        this.notificationExtras = notificationExtras;
    }


    @Override
    public boolean isSameUser(String uid) {
        // Objects.equals accepts nulls, so a null uid matches a session whose userId is also null.
        if (Objects.equals(userId, uid)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public UserSession updateFromLogin(LoginRsp.LoginData loginData) {
        // Login data replaces the identity fields and token in memory, but CommonHeaders still
        // holds the old token until saveToPrefs runs.
        if (loginData != null) {
            userId = loginData.getUserId();
            orgId = loginData.getOrgId();
            token = loginData.getToken();
            phone = loginData.getPhone();
            userName = loginData.getUserName();
            height = loginData.getHeight();
            weight = loginData.getWeight();
            headUrl = loginData.getUrl();
            hasPassword = loginData.getHasPassword();
            firstLoginFlag = loginData.getFirstLoginFlag();
            loginVersion = loginData.getLoginVersion();
            return this;
        }
        // A null input changes nothing and returns null instead of this, so chained calls on the
        // result need a null check.
        return null;
    }

    public void updateFromUserInfo(UserInfo userInfo) {
        // A null userInfo is ignored.
        if (userInfo != null) {
            phone = userInfo.getPhone();
            userName = userInfo.getUserName();
            headUrl = userInfo.getPortrait();
            // Address, gender, birthday and vip are set here but never written by saveToPrefs, so
            // they are lost when the process restarts.
            address = userInfo.getAddress();
            height = userInfo.getHeight();
            weight = userInfo.getWeight();
            provinceCode = userInfo.getProvince();
            cityCode = userInfo.getCity();
            districtCode = userInfo.getDistrict();
            streetCode = userInfo.getStreet();
            provinceName = userInfo.getProvinceName();
            cityName = userInfo.getCityName();
            districtName = userInfo.getDistrictName();
            streetName = userInfo.getStreetName();
            gender = userInfo.getGender();
            birthday = userInfo.getBirthday();
            vip = userInfo.getVip();
        }
    }


}
