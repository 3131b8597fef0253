package com.dalsatec.android.v3.activity.wakeupcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.wakeupall.UserAlarmClock;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.AppServer;

/** The wake-up call list and the form that adds or changes one alarm. */
@RunWith(RobolectricTestRunner.class)
public class WakeUpCallTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void listWithNoAlarmsOffersToAddOne() {
        WakeUpCallActivity screen = Robolectric.buildActivity(WakeUpCallActivity.class).setup().get();
        // The empty notice turns visible once the empty answer arrives, and the list stays hidden.
        waitFor(() -> screen.mSearchEmpty.getVisibility() == View.VISIBLE);
        assertTrue(shows(screen.mSearchEmpty, "暂无叫醒时间，立即添加"));
        assertEquals(View.GONE, screen.mRecyclerView.getVisibility());
    }

    @Test
    public void changingAnAlarmShowsItsTimeAndDays() {
        UserAlarmClock alarm = new UserAlarmClock();
        alarm.id = "7";
        alarm.clockTime = "07:30";
        alarm.weekDates = "周一,周三";
        // wakeup_status 1 opens the form to change the alarm passed as wakeup_data, which is why
        // the button reads save.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WakeUpCallAddActivity.class)
                .putExtra("wakeup_status", 1).putExtra("wakeup_data", alarm);
        WakeUpCallAddActivity form = Robolectric.buildActivity(WakeUpCallAddActivity.class, intent).setup().get();
        // 07:30 splits into hour 07 and minute 30, and each wheel's selected index must point at
        // that item of its list.
        assertEquals("07", form.hourItems.get(form.mWheelViewHour.getSelectedIndex()));
        assertEquals("30", form.minuteItems.get(form.mWheelViewMin.getSelectedIndex()));
        // 周一,周三 name Monday and Wednesday, so boxes 1 and 3 are ticked and box 2 is not.
        assertTrue(form.mWakeCallWeek1.isChecked());
        assertFalse(form.mWakeCallWeek2.isChecked());
        assertTrue(form.mWakeCallWeek3.isChecked());
        assertEquals(form.getString(R.string.v3_person_save), form.mBtnConfirm.getText().toString());
    }

    @Test
    public void weekDaysSplitOnCommas() {
        // Two comma-separated names give two items; an empty string and null both give an empty
        // list, not a blank item or an exception.
        assertEquals(2, WakeUpCallAddActivity.splitToList(new ArrayList<>(), "周二,周五").size());
        assertTrue(WakeUpCallAddActivity.splitToList(new ArrayList<>(), "").isEmpty());
        assertTrue(WakeUpCallAddActivity.splitToList(new ArrayList<>(), null).isEmpty());
    }
}
