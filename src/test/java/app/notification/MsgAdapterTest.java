/*
 * Binds two PushNotifications that differ only in title and read flag into MsgAdapter, lays the
 * list out by hand and compares the rows' unread dots.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import testing.Screens;

/** A message row: title, text and date, with the unread dot only on unread messages. */
@RunWith(RobolectricTestRunner.class)
public class MsgAdapterTest {

    /**
     * Content and time are the same for every message, so rows differ only by title and isRead.
     */
    private static PushNotification message(String title, String isRead) {
        PushNotification message = new PushNotification();
        message.setTitle(title);
        message.setContent("Your report is ready");
        message.setCreateTime("2026-12-01 08:00");
        message.setIsRead(isRead);
        return message;
    }

    @Test
    public void onlyUnreadMessagesShowTheDot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // "UNREAD" should show the dot and "yes" should hide it; the last adapter argument is
        // null.
        list.setAdapter(new MsgAdapter(activity, R.layout.v3_msg_attention_item,
                new ArrayList<>(Arrays.asList(message("Daily report", "UNREAD"), message("Weekly tip", "yes"))), null));
        // Without measure and layout the RecyclerView creates no children and getChildAt returns
        // null; measure(0, 0) passes unspecified sizes.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        assertTrue(Screens.shows(first, "Daily report"));
        assertTrue(Screens.shows(first, "2026-12-01 08:00"));
        // Row 0 is the unread message and row 1 the read one, in list order.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_msg_unread).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_msg_unread).getVisibility());
    }
}
