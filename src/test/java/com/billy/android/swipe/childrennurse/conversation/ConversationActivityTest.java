/*
 * Opens ConversationActivity with an ACTION_VIEW intent whose data is a conversation address. The
 * screen titles itself from that address's title query parameter; without that parameter, the
 * title text stays empty.
 */
package com.billy.android.swipe.childrennurse.conversation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat opened from its conversation address titles the screen with the partner's name; an
 * address without a title leaves the screen's title as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    private static Activity open(String address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    @Test
    public void titleComesFromTheConversationAddress() {
        // %20 in the query decodes to a space, so the title shows the name with a space.
        Activity screen = open("rong://com.dalsatec.android.personnurse/conversation/private?targetId=42&title=Nurse%20Li");
        assertEquals("Nurse Li", ((TextView) screen.findViewById(R.id.title_txt)).getText().toString());
    }

    @Test
    public void anAddressWithoutTitleKeepsTheEmptyTitle() {
        Activity screen = open("rong://com.dalsatec.android.personnurse/conversation/private?targetId=42");
        assertEquals("", ((TextView) screen.findViewById(R.id.title_txt)).getText().toString());
    }
}
