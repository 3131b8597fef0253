/*
 * Checks the change-user list after a sign-in that follows one other person, supplied by
 * FamilyActivityTest. The list holds two rows, and the user's own first row starts marked as
 * selected. Clicking the second row finishes the screen with result code 100 and returns that
 * person as an AttentionUser under "attention_data".
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.entity.person.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.dalsatec.android.personnurse.activity.familyrelation.FamilyActivityTest;

import testing.Screens;

/** Change user: the user's own row starts selected; picking another returns that person. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void pickingAPersonReturnsThem() {
        FamilyActivityTest.signInFollowingWangFang("13612340007");
        ChangeUserActivity screen = Robolectric.buildActivity(ChangeUserActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Rows come from a request; the wait ends once both the user and the followed person are
        // in the adapter.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // An explicit measure and a layout at 1080 by 1920 make the recycler create the row views
        // that getChildAt reads; idling then runs whatever the layout posted.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_attention_select).isShown());

        list.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        // 100 is the result code the screen sets when a person is picked.
        assertEquals(100, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("Wang Fang", ((AttentionUser) result.getSerializableExtra("attention_data")).getUserName());
    }
}
