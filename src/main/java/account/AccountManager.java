/*
 * A lazily created singleton through which modules read the signed-in account and open the host's
 * screens. Most getters are aliases that return the same few facet objects, which are created with
 * the manager. The inner facets read the manager's current session, navigator, error handler,
 * picker and helpers on each call, so replacing one through a setter takes effect for every facet
 * at once. The profile is a single field written by Account.setUser, Account.updateData and
 * Settings.setUserInfo, so the last write wins. The screen classes start null, so the host must
 * set a screen before the matching open method is used.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.vip.RightKnowActivity;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.dalsatec.android.personnurse.utils.LocalMediaHelper;
import com.dalsatec.bed.activity.BindBedActivity;
import com.dalsatec.module_video.KsVideoActivity;
import com.dalsatec.report.relate.sleeprecord.DairyContent;

import app.navigation.AppNavigator;
import app.navigation.DecimalPickerDialog;
import app.navigation.OldsErrorHandler;
import app.user.UserSession;
import g.n.a.e.i.ShareHelper;
import model.BedControlItem;

/**
 * The bridge between the bed, report and device modules and the host app. The host hands it the
 * signed-in session, its navigator, error handler, media helper, picker dialog, share helper and
 * the screens the modules open; the modules reach the current account, its bound bed and those
 * screens through it.
 * <p>
 * Until the host sets them, the session is {@link UserSession}, the navigator
 * {@link AppNavigator}, the error handler {@link OldsErrorHandler} and the picker a new
 * {@link DecimalPickerDialog}. The media and share helpers stay null until set.
 */
public final class AccountManager {
    /**
     * Created on the first getInstance call and kept afterwards.
     */
    private static AccountManager sInstance;

    /**
     * These defaults are read from the other singletons when the manager is first created, so they
     * are captured at that moment; a later setter replaces them.
     */
    private BedControlItem session = UserSession.getInstance();
    private AppNavigator navigator = AppNavigator.getInstance();
    private OldsErrorHandler errorHandler = OldsErrorHandler.ErrorTipCompanion.getInstance();
    private DecimalPickerDialog pickerDialog = new DecimalPickerDialog();
    /**
     * Null until set. MediaHelper.getImagePath calls through this field, so setLocalMediaHelper
     * must run before it.
     */
    private LocalMediaHelper localMediaHelper;
    private ShareHelper shareHelper;

    /** The server profile last handed over by the host; null until then. */
    private UserInfo profile;
    /**
     * Kept apart from the session. getAccountId returns this value while Account.getUserId asks
     * the session, so the two only agree if the host keeps them in step.
     */
    private String userId;

    /**
     * Null until the host sets them. The open methods build their intents with these classes
     * directly, and only bindTypeActivity has a fallback.
     */
    private Class<?> sleepRecordActivity;
    private Class<?> bindTypeActivity;
    private Class<?> healthCheckActivity;
    private Class<?> restActivity;
    private Class<?> feedbackActivity;
    private Class<?> dataSubmitActivity;

    /**
     * Created once with the manager, so every alias getter hands out the same instance. State kept
     * in one of them, such as the home tab or pending bind edits, is shared by all callers.
     */
    private final Account account = new Account();
    private final Settings settings = new Settings();
    private final BindPrefs bindPrefs = new BindPrefs();
    private final BindStatus bindStatus = new BindStatus();
    private final ReportNotifier reportNotifier = new ReportNotifier();
    private final PatientInfoControl patientInfoControl = new PatientInfoControl();
    private final BindCallback bindCallback = new BindCallback();
    private final Launcher launcher = new Launcher();
    private final MediaHelper mediaHelper = new MediaHelper();

    private AccountManager() {
    }

