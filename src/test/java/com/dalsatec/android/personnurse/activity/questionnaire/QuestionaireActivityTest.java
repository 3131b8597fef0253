package com.dalsatec.android.personnurse.activity.questionnaire;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.personnurse.activity.newperson.EvalNewPersonActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/** The questionnaire a new user is offered after completing the profile. */
@RunWith(RobolectricTestRunner.class)
public class QuestionaireActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void basicInfoPageHasNoPreviousButton() {
        register("13722200006", "abc123");
        signIn("13722200006", "abc123");
        Activity eval = Robolectric.buildActivity(EvalNewPersonActivity.class,
                new Intent().putExtra("eval_type", "0")).setup().get();
        eval.findViewById(R.id.btn_eval).performClick();
        Activity screen = Robolectric.buildActivity(QuestionaireActivity.class,
                shadowOf(eval).getNextStartedActivity()).setup().get();

        assertFalse(screen.findViewById(R.id.btn_q_pre).isShown());
    }
}
