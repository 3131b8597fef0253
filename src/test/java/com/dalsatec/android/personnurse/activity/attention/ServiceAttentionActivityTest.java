/*
 * Exercises the followed-users screen and its search with Robolectric, against AppServer started
 * before each test. Each test registers and signs in its own account. It then either opens the
 * screen from the Me tab's arrow, opens it with a followed-users list fetched through
 * AttentionApi, or opens the search screen directly with the extras it gets at the follow limit.
 * Results are read from started intents, view visibility and the latest toast.
 */
package com.dalsatec.android.personnurse.activity.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.network.JsonCallback;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.data.follow.AttentionUsersInfoRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.report.activity.ReportActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.ellazo.AttentionApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/** The followed-users screen that the Me tab's arrow opens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAttentionActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void monthTabShowsTheMonthCard() {
        register("13722200005", "abc123");
        signIn("13722200005", "abc123");
        bindAppServices();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The arrow starts the followed-users screen. Its intent is taken from the shadow and used
        // to build that screen, so the extras are exactly what the main screen sent.
        main.findViewById(R.id.iv_to_attentionlist).performClick();
        ServiceAttentionActivity screen = Robolectric.buildActivity(ServiceAttentionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.rl_month).performClick();
        // Idling the main looper runs the work posted by the click before the card's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Following no one, the screen hides the report section (rlRoot), so the card's own state is read.
        assertEquals(View.VISIBLE, screen.db.includeDayMonth.includeMonth.llMonthContent.getVisibility());
    }

    @Test
    public void ownDayCardOpensTheServedReportNotTheExample() {
        register("13722200016", "abc123");
        signIn("13722200016", "abc123");
        // The screen opened on the user's own row of the followed-users list.
        AtomicReference<AttentionUsersInfoRsp> follows = new AtomicReference<>();
        // Asks for page 1 with 10 per page. The callback fills the reference, and waitFor polls
        // because the answer arrives asynchronously.
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback<AttentionUsersInfoRsp>(AttentionUsersInfoRsp.class) {
            @Override
            public void onSuccess(Response response) {
                // The raw Response type makes the cast to AttentionUsersInfoRsp necessary.
                follows.set((AttentionUsersInfoRsp) response.body());
            }
        });
        waitFor(() -> follows.get() != null);
        ArrayList<AttentionUser> users = follows.get().getData().getList();
        // setChoose(true) on row 0 picks the row the screen opens on.
        users.get(0).setChoose(true);
        ServiceAttentionActivity screen = Robolectric.buildActivity(ServiceAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceAttentionActivity.class).putExtra("attentionUsers", users)).setup().get();

        screen.db.includeDayMonth.includeDay.llDayContent.performClick();
        Intent[] opened = new Intent[1];
        // Other screens may be started before the report, so started intents are drained until one
        // targets ReportActivity, and that one is kept.
        waitFor(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && ReportActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        });
        // The stand-in says the user has a report, so it is fetched rather than the example shown.
        assertFalse(opened[0].getBooleanExtra("isExample", true));
    }

    @Test
    public void searchAtTheFollowLimitSaysSoAndDoesNotSearch() {
        register("13658000004", "abc123");
        signIn("13658000004", "abc123");
        // As the followed-users screen opens the search when ten are followed.
        Activity search = Robolectric.buildActivity(SearchAttentionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAttentionActivity.class)
                        .putExtra("adduserback", 1).putExtra("isCanAdd", true)).setup().get();

        ((TextView) search.findViewById(R.id.et_search)).setText("13900000000");
        search.findViewById(R.id.tv_search).performClick();
        // The toast is posted, so the looper is idled before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(search.getString(R.string.v3_attention_ten), ShadowToast.getTextOfLatestToast());
    }
}
