package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.personnurse.activity.attention.MyAttentionActivity;
import com.dalsatec.android.personnurse.data.follow.ApplyAttentionUsersRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.concurrent.atomic.AtomicReference;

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

import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

/**
 * The app against the server stand-in (stubs/standin/server): an account made on the
 * registration screen signs in on the login screen, a wrong password is refused with a message,
 * and the followed-users screen lists what the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerFlowTest {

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
}
