/*
 * Starts the older and the current home screens and clicks their entries. The click helper idles
 * the looper and returns the class of the next started activity, so each check is one click and
 * one class name. Screens are chained by building the target activity next, and the follow list is
 * built from the very intent the home sent.
 */
package com.billy.android.swipe.childrennurse.old.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.activity.MainActivity;
import com.billy.android.swipe.childrennurse.activity.follow.FollowActivity;
import com.billy.android.swipe.childrennurse.activity.healthchange.LifeDataActivity;
import com.billy.android.swipe.childrennurse.activity.healthchange.UricAcidActivity;
import com.billy.android.swipe.childrennurse.old.activity.person.PersonCenterActivity;
import com.billy.android.swipe.childrennurse.old.activity.person.UpdataPasswordActivity;
import com.dalsatec.android.personnurse.activity.healthchange.BloodPressureChangeActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserSession;

/**
 * The older versions' home pages: the person's card and the entries, each opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeMenusTest {

    private static String click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when the click started nothing, and the next line
        // then throws.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void olderMenuShowsThePersonAndOpensItsEntries() {
        UserSession session = UserSession.getInstance();
        // The person card takes its gender from the session, so it is set before the screen is
        // built.
        session.gender = "FEMALE";
        Activity home = Robolectric.buildActivity(OldMainActivity.class).setup().get();
        assertEquals("女", ((TextView) home.findViewById(R.id.tv_gender)).getText().toString());

        assertEquals(LifeDataActivity.class.getName(), click(home, R.id.life_data_entry));
        assertEquals(PersonCenterActivity.class.getName(), click(home, R.id.person_center_entry));

        Activity lifeData = Robolectric.buildActivity(LifeDataActivity.class).setup().get();
        assertEquals(BloodPressureChangeActivity.class.getName(), click(lifeData, R.id.ll_lifedata_item_1));
        assertEquals(UricAcidActivity.class.getName(), click(lifeData, R.id.ll_lifedata_item_5));

        Activity center = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        assertEquals(UpdataPasswordActivity.class.getName(), click(center, R.id.ll_person_center_password));
    }

    @Test
    public void homePanelsOpenTheFollowListInTheirMode() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.rl_homepage_care_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("activity_id", 0));

        // Reusing the intent passes activity_id 2 on, and for that mode the follow screen shows
        // carerecord_title.
        Activity follow = Robolectric.buildActivity(FollowActivity.class, next).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.carerecord_title),
                ((TextView) follow.findViewById(R.id.title_txt)).getText().toString());
    }
}
