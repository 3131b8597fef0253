/*
 * Static helpers that drive the app's real activities under Robolectric. Each helper builds a
 * screen, fills its views, clicks, and then polls with waitFor, which alternates idling the main
 * looper with short sleeps so that answers arriving on network threads reach their callbacks.
 * signIn and signInByCode treat either a changed session token or a new toast as done, so a
 * refused sign-in returns instead of timing out. The remaining helpers prepare what later screens
 * need: bound services, a bed bound to the account, and a main screen with its bedtime reminder
 * closed.
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.dalsatec.android.personnurse.activity.login.RegisterActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bed2.BedApi;
import app.user.UserSession;
import app.util.ClickThrottle;
import app.util.SpUtils;
import callback.NoBodyCallback;

/** What the tests do as a user: register and sign in on the app's screens, wait, look. */
public final class Screens {

    /**
     * Entered as the SMS code on every registration and code sign-in; the tests rely on the server
     * accepting this fixed value.
     */
    public static final String CODE = "123456";

    private Screens() {
    }

    /** Fills the registration screen, asking the stand-in for the code first, and sends it. */
    public static void register(String phone, String password) {
        Activity screen = fillRegistration(phone, password);
        screen.findViewById(R.id.login_login).performClick();
        // A successful registration finishes the screen, which is what the wait watches; a refused
        // one leaves it open until waitFor times out.
        waitFor(screen::isFinishing);
    }

