/*
 * Tests the Me tab for a freshly registered account against the local AppServer. Opening the tab
 * shows a prompt to complete the profile once user info arrives. Confirming it opens the person
 * screen. Dismissing it leaves the VIP button, which opens the redeem page with an empty end date.
 */
package com.dalsatec.android.personnurse.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.openMain;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dalsatec.android.personnurse.activity.person.PersonInfoActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;

/** The Me tab of a new user: the prompt to complete the profile, and the VIP button. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Before
    public void startServer() throws Exception {
        // Registration, sign-in and the user info that triggers the prompt all come from this
        // server.
        AppServer.start();
    }

    @Test
    public void completeProfilePromptLeadsToThePersonScreen() {
        // A new account has no profile, so the completion prompt is expected.
        Activity main = openMeTab("13722200001");
        Dialog prompt = waitForPrompt();
        // The right button accepts, which closes the prompt and opens the person screen.
        prompt.findViewById(R.id.right).performClick();

        assertFalse(prompt.isShowing());
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipButtonOpensTheRedeemPageForANonMember() {
        Activity main = openMeTab("13722200002");
        // The prompt shows once the user info has come.
        waitForPrompt().findViewById(R.id.left).performClick();
        // The VIP button is pressed only after the prompt is closed, so the prompt cannot cover
        // it.
        main.findViewById(R.id.ivOpenVip).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RedeemCodeActivity.class.getName(), next.getComponent().getClassName());
        // A non-member has no end date, so the extra is an empty string rather than missing.
        assertEquals("", next.getStringExtra("vip_end_date"));
    }

    /**
     * Registers, signs in and binds services before opening MainActivity, then switches to the Me
     * tab. Each caller passes its own phone number, so accounts stay separate.
     */
    private static Activity openMeTab(String phone) {
        register(phone, "abc123");
        signIn(phone, "abc123");
        bindAppServices();
        Activity main = openMain().get();
        main.findViewById(R.id.main_tab_my).performClick();
        return main;
    }

    private static Dialog waitForPrompt() {
        // A one-element array lets the lambda store the dialog, since a lambda cannot assign a
        // local variable.
        Dialog[] prompt = new Dialog[1];
        waitFor(() -> {
            // Checks every dialog shown so far and keeps one that is still showing and has an
            // alert title. If several match, the last one wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.base_alert_title) != null) {
                    prompt[0] = dialog;
                }
            }
            return prompt[0] != null;
        });
        return prompt[0];
    }
}
