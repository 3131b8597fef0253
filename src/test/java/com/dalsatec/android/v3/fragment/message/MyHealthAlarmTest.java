package com.dalsatec.android.v3.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;

import com.dalsatec.android.personnurse.entity.healthchange.AbnormalRecord;
import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.person.MyServiceActivity;
import com.dalsatec.report.relate.feekback.FeedbackActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * My service: the health alarms of the user, each opening its feedback, which shows the talk
 * about that alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHealthAlarmTest {

    @Test
    public void alarmsShowAndOpenTheirFeedback() {
        MyServiceActivity screen = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        // The alarm fragment is the one My service puts in its container when it starts.
        MyHealthAlarmFragment alarms = (MyHealthAlarmFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        ListAbnormalRecords page = new ListAbnormalRecords();
        ArrayList<AbnormalRecord> list = new ArrayList<>();
        // The record's first argument, 31, is the id the feedback screen must receive as
        // feedbackid.
        list.add(new AbnormalRecord("31", "心率过快", "2026-12-01", "张三", true));
        page.setList(list);
        alarms.onAbnormalRecords(page);
        assertEquals(1, alarms.mRecyclerView.getAdapter().getItemCount());
        // Laying the list out creates the row, so there is an item view to click.
        alarms.mRecyclerView.measure(0, 0);
        alarms.mRecyclerView.layout(0, 0, 1000, 1000);
        alarms.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the start recorded by the row's click.
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("31", feedback.getStringExtra("feedbackid"));
    }

    @Test
    public void alarmsFeedbackShowsItsMessages() throws Exception {
        AppServer.start();
        register("13900000441", "abc12345");
        signIn("13900000441", "abc12345");
        // As an alarm's row opens it, for the stand-in's heart rate alarm.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("feedbackid", "3101")).setup().get();
        // The first two messages show as one.
        waitFor(() -> shows(feedback.getWindow().getDecorView(),
                "Heart rate alert, Your heart rate was above 100 for ten minutes at 03:20. How do you feel today?"));
    }

    @Test
    public void firstReplyToAnAlarmWithoutMessagesShows() throws Exception {
        AppServer.start();
        register("13640040000", "abc12345");
        signIn("13640040000", "abc12345");
        // An alarm the care centre has not written about yet.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("feedbackid", "3190")).setup().get();
        // The reply goes through the bound views, typed and then sent, with no earlier messages
        // from the server to build on.
        feedback.getBinding().answerMessage.setText("I feel fine today");
        feedback.getBinding().answerSend.performClick();
        waitFor(() -> shows(feedback.getBinding().recycleView, "I feel fine today"));
    }
}