    /**
     * The method is synchronized, so concurrent first calls share one instance.
     */
    public static synchronized AccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new AccountManager();
        }
        return sInstance;
    }

    /** Same as {@link #getInstance()}. */
    public static AccountManager instance() {
        return getInstance();
    }

    // ------------------------------------------------------------------------------------------
    // What the host app hands over
    // ------------------------------------------------------------------------------------------

    public void setSession(BedControlItem session) {
        this.session = session;
    }

    /**
     * Same effect as setSession; both replace the session that every facet reads from.
     */
    public void setUserSession(BedControlItem session) {
        this.session = session;
    }

    public void setNavigator(AppNavigator navigator) {
        this.navigator = navigator;
    }

    public void setErrorHandler(OldsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setPickerDialog(DecimalPickerDialog pickerDialog) {
        this.pickerDialog = pickerDialog;
    }

    /** The picker the record screens open to enter a height or a weight. */
    public DecimalPickerDialog getPickerDialog() {
        return pickerDialog;
    }

    public void setLocalMediaHelper(LocalMediaHelper localMediaHelper) {
        this.localMediaHelper = localMediaHelper;
    }

    public void setShareHelper(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    public ShareHelper getShareHelper() {
        return shareHelper;
    }

    /** The share helper the host set; null until then. */
    public ShareHelper getShareHandler() {
        return shareHelper;
    }

    /** The id of the account the host signed in, as given to {@link #setUserId}. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the value from setUserId, not the session's id; it is null until set.
     */
    public String getAccountId() {
        return userId;
    }

    public void setSleepRecordActivity(Class<?> activity) {
        sleepRecordActivity = activity;
    }

    public void setBindTypeActivity(Class<?> activity) {
        bindTypeActivity = activity;
    }

    public void setHealthCheckActivity(Class<?> activity) {
        healthCheckActivity = activity;
    }

    public void setRestActivity(Class<?> activity) {
        restActivity = activity;
    }

    public void setFeedbackActivity(Class<?> activity) {
        feedbackActivity = activity;
    }

    public void setDataSubmitActivity(Class<?> activity) {
        dataSubmitActivity = activity;
    }

    // ------------------------------------------------------------------------------------------
    // The current account
    // ------------------------------------------------------------------------------------------

    public Account getUserInfo() {
        return account;
    }

    public Account getUser() {
        return account;
    }

    public Account getAccount() {
        return account;
    }

    public Account getCurrentUser() {
        return account;
    }

    public Account currentUser() {
        return account;
    }

    public Account getSession() {
        return account;
    }

    public Account getAccountData() {
        return account;
    }

    public Account getUserStore() {
        return account;
    }

    public Account getUserCache() {
        return account;
    }

    public Account getSessionStore() {
        return account;
    }

    /** True when userId is the signed-in account. */
    public boolean isCurrentUser(String userId) {
        // The comparison is left to the session, so isSelf, canEditDiary and isUploadEnabled give
        // the same answer for the same id.
        return session.isSameUser(userId);
    }

    public boolean isSelf(String userId) {
        return session.isSameUser(userId);
    }

    /** Only the signed-in user may edit a sleep diary, and only their own. */
    public boolean canEditDiary(String userId) {
        return session.isSameUser(userId);
    }

    /**
     * Whether data upload can be switched on for userId from this device: only for the signed-in
     * user's own data.
     */
    public boolean isUploadEnabled(String userId) {
        return session.isSameUser(userId);
    }

    /**
     * Whether report details may be opened. Permission follows the signed-in account's
     * membership; the user data passed in is not consulted.
     */
    public boolean hasPermission(Object userData) {
        return session.isVip();
    }

    /** Whether the signed-in account is a member; the account data passed in is not consulted. */
    public boolean isMember(Object accountData) {
        return session.isVip();
    }

    // ------------------------------------------------------------------------------------------
    // Module settings, bound bed, callbacks
    // ------------------------------------------------------------------------------------------

    public Settings getConfig() {
        // All five settings getters return the same Settings instance.
        return settings;
    }

    public Settings settings() {
        return settings;
    }

    public Settings getSettings() {
        return settings;
    }

    public Settings getPageConfig() {
        return settings;
    }

    public Settings getRouter() {
        return settings;
    }

    public BindPrefs getBindPrefs() {
        return bindPrefs;
    }

    public BindStatus getBindStatus() {
        return bindStatus;
    }

    public BindStatus getStatusStore() {
        // Returns the same instance as getBindStatus.
        return bindStatus;
    }

    public ReportNotifier getReportNotifier() {
        return reportNotifier;
    }

    public PatientInfoControl getPatientInfoControl() {
        return patientInfoControl;
    }

    public BindCallback getBindCallback() {
        return bindCallback;
    }

    public Launcher getLauncher() {
        return launcher;
    }

    public MediaHelper getLocalMediaHelper() {
        // Returns the wrapper facet, not the helper the host set; the wrapper forwards to that
        // helper on each call.
        return mediaHelper;
    }

    // ------------------------------------------------------------------------------------------
    // Screens
    // ------------------------------------------------------------------------------------------

    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }

    /**
     * The report screen; "pagetype1" 0 opens the day report, 1 the month report.
     */
    private Class<?> reportActivity = com.dalsatec.report.activity.ReportActivity.class;

    /**
     * The day and month getters below return this same class, so callers pick the report through
     * the extra.
     */
    public Class<?> getReportActivity() {
        return reportActivity;
    }

    public Class<?> getDayReportActivity() {
        return reportActivity;
    }

    public Class<?> getMonthReportActivity() {
        return reportActivity;
    }


    public Class<?> getPersonInfoActivityClass() {
        // Taken from whichever navigator is set at the time of the call.
        return navigator.getPersonInfoActivityClass();
    }

    private Class<?> videoActivity = KsVideoActivity.class;

    /**
     * Only getVideoActivity follows this setter. The other player getters below always return
     * KsVideoActivity.
     */
    public void setVideoActivity(Class<?> activity) {
        this.videoActivity = activity;
    }

    /** The video player; it plays the "video_url" extra. */
    public Class<?> getVideoActivity() {
        return videoActivity;
    }

    public Class<?> getVideoActivityClass() {
        return KsVideoActivity.class;
    }

    public Class<?> getVideoPlayerClass() {
        return KsVideoActivity.class;
    }

    public Class<?> getPlayerActivityClass() {
        return KsVideoActivity.class;
    }

    public Class<?> getNoobVideoPlayer() {
        return KsVideoActivity.class;
    }

    /** Opens the bind-type selection, where binding a device starts. */
    public void startBindDevice(Activity activity) {
        // Uses the host's bind-type screen when one was set, and the navigator's otherwise.
        activity.startActivity(new Intent(activity, bindTypeClass()));
    }

    public void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, navigator.getLoginActivityClass()));
    }

    /** Opens the nap (short rest) report of date. */
    public void openSiestaReport(Context context, String date) {
        // restActivity must have been set through setRestActivity first.
        context.startActivity(new Intent(context, restActivity).putExtra("date", date));
    }

    /**
     * Opens the sleep diary of dayKey for editing, filled with diary (null for a new one) and
     * saved under diaryId (null for a new one).
     */
    public void openDiaryEditor(Activity activity, String dayKey, DairyContent diary, String diaryId) {
        // date is always added. diaryId and content are added only when non-null, so for a new
        // diary the screen sees those extras absent.
        Intent intent = new Intent(activity, sleepRecordActivity).putExtra("date", dayKey);
        if (diaryId != null) {
            intent.putExtra("diaryId", diaryId);
        }
        if (diary != null) {
            intent.putExtra("content", diary);
        }
        activity.startActivity(intent);
    }

    /** Opens the sleep diary of dayKey. */
    public void openDiaryDetail(Activity activity, String dayKey) {
        activity.startActivity(new Intent(activity, sleepRecordActivity).putExtra("date", dayKey));
    }

    /** Opens the feedback conversation about the abnormal record with the given id. */
    public void openAbnormalDetail(Context context, String id) {
        // feedbackActivity must have been set first; the id travels in the "feedbackid" extra.
        context.startActivity(new Intent(context, feedbackActivity).putExtra("feedbackid", id));
    }

    /** Opens the health check, which details the heart data. */
    public void openHeartReport(Context context) {
        context.startActivity(new Intent(context, healthCheckActivity));
    }

    /** Opens the page about membership rights. */
    public void openMemberPage(Context context) {
        // This screen is fixed here, and no setter lets the host replace it.
        context.startActivity(new Intent(context, RightKnowActivity.class));
    }

    private Class<?> bindTypeClass() {
        // Example: if setBindTypeActivity was never called, the navigator's bind-type class is
        // used. Once it is set, the host's class is used on every later call.
        return bindTypeActivity != null ? bindTypeActivity : navigator.getBindTypeActivityClass();
    }

    // ------------------------------------------------------------------------------------------
    // Facets
    // ------------------------------------------------------------------------------------------

    /**
     * The signed-in account: the session's ids and data, its membership, its bound bed, the
     * profile the host handed over, and the home tab to show.
     */
    public final class Account {
        /**
         * Starts at 0 and holds the last value passed to setTab.
         */
        private int tab;

        public String getUserId() {
            // Reads the session field on each call, so the result follows whichever session is set
            // now.
            return session.getUserId();
        }

        public String getOrgId() {
            return session.getOrgId();
        }

        public String getPhone() {
            return session.getPhone();
        }

        public String getWeight() {
            return session.getWeight();
        }

        public boolean isVip() {
            return session.isVip();
        }

        /** Members see the report sections beyond the basics. */
        public boolean isMember() {
            return session.isVip();
        }

        public boolean showBlock() {
            return session.isVip();
        }

        public boolean isShowBlock() {
            return session.isVip();
        }

        public boolean isHealthBlockEnabled() {
            return session.isVip();
        }

        /** Id of the bed device bound to the account, "" when none. */
        public String getDevice() {
            return session.getDeviceId();
        }

        /** The record id of the profile the host handed over; null before that. */
        public String getOutUserId() {
            // Returns null until setUser, updateData or Settings.setUserInfo has stored a profile;
            // all three write the same field.
            return profile == null ? null : profile.getId();
        }

        /** Where connecting a device starts: the bind-type selection. */
        public Class<?> getTargetClass() {
            return bindTypeClass();
        }

        public void setUser(UserInfo user) {
            profile = user;
        }

        public void updateData(UserInfo user) {
            profile = user;
        }

        /** Name shown for a followed user: their remark, else their name; "" if not followed. */
        public String getNickName(String userId) {
            return session.getAttentionDisplayName(userId);
        }

        public void saveToken(String token) {
            session.setToken(token);
        }

        public int getTab() {
            return tab;
        }

        /**
         * Switches the host's home screen to tab (0 home, 1 device, 2 bed control, 4 mine) and
         * brings it to the front.
         */
        public void setTab(int tab) {
            // The tab is stored before navigating, so getTab already returns it while the home
            // screen opens.
            this.tab = tab;
            navigator.openHomePage(tab);
        }
    }

    /**
     * What the modules show and where their entries lead: the member-only sections, the profile
     * for the report screens, the screens that connect and manage a bed, and error tips.
     */
    public final class Settings {

        /** Member-only report sections are shown to members. */
        public boolean isBlockVisible() {
            return session.isVip();
        }

        public boolean isBlockEnabled() {
            return session.isVip();
        }

        public boolean isShowBlock() {
            return session.isVip();
        }

        /** The profile the report screens are opened for. */
        public void setUserInfo(UserInfo userInfo) {
            // Writes the same profile field as Account.setUser, so it also changes
            // Account.getOutUserId.
            profile = userInfo;
        }

        /** Where connecting a device starts: the bind-type selection. */
        public Class<?> getTargetActivity() {
            return bindTypeClass();
        }

        public Class<?> getTargetClass() {
            return bindTypeClass();
        }

        public Class<?> getSettingsActivity() {
            return bindTypeClass();
        }

        /** The bound bed's management screen. */
        public Class<?> getBindBedActivity() {
            return BindBedActivity.class;
        }

        /** Shows the tip for a device or network result code through the host's error handler. */
        public void open(Context context, int code) {
            // Uses the error handler set at the time of the call.
            errorHandler.showErrorTip(context, code);
        }
    }

    /**
     * Edits of the bound bed. setBindSide and setDeviceId collect the change; apply() hands it to
     * the session, where getDeviceId and getBedside read it.
     */
    public final class BindPrefs {
        /**
         * Null means the device id was not changed since the last apply.
         */
        private String pendingDeviceId;
        /**
         * Boxed so that null, meaning no change, stays distinct from side 0.
         */
        private Integer pendingSide;

        public BindPrefs setDeviceId(String deviceId) {
            pendingDeviceId = deviceId;
            return this;
        }

        /** 0 or 1 for one side of a shared bed, 2 for the whole bed. */
        public BindPrefs setBindSide(int side) {
            // The side is stored as given; no range check is made here.
            pendingSide = side;
            return this;
        }

        /**
         * Writes only the values that were set, then clears both. Example: setBindSide(2).apply()
         * changes the side only and leaves the session's device id alone. A second apply with no
         * setters in between writes nothing.
         */
        public void apply() {
            if (pendingDeviceId != null) {
                session.setDeviceId(pendingDeviceId);
            }
            if (pendingSide != null) {
                session.setBedside(pendingSide);
            }
            pendingDeviceId = null;
            pendingSide = null;
        }
    }

    /** The account's bind status as the bind screens last set it. */
    public static final class BindStatus {
        /**
         * 0 until setStatus is called.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /** Told when report data changed on the server; keeps the last refresh state it was given. */
    public static final class ReportNotifier {
        private Object lastRefresh;

        public void notifyRefresh(Object state) {
            // Each call replaces the previously stored state.
            lastRefresh = state;
        }
    }

    /** Shows the host's weight picker, which writes the choice into the given text view. */
    public final class PatientInfoControl {

        public void showWeightPicker(Context context, boolean isHeight, TextView heightView,
                                     TextView weightView, ViewGroup scrollView) {
            // Goes to the picker current at the time of the call: the default DecimalPickerDialog
            // unless setPickerDialog replaced it.
            pickerDialog.showOldPicker(context, isHeight, heightView, weightView, scrollView);
        }
    }

    /** Called when a bind flow ends: code is the home tab to return to. */
    public final class BindCallback {

        public void onResult(int code) {
            // The code is passed to the navigator as the home tab. Unlike Account.setTab, this
            // leaves Account's tab field as it was.
            navigator.openHomePage(code);
        }
    }

    /** Opens web pages through the host's navigator. */
    public final class Launcher {

        /**
         * Opens url titled title; status, icon, shareTitle and shareContent go to the page's
         * share entry.
         */
        public void startWebActivity(Context context, String title, String url, int status,
                                     String icon, String shareTitle, String shareContent) {
            // All arguments pass unchanged to the navigator set at the time of the call.
            navigator.openH5Page(context, title, url, status, icon, shareTitle, shareContent);
        }
    }

    /** Local media paths through the host's media helper. */
    public final class MediaHelper {

        /** A file path for path, which may be a content:// uri of a picked image. */
        public String getImagePath(Context context, String path) {
            // setLocalMediaHelper must have been called first, since the call goes straight
            // through that field.
            return localMediaHelper.resolvePath(context, path);
        }
    }
}
