package com.dalsatec.android.personnurse.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;
import com.dalsatec.android.personnurse.message.MessgeResolv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountManager;
import standin.server.AppServer;

/**
 * One message-center menu against the server stand-in: the centre's menu opens it; its notices are
 * listed; a daily report notice opens that day's report; a failed-analysis push opens the report
 * notices.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void messageCentreMenuOpensItsList() {
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("position", 0)).setup().get();
        RecyclerView menus = centre.findViewById(R.id.recycle_msg);
        waitFor(() -> menus.getChildCount() > 0);
        menus.getChildAt(0).performClick();

        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P_REPORT_PUSH", ((NotificationMenusData) opened.getSerializableExtra("pushNotification")).getType());
    }

    @Test
    public void reportNoticesAreListed() {
        NotificationMenusData menu = new NotificationMenusData();
        menu.setType("P_REPORT_PUSH");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("pushNotification", menu)).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "The sleep report for 12-12 is ready."));
    }

    @Test
    public void dayReportNoticeOpensTheReportOfItsDay() throws Exception {
        // The redirect id of a daily report notice is the report day in epoch milliseconds.
        new MessgeResolv("DAY_REPORT", "1797076800000").doMsgCenterBiz();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountManager.getInstance().getDayReportActivity().getName(), opened.getComponent().getClassName());
        assertEquals("2026-12-12", opened.getStringExtra("date"));
    }

    @Test
    public void failedAnalysisPushOpensTheReportNotices() throws Exception {
        new MessgeResolv("ANALYSIS_REPORT_FAIL_REMIND", "7").doPushMsgBiz();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P_REPORT_PUSH", ((NotificationMenusData) opened.getSerializableExtra("pushNotification")).getType());
    }

    @Test
    public void messageCenterOpensNothingForThatPushOnlyType() throws Exception {
        new MessgeResolv("ANALYSIS_REPORT_FAIL_REMIND", "7").doMsgCenterBiz();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