    /** Opens the registration screen and fills it, the code asked from the stand-in. */
    public static Activity fillRegistration(String phone, String password) {
        Activity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.register_phone)).setText(phone);
        screen.findViewById(R.id.getverifycode).performClick();
        // The resend countdown starts once the stand-in has sent the code.
        waitFor(() -> !screen.findViewById(R.id.getverifycode).isEnabled());
        ((TextView) screen.findViewById(R.id.register_code)).setText(CODE);
        ((TextView) screen.findViewById(R.id.register_password1)).setText(password);
        ((TextView) screen.findViewById(R.id.register_password2)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb_selectbed)).setChecked(true);
        return screen;
    }

    /** Signs in with phone and password on the login screen. */
    public static Activity signIn(String phone, String password) {
        // Taken before the login screen opens, so any change of token counts as signed in.
        String before = UserSession.getInstance().getToken();
        // A refusal appears as a toast, so a rise in the toast count also ends the wait.
        int toasts = ShadowToast.shownToastCount();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillSignIn(login, phone, password);
        waitFor(() -> !Objects.equals(before, UserSession.getInstance().getToken())
                || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** Fills the login screen for a sign-in with phone and password and sends it. */
    public static void fillSignIn(Activity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
        ((RadioButton) login.findViewById(R.id.rb_login_password)).setChecked(true);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        // The agreement box must be ticked before this click, or the form is not a complete
        // sign-in.
        login.findViewById(R.id.login_login).performClick();
    }

    /** Signs in with phone and SMS code on the login screen; a phone without an account gets one. */
    public static Activity signInByCode(String phone, String code) {
        // The same two signals as in signIn end the wait: a new token or a new toast.
        String before = UserSession.getInstance().getToken();
        int toasts = ShadowToast.shownToastCount();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillCodeLogin(login, phone, code);
        waitFor(() -> !Objects.equals(before, UserSession.getInstance().getToken())
                || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /**
     * Fills the login screen's code mode (its first): asks the stand-in for the code unless the
     * resend countdown still runs, enters the code and sends it.
     */
    public static void fillCodeLogin(Activity login, String phone, String code) {
        ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
        ((RadioButton) login.findViewById(R.id.rb_login_verification_code)).setChecked(true);
        View getCode = login.findViewById(R.id.tv_get_verification_code);
        // An earlier request's countdown leaves the button disabled; the code already sent is then
        // entered without asking again.
        if (getCode.isEnabled()) {
            getCode.performClick();
            waitFor(() -> !getCode.isEnabled());
        }
        ((TextView) login.findViewById(R.id.login_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
    }

    /**
     * Fills the profile screen a new account first opens (ImproveInfoActivity): name, male,
     * birthday, height and weight (the pickers' fields), and sends it.
     */
    public static void completeProfile(Activity screen, String name, String height, String weight) {
        ((TextView) screen.findViewById(R.id.et_person_realname)).setText(name);
        ((RadioButton) screen.findViewById(R.id.rb_male)).setChecked(true);
        ((TextView) screen.findViewById(R.id.tv_person_age)).setText("1950-01-01");
        ((TextView) screen.findViewById(R.id.tv_person_height)).setText(height);
        ((TextView) screen.findViewById(R.id.tv_person_weight)).setText(weight);
        // The button ignores a click on its id within a second of the last one, and the throttle's
        // time is static: a test before this one may have tapped it.
        ClickThrottle.lastClickTime = 0;
        screen.findViewById(R.id.btn_finish).performClick();
    }

    /**
     * Lets the app bind its own services as on a device: each service the manifest declares is
     * created and its binder handed to whoever binds it (Robolectric hands null otherwise).
     */
    public static void bindAppServices() {
        // The manifest is read through the package manager, so only services the app declares are
        // bound.
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ServiceInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Intent bind = new Intent().setClassName(app, info.name);
                try {
                    // create() runs onCreate before onBind, so the binder comes from a service
                    // that is set up.
                    Service service = Robolectric.buildService(
                            Class.forName(info.name).asSubclass(Service.class), bind).create().get();
                    // Registers the binder for this intent, so a later bindService with a matching
                    // intent gets it delivered to its connection.
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
                } catch (RuntimeException | ReflectiveOperationException | LinkageError e) {
                    // A service that can't start here stays unbound.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed under Robolectric, so a miss here is a
            // broken test setup and fails loudly.
            throw new AssertionError(e);
        }
    }

    /** Binds the bed to the signed-in account through the app's own request, and waits for the answer. */
    public static void bindBedInfo(BedInfo bed) {
        AtomicBoolean done = new AtomicBoolean();
        // In OkGo, onFinish follows both success and error, so the wait ends whichever way the
        // request goes.
        new BedApi().bindBed(bed, new NoBodyCallback(BaseRsp.class, null) {
            @Override
            public void onFinish() {
                done.set(true);
            }
        });
        waitFor(done::get);
    }

    /**
     * Opens the main screen as a user finds it: 300 ms after it starts it selects its home tab,
     * so a tab tapped sooner would be switched back.
     */
    public static ActivityController<MainActivity> openMain() {
        // The user agreed to the privacy notice on the start's privacy page before signing in.
        SpUtils.put(RuntimeEnvironment.getApplication(), "set_read", 1);
        // setup() runs the lifecycle to visible; the 300 ms of looper time that follows lets the
        // delayed home-tab selection fire before the caller taps anything.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A new user is then reminded to set a bedtime, and closes the reminder.
        waitForAnswers();
        // The reminder is recognised by its title, the string from the personnurse module's
        // resources.
        String title = main.get().getString(com.dalsatec.android.personnurse.R.string.ks_main_title);
        // getShownDialogs also lists dialogs that have since been dismissed, hence the isShowing
        // check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView shown = dialog.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_title);
            // contentEquals compares the String with the CharSequence that getText returns,
            // without converting either.
            if (dialog.isShowing() && shown != null && title.contentEquals(shown.getText())) {
                dialog.findViewById(com.belririo.android.developer.basestyle.R.id.left).performClick();
            }
        }
        return main;
    }

    /**
     * Runs the main looper until the condition holds, 20 s at most (a slow machine has room); the
     * stand-in answers on its own thread.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, because idleFor only moves the looper's own clock.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // Checked only after the condition fails, so a condition that is already true returns
            // at once, however long the call took.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves looper time 50 ms ahead, running posted and delayed tasks such as
            // countdowns. Each round also sleeps at least 20 ms, so the 20 s deadline allows about
            // 1000 rounds, up to about 50 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The sleep gives the network threads real time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until each request sent so far has its answer handed to its callback
     * (answers to two requests may otherwise come in either order).
     */
    public static void waitForAnswers() {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        // runningCallsCount counts the client's calls still in flight, so zero means every request
        // has come back.
        waitFor(() -> requests.runningCallsCount() == 0);
        // Runs the callbacks those answers posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first for a TextView with exactly this text; isShown also
     * requires every ancestor to be visible, so text on a hidden part of the dialog doesn't count.
     */
    public static boolean shows(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
