/*
 * Drives AddFollowActivity under Robolectric through its two follow forms. The code page is
 * currentFragment, with the phone, the code button and btn_follow2. The password page is fragments
 * index 1, with the organisation and relation pickers and btn_follow1. Each test builds a fresh
 * activity after AppServer starts, sets text straight on the fragment's views and clicks. For
 * server work it polls with Screens.waitFor; for checks that need only queued main-thread work
 * run, it idles the main looper. The recreate test reads both fragments back from the fragment
 * manager.
 */
package com.dalsatec.android.personnurse.activity.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testing.Screens;

/** Adding a follow: the code page asks the server for an SMS code, and the forms check their fields first. */
@RunWith(RobolectricTestRunner.class)
public class AddFollowActivityTest {

    /**
     * AppServer is started before every test because the pages send their requests to it; start
     * can throw, hence the throws clause.
     */
    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void codePageSendsTheCodeAndCountsDown() {
        AddFollowActivity screen = Robolectric.buildActivity(AddFollowActivity.class).setup().get();
        AddFollowFragment codePage = screen.currentFragment;
        codePage.mFollowPhone2.setText("13700000001");
        codePage.mGetverifycode.performClick();
        // The button turns disabled once the send goes through, so polling isEnabled waits for the
        // request rather than a fixed delay; by then the label ends in the count's starting value
        // "(60)".
        Screens.waitFor(() -> !codePage.mGetverifycode.isEnabled());

        assertTrue(codePage.mGetverifycode.getText().toString()
                .endsWith("(60)"));
    }

    @Test
    public void passwordPageAddsTheFollow() {
        // Registering then signing in gives the add request a signed-in user; the other tests here
        // don't sign in.
        Screens.register("13612340003", "abc12345");
        Screens.signIn("13612340003", "abc12345");
        AddFollowActivity screen = Robolectric.buildActivity(AddFollowActivity.class).setup().get();
        // Index 1 of fragments is the password form, whereas currentFragment on a fresh screen is
        // the code form.
        AddFollowFragment page = (AddFollowFragment) screen.fragments.get(1);
        page.mFollowPhone.setText("13700000001");
        page.mFollowPassword.setText("abc123");
        page.getView().findViewById(R.id.rl_orgid).performClick();
        Screens.waitFor(() -> page.orgPicker.isShowing());
        // returnData writes the picker's chosen item into mOrg, checked on the next line; the
        // organisation is picked before the relation, the order relationNeedsAnOrganisationFirst
        // requires.
        page.orgPicker.returnData();
        assertEquals("Sunrise Care", page.mOrg.getText().toString());
        page.getView().findViewById(R.id.rl_kinsfolktype).performClick();
        Screens.waitFor(() -> page.kinsfolkPicker.isShowing());
        page.kinsfolkPicker.returnData();
        assertEquals("Parent", page.mKinsfolktype.getText().toString());

        page.getView().findViewById(R.id.btn_follow1).performClick();
        // A successful add finishes the activity, so waiting on isFinishing covers the request
        // before the toast is read.
        Screens.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.follow_add_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeFormWantsTheCodeBeforeSending() {
        AddFollowActivity screen = Robolectric.buildActivity(AddFollowActivity.class).setup().get();
        AddFollowFragment codePage = screen.currentFragment;
        codePage.mFollowPhone2.setText("13700000001");
        codePage.getView().findViewById(R.id.btn_follow2).performClick();
        // Idling runs pending main-thread work so the toast can be read; no server reply is
        // awaited because the form is refused for its empty code.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.follow_code_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void relationNeedsAnOrganisationFirst() {
        AddFollowActivity screen = Robolectric.buildActivity(AddFollowActivity.class).setup().get();
        screen.currentFragment.getView().findViewById(R.id.rl_kinsfolktype2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.follow_orgid_pre), ShadowToast.getTextOfLatestToast());
        // The refused click leaves the relation field empty instead of opening a picker.
        assertFalse(((TextView) screen.currentFragment.mKinsfolktype2).getText().length() > 0);
    }

    @Test
    public void bothFormsComeBackWhenTheScreenIsRecreated() {
        ActivityController<AddFollowActivity> controller = Robolectric.buildActivity(AddFollowActivity.class).setup();
        // recreate destroys and rebuilds the activity, so the fragments come back from saved
        // state; index 0 is then the code form (mRelativeLayout2) and index 1 the password form
        // (mRelativeLayout1).
        controller.recreate();

        List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(View.VISIBLE, ((AddFollowFragment) pages.get(0)).mRelativeLayout2.getVisibility());
        assertEquals(View.VISIBLE, ((AddFollowFragment) pages.get(1)).mRelativeLayout1.getVisibility());
    }
}
