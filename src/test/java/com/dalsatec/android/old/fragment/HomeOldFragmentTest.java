/*
 * Builds SmartPensionMainActivity after registering and signing in, and works on its homeFragment.
 * The weather text is built from the session's city. Index data given to onIndexData fills the
 * message list, and ticking a message makes it leave the adapter. The contact button starts a
 * VIEW1 intent whose address carries the contact's id and name.
 */
package com.dalsatec.android.old.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.net.Uri;
import android.os.Looper;

import com.dalsatec.android.old.entity.IndexData;
import com.dalsatec.android.old.entity.MessageData;
import com.dalsatec.android.smartpension.activity.SmartPensionMainActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;
import standin.server.AppServer;
import testing.Screens;

/**
 * The large-print home (the smart-pension main screen's home tab): today's weather for the
 * profile's city, a ticked message leaving the list once marked read, and the contact button
 * opening a chat with the user's service contact.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOldFragmentTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Each test passes its own phone number, so the accounts on the shared server do not collide.
     */
    private static HomeOldFragment openHome(String phone) {
        Screens.register(phone, "abc12345");
        Screens.signIn(phone, "abc12345");
        return Robolectric.buildActivity(SmartPensionMainActivity.class).setup().get().homeFragment;
    }

    @Test
    public void showsTodaysWeatherForTheProfilesCity() {
        // The city is set before the screen opens, so the weather request uses it.
        UserSession.getInstance().cityName = "Hangzhou";
        HomeOldFragment home = openHome("13621210006");
        // The text reads condition, newline, then temperature with the Celsius sign U+2103.
        waitFor(() -> home.mWeather.getText().toString().equals("Today: Sunny\n18\u2103"));
    }

    @Test
    public void aTickedMessageLeavesTheList() {
        HomeOldFragment home = openHome("13621210007");
        MessageData message = new MessageData();
        message.id = "1501";
        message.title = "Daily report";
        IndexData index = new IndexData();
        index.list = new ArrayList<>();
        index.list.add(message);
        // What the index loader hands the home.
        home.onIndexData(index);
        // Idling lets the adapter bind its rows, so the checkbox exists to be clicked.
        shadowOf(Looper.getMainLooper()).idle();

        home.mRecyclerView.findViewById(R.id.cb_message).performClick();
        // The message leaves the list asynchronously after the tick, so the test waits for the
        // adapter to empty.
        waitFor(() -> home.mMessageAdapter.getData().isEmpty());
    }

    @Test
    public void theContactButtonOpensAChatWithTheServiceContact() {
        HomeOldFragment home = openHome("13621210008");
        home.getView().findViewById(R.id.btn_contact_services).performClick();
        // The started intent is peeked without being taken, and the wait checks the action too, so
        // an intent with another action cannot end it.
        waitFor(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null
                && "android.intent.action.VIEW1".equals(shadowOf(home.getActivity()).peekNextStartedActivity().getAction()));
        Uri uri = shadowOf(home.getActivity()).getNextStartedActivity().getData();
        // targetId is the service contact's id taken from the session account, and the title
        // contains the contact's name.
        assertEquals("2001", uri.getQueryParameter("targetId"));
        assertTrue(uri.getQueryParameter("title").contains("Zhao Min"));
    }
}
