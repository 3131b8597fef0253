/*
 * Exercises FamilyActivity against AppServer, which is started before each test. A fresh account
 * is registered, signed in and made to follow one known account through AttentionApi. The screen
 * must then show the account's own phone at the top and that follow in its list. Deleting the
 * follow through its confirm popup must empty the list and hide the follow section.
 * signInFollowingWangFang is public static so that other tests can reuse the same setup.
 */
package com.dalsatec.android.personnurse.activity.familyrelation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.childrennurse.R;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.JsonCallback;
import net.ellazo.AttentionApi;
import testing.Screens;

/** Family: the user on top, then the people the user follows; a follow can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    /** Signs phone in and has it follow Wang Fang (13700000001, password abc123 in the stand-in's data). */
    public static void signInFollowingWangFang(String phone) {
        Screens.register(phone, "abc12345");
        Screens.signIn(phone, "abc12345");
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda can
        // read, because captured locals must be effectively final.
        boolean[] done = {false};
        // Only onSuccess sets the flag, so a failed follow request leaves the flag false and the
        // wait unsatisfied.
        AttentionApi.addAttention("password", "13700000001", "1", "", "abc123", "21", new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                done[0] = true;
            }
        });
        Screens.waitFor(() -> done[0]);
    }

    @Test
    public void showsThePeopleFollowedAndCancelsAFollow() {
        signInFollowingWangFang("13612340006");
        FamilyActivity screen = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("13612340006", ((TextView) screen.findViewById(R.id.tv_kinsfolk_phone)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_follow_list).getVisibility());
        // Robolectric does not lay out views by itself, so the list is measured and laid out in a
        // phone-sized frame before its rows can be searched for text.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(list, "Wang Fang"));

        list.getChildAt(0).findViewById(R.id.tv_attention_delete).performClick();
        // Runs the main looper so the popup opened by the delete click is showing before its OK
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        screen.fullPopup.getContentView().findViewById(R.id.id_ok).performClick();
        // The delete goes through the server, so the test waits for the adapter to reach zero
        // before it checks that the section is hidden.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_follow_list).getVisibility());
    }
}
