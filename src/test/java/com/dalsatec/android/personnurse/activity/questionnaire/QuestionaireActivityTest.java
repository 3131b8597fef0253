package com.dalsatec.android.personnurse.activity.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.newperson.EvalNewPersonActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.ClickThrottle;
import standin.server.AppServer;

/**
 * The questionnaire a new user is offered after completing the profile: answered to the end, it
 * is sent and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionaireActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /** Opens the questionnaire as "Start assessment" does, for a new account signed in. */
    private static Activity start(String phone) {
        register(phone, "abc123");
        signIn(phone, "abc123");
        Activity eval = Robolectric.buildActivity(EvalNewPersonActivity.class,
                new Intent().putExtra("eval_type", "0")).setup().get();
        eval.findViewById(R.id.btn_eval).performClick();
        return Robolectric.buildActivity(QuestionaireActivity.class,
                shadowOf(eval).getNextStartedActivity()).setup().get();
    }

    /** Presses the left button ("next", "finish"), which ignores a press within 500 ms of the last. */
    private static void next(Activity screen) {
        ClickThrottle.lastClickTime = 0;
        screen.findViewById(R.id.btn_q_next).performClick();
    }

    @Test
    public void basicInfoPageHasNoPreviousButton() {
        Activity screen = start("13722200006");

        assertFalse(screen.findViewById(R.id.btn_q_pre).isShown());
    }

    @Test
    public void answersSentAtTheEndOpenTheReport() {
        Activity screen = start("13731310004");
        waitFor(() -> screen.findViewById(R.id.rb_male) != null);
        ((RadioButton) screen.findViewById(R.id.rb_male)).setChecked(true);
        ((TextView) screen.findViewById(R.id.tv_person_age)).setText("1950-01-01");
        ((TextView) screen.findViewById(R.id.tv_person_height)).setText("170");
        ((TextView) screen.findViewById(R.id.tv_person_weight)).setText("65");
        next(screen);

        // Each of the stand-in's three questions: the first option, then the left button.
        for (int question = 0; question < 3; question++) {
            waitFor(() -> screen.findViewById(R.id.rl_questionnaire) != null);
            screen.findViewById(R.id.rl_questionnaire).performClick();
            next(screen);
        }
        // Opened from the new user's evaluation page, it hands the result back to that page.
        waitFor(screen::isFinishing);
        assertEquals(150, shadowOf(screen).getResultCode());
    }
}
