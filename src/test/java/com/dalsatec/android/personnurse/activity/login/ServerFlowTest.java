/*
 * Runs the app's login, follow, home, device and alarm flows in Robolectric against the local
 * AppServer, which is started before each test. The testing.Screens helpers register accounts,
 * sign in and open screens. No two tests share a phone number. Asynchronous API calls are turned
 * into plain values by storing each callback's result in an AtomicReference and polling it with
 * waitFor; myFollows, follow and agree are built this way. agree signs in as different accounts in
 * turn, so it ends by signing the follower in again for the caller.
 */
package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalsatec.alarmclock.AlarmClockActivity;
import com.dalsatec.alarmclock.AlarmClockAddActivity;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.newperson.ImproveInfoActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;

import androidx.recyclerview.widget.RecyclerView;
import com.dalsatec.android.personnurse.activity.attention.AttentionSortActivity;
import com.dalsatec.android.personnurse.activity.attention.MyAttentionActivity;
import com.dalsatec.android.personnurse.adapter.attention.AttentionSortAdapter;
import com.dalsatec.android.personnurse.activity.attention.UserInfoActivity;
import com.dalsatec.android.personnurse.data.follow.AttentionUsersInfoRsp;
import com.dalsatec.android.personnurse.data.follow.ApplyAttentionUsersRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.navigation.AppNavigator;
import app.network.JsonCallback;
import app.user.UserSession;
import callback.NoBodyCallback;
import net.ellazo.AttentionApi;
import standin.server.AppServer;

import static testing.Screens.bindAppServices;
import static testing.Screens.bindBedInfo;
import static testing.Screens.completeProfile;
import static testing.Screens.openMain;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

