package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.attention.MyAttentionActivity;
import com.dalsatec.android.personnurse.data.follow.ApplyAttentionUsersRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.navigation.AppNavigator;
import app.network.JsonCallback;
import app.user.UserSession;
import callback.NoBodyCallback;
import net.ellazo.AttentionApi;
import standin.server.AppServer;

/**
 * The app against the server stand-in (stubs/standin/server): an account made on the
 * registration screen signs in on the login screen, a wrong password is refused with a message,
 * and the followed-users screen lists what the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFlowTest {

    private static final String CODE = "123456";

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void accountMadeOnRegistrationSignsIn() {
        register("13800000001", "abc123");
        Activity login = signIn("13800000001", "abc123");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(AppNavigator.getInstance().getHomeActivityClass().getName(), home.getComponent().getClassName());
        assertNotNull(UserSession.getInstance().getToken());
    }

    @Test
    public void wrongPasswordShowsTheMessage() {
        register("13800000002", "abc123");
        Activity login = signIn("13800000002", "wrong1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void followedUsersScreenListsTheStandInsFollows() {
        register("13800000003", "abc123");
        register("13800000004", "abc123");
        signIn("13800000004", "abc123");
        String followedId = UserSession.getInstance().getUserId();
        signIn("13800000003", "abc123");
        AtomicReference<Object> done = new AtomicReference<>();
        AttentionApi.applyAttention(followedId, "hello", new NoBodyCallback(BaseRsp.class, null) {
            @Override
            public void onFinish() {
                done.set(this);
            }
        });
        waitFor(() -> done.get() != null);

        signIn("13800000004", "abc123");
        AtomicReference<ApplyAttentionUsersRsp> applies = new AtomicReference<>();
        AttentionApi.getApplyAttentionUsers("1", "10", new JsonCallback<ApplyAttentionUsersRsp>(ApplyAttentionUsersRsp.class) {
            @Override
            public void onSuccess(Response response) {
                applies.set((ApplyAttentionUsersRsp) response.body());
            }
        });
        waitFor(() -> applies.get() != null);
        done.set(null);
        String applyId = String.valueOf(applies.get().getData().getList().get(0).getId());
        AttentionApi.handleAttentionRequest(applyId, "true", "1", "1", "1", "1", "", null,
                new NoBodyCallback(BaseRsp.class, null) {
                    @Override
                    public void onFinish() {
                        done.set(this);
                    }
                });
        waitFor(() -> done.get() != null);

        signIn("13800000003", "abc123");
        Activity screen = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "13800000004"));
    }

    /** Fills the registration screen, asking the stand-in for the code first. */
    private static void register(String phone, String password) {
        Activity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.register_phone)).setText(phone);
        screen.findViewById(R.id.getverifycode).performClick();
        // The resend countdown starts once the stand-in has sent the code.
        waitFor(() -> !screen.findViewById(R.id.getverifycode).isEnabled());
        ((TextView) screen.findViewById(R.id.register_code)).setText(CODE);
        ((TextView) screen.findViewById(R.id.register_password1)).setText(password);
        ((TextView) screen.findViewById(R.id.register_password2)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb_selectbed)).setChecked(true);
        screen.findViewById(R.id.login_login).performClick();
        waitFor(screen::isFinishing);
    }

    /** Signs in with phone and password on the login screen. */
    private static Activity signIn(String phone, String password) {
        String before = UserSession.getInstance().getToken();
        int toasts = ShadowToast.shownToastCount();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
        ((RadioButton) login.findViewById(R.id.rb_login_password)).setChecked(true);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
        waitFor(() -> !Objects.equals(before, UserSession.getInstance().getToken())
                || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** Runs the main looper until the condition holds; the stand-in answers on its own thread. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean shows(View view, String text) {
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
