package com.dalsatec.android.v3.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.os.Looper;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.person.MyServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * System messages: the page the server sends is listed; an opened one is marked read, and listed
 * as read when the messages are opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageFragmentTest {

    /**
     * Started before every test, including the one that only feeds the fragment null.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    private static SystemMessageFragment open() {
        MyServiceActivity host = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        SystemMessageFragment messages = new SystemMessageFragment();
        // replace swaps out whatever fragment My service put in the container, and commitNow makes
        // the swap immediate.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, messages).commitNow();
        // Idling runs anything the fragment posted while starting, before the caller begins to
        // wait on its list.
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }

    @Test
    public void serversMessagesAreListedAndMarkedRead() {
        Screens.register("13900000417", "abc12345");
        Screens.signIn("13900000417", "abc12345");
        SystemMessageFragment messages = open();
        waitFor(() -> messages.adapter.getData().size() == 1);
        messages.mMsgRecycleView.measure(0, 0);
        messages.mMsgRecycleView.layout(0, 0, 1080, 1920);
        assertTrue(shows(messages.mMsgRecycleView, "Daily report"));
        // deleteItem at position 0 is what marks the message read here; the wait polls until the
        // list's item reports READED.
        messages.deleteItem(0, messages.adapter.getData().get(0));
        waitFor(() -> "READED".equals(messages.adapter.getData().get(0).getIsRead()));
    }

    @Test
    public void messageReadIsListedAsReadAgain() {
        Screens.register("13900000418", "abc12345");
        Screens.signIn("13900000418", "abc12345");
        SystemMessageFragment messages = open();
        waitFor(() -> messages.adapter.getData().size() == 1);
        assertEquals("UNREAD", messages.adapter.getData().get(0).getIsRead());
        messages.deleteItem(0, messages.adapter.getData().get(0));
        waitFor(() -> "READED".equals(messages.adapter.getData().get(0).getIsRead()));

        // The new host and fragment share no state with the first, so READED here has to come from
        // the server's copy.
        SystemMessageFragment again = open();
        waitFor(() -> again.adapter.getData().size() == 1);
        assertEquals("READED", again.adapter.getData().get(0).getIsRead());
    }

    @Test
    public void noMessagesShowsTheEmptyNotice() {
        SystemMessageFragment messages = open();
        // A null page is treated as no messages: the empty notice shows, with the no-message text.
        messages.showMessages(null);
        assertEquals(View.VISIBLE, messages.mSearchEmpty.getVisibility());
        assertEquals(messages.getString(R.string.msg_notice_null), messages.mTvSearchEmpty.getText().toString());
    }
}
