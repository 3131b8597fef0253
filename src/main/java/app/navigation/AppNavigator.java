/*
 * Routes the app to its screens as a lazily created singleton that overrides the RecordCallback
 * navigation hooks. Home navigation does two things: it switches a tab on the static main-activity
 * reference when one has been stored through setMainActivity, then starts the home activity that
 * getHomeActivityClass picks from the session's height and weight. Most other methods open a fixed
 * page by starting a web-view activity with the page address and title as extras. The rest return
 * activity classes or page addresses for callers to use themselves.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.dalsatec.android.personnurse.App;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.login.AuthenticationActivity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.dalsatec.android.personnurse.activity.newperson.ImproveInfoActivity;
import com.dalsatec.android.personnurse.activity.person.PersonInfoActivity;
import com.dalsatec.android.personnurse.activity.webview.BaseH5Activity;
import com.dalsatec.android.personnurse.activity.webview.CanRollBackWebViewActivity;
import com.dalsatec.android.personnurse.activity.webview.TJH5Activity;
import com.dalsatec.bed.activity.BindTypeSelectActivity;

import app.user.UserSession;
import da.RecordCallback;
import util.Logger2;
import util.StringUtils;

public class AppNavigator extends RecordCallback {
    /**
     * 主界面对象
     */
    public static MainActivity mainActivity;
    /**
     * Stays null until the first getInstance call creates it.
     */
    public static AppNavigator instance = null;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test inside the lock stops two threads that both passed the outer test from each
     * creating an instance.
     */
    public static AppNavigator getInstance() {
        if (null == instance) {
            synchronized (AppNavigator.class) {
                if (null == instance) {
                    instance = new AppNavigator();
                }
            }
        }
        return instance;
    }

    /**
     * The field is static, so this reference is shared by every instance and is what openHomePage
     * reads.
     */
    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * 启动主界面
     */
    @Override
    public void openHomePage(int homePage) {
        Logger2.d("startMainActivity homePage = $homePage");
        // Tabs are switched only when a main activity has been stored: 0 selects home, 1 device, 2
        // the selectSytaTecTab tab and 4 the my tab. Any other value, 3 included, switches no tab,
        // but the activity is still started below.
        if (null != mainActivity) {
            if (0 == homePage) {
                mainActivity.selectHomeTab();
            } else if (1 == homePage) {
                mainActivity.selectDeviceTab();
            } else if (2 == homePage) {
                mainActivity.selectSytaTecTab();
            } else if (4 == homePage) {
                mainActivity.selectMyTab();
            }
        }

        // Starting from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TOP finishes whatever sits above an existing
        // instance of the target in its task, and the "homepage" extra carries the tab index to
        // that activity.
        Context context = App.getAppContext();
        Intent intent = new Intent(context, getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("homepage", homePage);
        context.startActivity(intent);
        Logger2.d("startMainActivity end");
    }

    /**
     * 启动打鼾隐私政策界面
     */
    @Override
    public void openSnorePrivacy(Context from) {
        String snorePrivacyLink = "https://mobile.carehealth.example/INS-MOBILE/person/dawnhouse/snorePrivacy.html";
        // The title extra is left blank, as it is for the other rollback web-view pages in this
        // class.
        from.startActivity(new Intent(from, CanRollBackWebViewActivity.class)
                .putExtra("webview_url", snorePrivacyLink)
                .putExtra("webview_title", ""));
    }

    /**
     * 启动H5界面
     */
    @Override
    public void openH5Page(Context from, String title, String url, int status, String sessionId, String reportName, String leaveTime) {
        String leave = "";
        // Leave times longer than 30 characters are cut to their first 29 plus "...". A
        // 40-character value becomes 32 characters, one of exactly 30 passes unchanged, and null
        // is passed on as null.
        if (leaveTime != null && leaveTime.length() > 30) {
            leave = leaveTime.substring(0, 29) + "...";
        } else {
            leave = leaveTime;
        }
        // Status goes in as "type", sessionId as "icon", reportName as "title" and the shortened
        // leave time as "content".
        from.startActivity(new Intent(from, TJH5Activity.class)
                .putExtra("webview_url", url)
                .putExtra("webview_title", title)
                .putExtra("type", status).putExtra("icon", sessionId)
                .putExtra(("title"), reportName).putExtra("content", leave));
    }

    /**
     * 获取主界面，资料未完善时为完善资料界面
     */
    public Class getHomeActivityClass() {
        // Profile data counts as incomplete when either height or weight is empty or exactly "0".
        // For example, height "170" with weight "0" sends the user to ImproveInfoActivity instead
        // of MainActivity.
        if (StringUtils.isEmpty(UserSession.getInstance().getHeight())
                || UserSession.getInstance().getHeight().equals("0")
                || StringUtils.isEmpty(UserSession.getInstance().getWeight())
                || UserSession.getInstance().getWeight().equals("0")
        ) {
            return ImproveInfoActivity.class;
        }

        return MainActivity.class;
    }

    /**
     * 获取绑定类型选择界面
     */
    @Override
    public Class getBindTypeActivityClass() {
        return BindTypeSelectActivity.class;
    }

    /**
     * 获取个人信息界面
     */
    @Override
    public Class getPersonInfoActivityClass() {
        return PersonInfoActivity.class;
    }

    /**
     * 获取认证界面
     */
    public Class getAuthenticationActivityClass() {
        return AuthenticationActivity.class;
    }

    /**
     * 获取登录界面
     */
    public Class getLoginActivityClass() {
        return LoginActivity.class;
    }

    /**
     * 获取隐私协议连接地址
     */
    public String getPrivacyUrl() {
        return "https://mobile.carehealth.example/INS-MOBILE/person/privacy.html";
    }

    /**
     * 启动儿童隐私协议界面
     */
    public void openChildrenPrivacy(Context from) {
        String childrenPrivacyLink = "https://mobile.carehealth.example/INS-MOBILE/person/dawnhouse/childrenPrivacy.html";
        from.startActivity(new Intent(from, CanRollBackWebViewActivity.class)
                .putExtra("webview_url", childrenPrivacyLink)
                .putExtra("webview_title", ""));
    }

    /**
     * 启动示例报告界面
     */
    public void openSampleReport(Context from, String type) {
        String sampleLink = "";
        // Switching on a String throws NullPointerException for a null type. Types other than "9"
        // to "12" keep the link's initial value.
        switch (type) {
            case "9":
                sampleLink = "https://wx.carehealth.example/sample_report_health_scan/#/v2/view/132810";
                break;
            case "10":
                sampleLink = "https://wx.carehealth.example/sample_report/#/five-experience/report-example";
                break;
            case "11":
                sampleLink = "http://assess-report-sample.carehealth.example/#/assess/base/79";
                break;
            case "12":
                sampleLink = "http://assess-report-sample.carehealth.example/#/assess/diet/79";
                break;
        }
        // Unlike the policy pages, this opens BaseH5Activity with a localized example title.
        from.startActivity(new Intent(from, BaseH5Activity.class)
                .putExtra("webview_url", sampleLink)
                .putExtra("webview_title", from.getString(R.string.v4_example_title)));
    }

    /**
     * 启动隐私政策界面
     */
    public void openPrivacy(Context from) {
        // Reuses getPrivacyUrl so the page opened here and the address returned to callers cannot
        // drift apart.
        String privacyLink = getPrivacyUrl();
        from.startActivity(new Intent(from, CanRollBackWebViewActivity.class)
                .putExtra("webview_url", privacyLink)
                .putExtra("webview_title", ""));
    }

    /**
     * 启动附属信息界面
     */
    public void openSupplementary(Context from) {
        String supplementaryLink = "https://mobile.carehealth.example/INS-MOBILE/person/supplementary.html";
        from.startActivity(new Intent(from, CanRollBackWebViewActivity.class)
                .putExtra("webview_url", supplementaryLink)
                .putExtra("webview_title", ""));
    }

    /**
     * 获取用户协议连接地址
     */
    public String getProtocolUrl() {
        return "https://mobile.carehealth.example/INS-MOBILE/person/protocol.html";
    }

    /**
     * 启动用户协议界面
     */
    public void openProtocol(Context from) {
        // Reuses getProtocolUrl for the same reason as openPrivacy.
        String protocolLink = getProtocolUrl();
        from.startActivity(new Intent(from, CanRollBackWebViewActivity.class)
                .putExtra("webview_url", protocolLink)
                .putExtra("webview_title", ""));
    }

    /**
     * 启动Vip用户协议界面
     */
    public void openVipProtocol(Context from) {
        String vipProtocolLink = "https://mobile.carehealth.example/INS-MOBILE/person/vip/protocol.html";
        from.startActivity(new Intent(from, CanRollBackWebViewActivity.class)
                .putExtra("webview_url", vipProtocolLink)
                .putExtra("webview_title", ""));
    }

    /**
     * Always answers false, as a boxed Boolean.
     */
    public Boolean isImproveInfoSkipped() {
        return false;
    }
}