/**
 * The app against the server stand-in (stubs/standin/server): an account made on the
 * registration screen signs in on the login screen (its password not kept on the phone), a wrong
 * password is refused with a message, the followed-users screen and the home's person tabs list what the stand-in holds, the profile
 * completed at the first sign-in is kept, a remark saved on a followed person names its home tab,
 * a bed bound shows on the devices tab, and an alarm saved is listed.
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
        // The login screen starts its next activity from the sign-in reply.
        // peekNextStartedActivity leaves the intent in the queue, so polling with it is safe, and
        // getNextStartedActivity then takes the intent out.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        // The expected destination comes from AppNavigator, not from a fixed class. A token in
        // UserSession shows that the sign-in reply was stored.
        assertEquals(AppNavigator.getInstance().getHomeActivityClass().getName(), home.getComponent().getClassName());
        assertNotNull(UserSession.getInstance().getToken());
    }

    @Test
    public void signInKeepsNoPasswordInThePreferences() {
        register("13651100001", "abc123");
        Activity login = signIn("13651100001", "abc123");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Reads the login screen's preferences file by its name; after a successful sign-in, the
        // "password" key must be absent.
        assertNull(login.getSharedPreferences("qssj", 0).getString("password", null));
    }

    @Test
    public void wrongPasswordShowsTheMessage() {
        register("13800000002", "abc123");
        Activity login = signIn("13800000002", "wrong1");
        // The refusal is shown as a toast once the server has replied, so the wait is for any
        // toast to appear. The assert that follows checks that no activity was started.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void followedUsersScreenListsTheStandInsFollows() {
        // follow leaves the follower signed in, so the screen lists that account's follows, which
        // must include the followed phone number.
        follow("13800000003", "13800000004");
        Activity screen = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "13800000004"));
    }

    @Test
    public void remarkSavedOnAFollowedPersonNamesTheHomeTab() {
        follow("13800000008", "13800000009");
        AtomicReference<AttentionUsersInfoRsp> follows = new AtomicReference<>();
        // Asks the API for the follow list directly, without a screen, to get the bean the list
        // screen would pass on. The callback stores the parsed body, and the wait below blocks
        // until it is set.
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback<AttentionUsersInfoRsp>(AttentionUsersInfoRsp.class) {
            @Override
            public void onSuccess(Response response) {
                follows.set((AttentionUsersInfoRsp) response.body());
            }
        });
        waitFor(() -> follows.get() != null);
        // The list opens the person's screen with these extras; row 0 is the user's own.
        Intent open = new Intent().putExtra("type", 0).putExtra("bean", follows.get().getData().getList().get(1));
        UserInfoActivity person = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        // Writes the remark straight into the bound field, then calls the title bar's right action
        // to save it. The wait is for the exact toast text that follows a successful save.
        person.contentBinding.includeRelation.etRemark.setText("Dad");
        person.onRightClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The app services are bound before the home screen is built. The home screen then loads
        // the followed persons and uses the saved remark as that person's tab name.
        bindAppServices();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Dad"));
    }

    @Test
    public void profileCompletedAtFirstSignInIsKeptForTheNext() {
        register("13800000005", "abc123");
        Activity login = signIn("13800000005", "abc123");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent first = shadowOf(login).getNextStartedActivity();
        // The first sign-in of a new account goes to ImproveInfoActivity, and that screen is
        // opened here with the very intent the login screen started.
        assertEquals(ImproveInfoActivity.class.getName(), first.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(ImproveInfoActivity.class, first).setup().get();
        completeProfile(profile, "Zhao Lei", "175", "70");
        // The profile screen starts another activity once it is done, so the test waits for that
        // before signing in a second time.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);

        Activity again = signIn("13800000005", "abc123");
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // On the second sign-in the profile already exists, so login goes straight to
        // MainActivity, and the session holds the height given the first time.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("175", UserSession.getInstance().getHeight());
    }

    @Test
    public void homeTabsListThePersonsTheStandInHolds() {
        // data.json: this phone follows Wang Fang, whose tab the home shortens to four letters.
        register("13900000000", "abc123");
        signIn("13900000000", "abc123");
        bindAppServices();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab text must be the name cut to four letters followed by "...".
        waitFor(() -> shows(home.getWindow().getDecorView(), "Wang..."));
    }

    @Test
    public void boundBedShowsOnTheDevicesTab() {
        register("13800000006", "abc123");
        signIn("13800000006", "abc123");
        // Binds the bed through the Screens helper for the signed-in account before the home
        // screen is opened.
        bindBed("SN20461");

        bindAppServices();
        Activity home = openMain().get();
        // The device tab is filled only after its tab button is clicked. The text awaited is the
        // device_id string with the serial appended directly, with no separator.
        home.findViewById(R.id.main_tab_device).performClick();
        waitFor(() -> shows(home.getWindow().getDecorView(), home.getString(R.string.device_id) + "SN20461"));
    }

    @Test
    public void alarmSavedIsListed() {
        register("13800000010", "abc123");
        signIn("13800000010", "abc123");
        AlarmClockAddActivity add = Robolectric.buildActivity(AlarmClockAddActivity.class).setup().get();
        // The title bar's right action saves a new alarm with the add screen's defaults; the test
        // then waits for the screen to finish.
        add.onTitleRightClick();
        waitFor(add::isFinishing);

        // AlarmClockActivity reads a "bind_bed" extra, and an empty BindBedData is passed for it.
        Intent open = new Intent().putExtra("bind_bed", new GetBindBedRsp.BindBedData());
        Activity alarms = Robolectric.buildActivity(AlarmClockActivity.class, open).setup().get();
        waitFor(() -> alarms.findViewById(R.id.tv_alarm_time) != null);
        // The time view exists only once the list has loaded. Its text must be two digits, a colon
        // and two digits, for example 07:30.
        assertTrue(((TextView) alarms.findViewById(R.id.tv_alarm_time)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void followCancelledOnThePersonScreenLeavesTheList() {
        follow("13800000011", "13800000012");
        // Row 1 is the followed person, as in the remark test. myFollows blocks until the list
        // reply has arrived.
        Intent open = new Intent().putExtra("type", 0).putExtra("bean", myFollows().getData().getList().get(1));
        UserInfoActivity person = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        // The unbind row opens a confirmation dialog, and clicking that dialog's right button
        // cancels the follow. The person screen then finishes.
        person.contentBinding.rlUnbind.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.belririo.android.developer.basestyle.R.id.right).performClick();
        waitFor(person::isFinishing);
        // Only the user's own row must be left, so the list shrinks from two entries to one.
        assertEquals(1, myFollows().getData().getList().size());
    }

    @Test
    public void orderSetOnTheSortScreenIsKept() {
        // The first account follows two others, one at a time, so the sort list gets three rows:
        // its own and the two followed accounts.
        follow("13800000013", "13800000014");
        register("13800000015", "abc123");
        agree("13800000013", "13800000015");
        Activity sort = Robolectric.buildActivity(AttentionSortActivity.class).setup().get();
        AttentionSortAdapter rows = (AttentionSortAdapter) ((RecyclerView) sort.findViewById(R.id.rv_list)).getAdapter();
        // Waits for the adapter to hold all three rows before moving one.
        waitFor(() -> rows.getItemCount() == 3);
        // Moves the row at index 2 to index 1 and notifies the adapter. The wait then reads the
        // list back from the server until the moved account is at index 1, so the new order must
        // have been stored there.
        rows.moveItem(2, 1);
        rows.notifyDataChanged();
        waitFor(() -> "13800000015".equals(myFollows().getData().getList().get(1).getPhone()));
    }

    /**
     * Asks for the follow list of the account signed in last, blocks until the reply arrives, and
     * returns its parsed body.
     */
    private static AttentionUsersInfoRsp myFollows() {
        AtomicReference<AttentionUsersInfoRsp> follows = new AtomicReference<>();
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback<AttentionUsersInfoRsp>(AttentionUsersInfoRsp.class) {
            @Override
            public void onSuccess(Response response) {
                follows.set((AttentionUsersInfoRsp) response.body());
            }
        });
        waitFor(() -> follows.get() != null);
        return follows.get();
    }

    private static void bindBed(String deviceId) {
        // Only the serial and the side value "0" are set before the BedInfo is passed to the
        // Screens helper.
        BedInfo bed = new BedInfo();
        bed.setDeviceId(deviceId);
        bed.setBedSide("0");
        bindBedInfo(bed);
    }

    /** follower asks to follow followed, who agrees; follower is signed in at the end. */
    private static void follow(String follower, String followed) {
        register(follower, "abc123");
        register(followed, "abc123");
        agree(follower, followed);
    }

    /** As follow, for two accounts already registered. */
    private static void agree(String follower, String followed) {
        // The followed account signs in first only to read its user id, which the follow request
        // needs.
        signIn(followed, "abc123");
        String followedId = UserSession.getInstance().getUserId();
        signIn(follower, "abc123");
        AtomicReference<Object> done = new AtomicReference<>();
        // onFinish sets the reference whatever the outcome. Storing the callback itself gives the
        // AtomicReference a non-null value to wait on.
        AttentionApi.applyAttention(followedId, "hello", new NoBodyCallback(BaseRsp.class, null) {
            @Override
            public void onFinish() {
                done.set(this);
            }
        });
        waitFor(() -> done.get() != null);

        // Signs in as the followed account again, to list its pending requests and answer one.
        signIn(followed, "abc123");
        AtomicReference<ApplyAttentionUsersRsp> applies = new AtomicReference<>();
        AttentionApi.getApplyAttentionUsers("1", "10", new JsonCallback<ApplyAttentionUsersRsp>(ApplyAttentionUsersRsp.class) {
            @Override
            public void onSuccess(Response response) {
                applies.set((ApplyAttentionUsersRsp) response.body());
            }
        });
        waitFor(() -> applies.get() != null);
        // Clears the flag, so the next wait is for the answer and not for the earlier request.
        done.set(null);
        // Takes the first pending request. In these tests each followed account receives exactly
        // one request, so this is the follower's.
        String applyId = String.valueOf(applies.get().getData().getList().get(0).getId());
        // Answers the request with "true" and fixed values for the other arguments; onFinish sets
        // the flag again.
        AttentionApi.handleAttentionRequest(applyId, "true", "1", "1", "1", "1", "", null,
                new NoBodyCallback(BaseRsp.class, null) {
                    @Override
                    public void onFinish() {
                        done.set(this);
                    }
                });
        waitFor(() -> done.get() != null);
        // Ends signed in as the follower, which is what follow's callers expect.
        signIn(follower, "abc123");
    }
}
