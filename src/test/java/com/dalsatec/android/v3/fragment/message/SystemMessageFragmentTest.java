package com.dalsatec.android.v3.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;

import android.os.Looper;
import android.view.View;

import com.dalsatec.android.personnurse.entity.message.PushNotification;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.person.MyServiceActivity;
import com.dalsatec.android.v3.data.message.GetPushNotificationRsp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System messages: the page the server sends is listed; an opened one is marked read. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageFragmentTest {

    private static SystemMessageFragment open() {
        MyServiceActivity host = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        SystemMessageFragment messages = new SystemMessageFragment();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, messages).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }

    @Test
    public void messagesAreListedAndMarkedRead() {
        SystemMessageFragment messages = open();
        GetPushNotificationRsp page = new Gson().fromJson("{\"code\":1000,\"data\":{\"isLastPage\":true,\"list\":["
                + "{\"id\":\"41\",\"title\":\"Report ready\",\"content\":\"Your sleep report is ready\",\"isRead\":\"UNREAD\"}]}}",
                GetPushNotificationRsp.class);
        messages.showMessages(page.getData());
        messages.mMsgRecycleView.measure(0, 0);
        messages.mMsgRecycleView.layout(0, 0, 1080, 1920);
        assertTrue(shows(messages.mMsgRecycleView, "Report ready"));
        messages.markItemRead(0, null);
        assertEquals("READED", ((PushNotification) messages.adapter.getData().get(0)).getIsRead());
    }

    @Test
    public void noMessagesShowsTheEmptyNotice() {
        SystemMessageFragment messages = open();
        messages.showMessages(null);
        assertEquals(View.VISIBLE, messages.mSearchEmpty.getVisibility());
        assertEquals(messages.getString(R.string.msg_notice_null), messages.mTvSearchEmpty.getText().toString());
    }
}
