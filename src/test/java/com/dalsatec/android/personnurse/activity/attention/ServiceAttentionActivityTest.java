package com.dalsatec.android.personnurse.activity.attention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.register;
import static testing.Screens.signIn;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        main.findViewById(R.id.iv_to_attentionlist).performClick();
        ServiceAttentionActivity screen = Robolectric.buildActivity(ServiceAttentionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.rl_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Following no one, the screen hides the report section (rlRoot), so the card's own state is read.
        assertEquals(View.VISIBLE, screen.db.includeDayMonth.includeMonth.llMonthContent.getVisibility());
    }
}
