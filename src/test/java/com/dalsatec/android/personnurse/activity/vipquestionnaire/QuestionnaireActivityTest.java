/*
 * Tests the member questionnaire screen. Two tests feed it parsed JSON through onDataLoaded. One
 * checks the first question and its choices. One checks that showNextQuestion skips a question
 * hidden by default, and that the finish label appears on the last visible question. The other
 * tests load from the local AppServer through open. They check a ticked choice comes back after
 * the answers are sent and the screen is reopened. In one case the answers are sent on exit; in
 * the other they are sent by pressing finish when every later question is hidden.
 */
package com.dalsatec.android.personnurse.activity.vipquestionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;
import static testing.Screens.waitForAnswers;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;

/**
 * The member questionnaire shows the first question the server sends with its choices, skips a
 * question hidden until another answer shows it, and offers to finish on the last one; the answers
 * sent on leaving are there when the user opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    /**
     * Three questions. q2 has isDefaultShow NO, and relations is empty, so no answer ever shows
     * it. Moving on from q1 therefore lands on q3, which is also the last.
     */
    private static final String DATA = "{\"questions\":["
            + "{\"id\":\"q1\",\"question\":\"您的睡眠如何？\",\"type\":\"SINGLE_CHOICE\","
            + "\"answers\":[{\"id\":\"a1\",\"name\":\"很好\"},{\"id\":\"a2\",\"name\":\"较差\"}]},"
            + "{\"id\":\"q2\",\"question\":\"较差的原因\",\"type\":\"INPUT_TEXT\",\"isDefaultShow\":\"NO\"},"
            + "{\"id\":\"q3\",\"question\":\"您的职业\",\"type\":\"INPUT_TEXT\"}],"
            + "\"details\":[],\"relations\":[]}";

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void showsFirstQuestionThenSkipsHiddenOne() {
        // Built with no intent; the data below is pushed in directly instead of waiting for the
        // server.
        QuestionnaireActivity screen = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        screen.onDataLoaded(new Gson().fromJson(DATA, QuestionnaireRspData.class));

        TextView title = screen.findViewById(R.id.tv_questionnaire_title);
        assertEquals("您的睡眠如何？", title.getText().toString());
        LinearLayout choices = screen.findViewById(R.id.ll_questionnaire);
        // Both answer names of q1 must appear among the choice rows.
        assertTrue(shows(choices, "很好") && shows(choices, "较差"));

        // q2 is hidden, so the screen goes straight to q3. Because q3 is last, the button switches
        // to the finish label.
        screen.showNextQuestion();
        assertEquals("您的职业", title.getText().toString());
        assertEquals(screen.getString(R.string.v3_questionnaire_finish),
                ((TextView) screen.findViewById(R.id.btn_handle)).getText().toString());
    }

    @Test
    public void answersSentOnLeavingAreThereOnReopening() {
        // Signing in ties the saved answers to this account, so reopening can read them back.
        register("13731310021", "abc123");
        signIn("13731310021", "abc123");
        QuestionnaireActivity screen = open();
        // A user who has answered nothing gets no answers back.
        assertFalse(choice(screen, 1).isChecked());
        // Row 1 of the choice list is the one later checked after reopening.
        choice(screen, 1).setChecked(true);
        // Leaving asks first. The dialog's right button both confirms and sends the answers.
        screen.onExitRequested();
        ShadowDialog.getLatestDialog().findViewById(com.belririo.android.developer.basestyle.R.id.right).performClick();
        // Waits until the server has received the answers; reopening earlier could load the old,
        // empty state.
        waitForAnswers();

        // A fresh screen, loaded from the server, must show the same row checked.
        assertTrue(choice(open(), 1).isChecked());
    }

    @Test
    public void finishesWhenEveryLaterQuestionIsHidden() {
        register("13731310851", "abc123");
        signIn("13731310851", "abc123");
        QuestionnaireActivity screen = open();
        // Replaces the loaded questions so both later questions are hidden and nothing can show
        // them. After q1 there is no visible question left.
        screen.onDataLoaded(new Gson().fromJson("{\"questions\":["
                + "{\"id\":\"q1\",\"question\":\"您的睡眠如何？\",\"type\":\"SINGLE_CHOICE\","
                + "\"answers\":[{\"id\":\"a1\",\"name\":\"很好\"},{\"id\":\"a2\",\"name\":\"一般\"}]},"
                + "{\"id\":\"q2\",\"question\":\"较差的原因\",\"type\":\"INPUT_TEXT\",\"isDefaultShow\":\"NO\"},"
                + "{\"id\":\"q3\",\"question\":\"其他\",\"type\":\"INPUT_TEXT\",\"isDefaultShow\":\"NO\"}],"
                + "\"details\":[],\"relations\":[]}", QuestionnaireRspData.class));
        choice(screen, 1).setChecked(true);
        TextView next = screen.findViewById(R.id.btn_handle);
        // The first press finds no visible next question, so the button turns into finish instead
        // of moving on.
        next.performClick();
        // Gives the screen's delayed main-looper work 300 ms of simulated time to run before the
        // label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.v3_questionnaire_finish), next.getText().toString());
        // The second press, now on finish, sends the answers.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForAnswers();

        assertTrue(choice(open(), 1).isChecked());
    }

    /**
     * questions is set only once the server's questionnaire has loaded, so callers may read choice
     * rows straight away.
     */
    private static QuestionnaireActivity open() {
        QuestionnaireActivity screen = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        waitFor(() -> screen.questions != null);
        return screen;
    }

    private static CheckBox choice(QuestionnaireActivity screen, int row) {
        // row is a child index of the choice list, and each row holds its checkbox under
        // cb_questionnaire.
        return ((LinearLayout) screen.findViewById(R.id.ll_questionnaire)).getChildAt(row).findViewById(R.id.cb_questionnaire);
    }
}
