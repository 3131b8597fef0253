/*
 * Tests that the redeem screen checks its form in order: an empty code gets the code prompt first.
 * A typed code without the agreement ticked gets the agreement tip. Each check ends with a toast,
 * so nothing reaches the server.
 */
package com.dalsatec.android.personnurse.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.databinding.UserInfoLayout;

import com.dalsatec.android.personnurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The redeem screen sends a code only once one is typed and the agreement is ticked. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeInputActivityTest {

    @Test
    public void redeemAsksForACodeThenForTheAgreement() {
        RedeemCodeInputActivity activity = Robolectric.buildActivity(RedeemCodeInputActivity.class).setup().get();
        // The screen's content binding is the UserInfoLayout form, which holds the code field and
        // the send control.
        UserInfoLayout form = (UserInfoLayout) activity.contentBinding;

        // The send control is tvPhoneRemind. With no code typed, the code prompt appears before
        // anything else is checked.
        form.tvPhoneRemind.performClick();
        // The toast is shown only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.v3_intput_code), ShadowToast.getTextOfLatestToast());

        // The code is now present but the agreement is still unticked, so the same press must stop
        // at the agreement tip.
        form.editText.setText("VIP2026");
        form.tvPhoneRemind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.vip_intput_tip), ShadowToast.getTextOfLatestToast());
    }
}
