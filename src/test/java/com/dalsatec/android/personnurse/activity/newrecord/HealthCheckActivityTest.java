package com.dalsatec.android.personnurse.activity.newrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;

import app.databinding.VipLayoutBinding;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** The health check screen (the heart report's detail), a member service. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void aNonMemberIsOfferedTheRedeemScreen() {
        signIn("13700000001", "abc123");
        HealthCheckActivity screen = Robolectric.buildActivity(HealthCheckActivity.class).setup().get();
        VipLayoutBinding form = (VipLayoutBinding) screen.contentBinding;
        waitFor(() -> screen.getString(R.string.v3_healthcheck_btn).contentEquals(form.btnHealthcheck.getText()));
        assertEquals("The health check is a member service.", form.tvBgTip1.getText().toString());
        form.btnHealthcheck.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RedeemCodeActivity.class.getName(), next.getComponent().getClassName());
    }
}
