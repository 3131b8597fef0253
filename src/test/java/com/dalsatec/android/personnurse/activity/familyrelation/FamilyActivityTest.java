package com.dalsatec.android.personnurse.activity.familyrelation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** Family: the user on top, then the people the user follows, as the server lists them. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void showsTheUserAndThePeopleFollowed() {
        // The stand-in's data has this phone following Wang Fang (13700000001).
        Screens.register("13900000000", "abc12345");
        Screens.signIn("13900000000", "abc12345");
        FamilyActivity screen = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("13900000000", ((TextView) screen.findViewById(R.id.tv_kinsfolk_phone)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_follow_list).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(list, "Wang Fang"));
        assertTrue(Screens.shows(list, "13700000001"));
    }
}
