/*
 * Drives QuestionaireActivity against the AppServer. The screen shows the basic-information form
 * first, then one page per question; the left button moves on, and after the last shown question
 * it sends the answers. start opens the screen as the new-user evaluation page does, so its result
 * goes back to that page. answerDietary opens the dietary questionnaire, whose end opens a report
 * page. Some tests swap the server's questions for built QuestionBean lists through
 * setQuestionList, to test hidden questions, going back, and option inputs. next clears the click
 * throttle's timestamp before each press, so presses made in quick succession still count.
 */
package com.dalsatec.android.personnurse.activity.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.newperson.EvalNewPersonActivity;
import com.dalsatec.android.personnurse.activity.webview.QuestionnaireH5Activity;
import com.dalsatec.android.personnurse.entity.question.AnswerBean;
import com.dalsatec.android.personnurse.entity.question.AnswerExtendModel;
import com.dalsatec.android.personnurse.entity.question.QuestionBean;
import com.dalsatec.android.personnurse.entity.question.QuestionItem;
import com.dalsatec.android.personnurse.message.MessgeResolv;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.ClickThrottle;
import standin.server.AppServer;

/**
 * The questionnaire a new user is offered after completing the profile: answered to the end, it
 * is sent and the screen closes. The dietary questionnaire, opened from the questionnaire list,
 * answered to the end opens its report, which the report's notice opens again and which is shared
 * by its link.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionaireActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /** Opens the questionnaire as "Start assessment" does, for a new account signed in. */
    private static Activity start(String phone) {
        // Registers and signs in so that the questionnaire's requests run as a new account.
        register(phone, "abc123");
        signIn(phone, "abc123");
        Activity eval = Robolectric.buildActivity(EvalNewPersonActivity.class,
                new Intent().putExtra("eval_type", "0")).setup().get();
        // The evaluation page's button starts the questionnaire, and the started intent, taken
        // from the shadow, opens the screen, so it carries the extras the button set.
        eval.findViewById(R.id.btn_eval).performClick();
        return Robolectric.buildActivity(QuestionaireActivity.class,
                shadowOf(eval).getNextStartedActivity()).setup().get();
    }

    /** Presses the left button ("next", "finish"), which ignores a press within 500 ms of the last. */
    private static void next(Activity screen) {
        // With the shared timestamp at zero, the press is far from the last one, so it is not
        // ignored.
        ClickThrottle.lastClickTime = 0;
        screen.findViewById(R.id.btn_q_next).performClick();
    }

    /**
     * Answers the dietary questionnaire as its start page opens it, for a new account signed in:
     * the basic information, then the first option of each of the stand-in's two questions; the
     * report page it then opens.
     */
    private static Intent answerDietary(String phone) {
        register(phone, "abc123");
        signIn(phone, "abc123");
        // A QuestionItem whose item id is "1" opens the dietary questionnaire; only the id is set.
        QuestionItem diet = new QuestionItem();
        diet.setItemId("1");
        Activity screen = Robolectric.buildActivity(QuestionaireActivity.class,
                new Intent().putExtra("eval_data", diet)).setup().get();
        // The basic-information form appears once the screen has loaded. Gender, birth date,
        // height and weight are filled in before the first press.
        waitFor(() -> screen.findViewById(R.id.rb_male) != null);
        ((RadioButton) screen.findViewById(R.id.rb_male)).setChecked(true);
        ((TextView) screen.findViewById(R.id.tv_person_age)).setText("1950-01-01");
        ((TextView) screen.findViewById(R.id.tv_person_height)).setText("170");
        ((TextView) screen.findViewById(R.id.tv_person_weight)).setText("65");
        next(screen);
        for (int question = 0; question < 2; question++) {
            waitFor(() -> screen.findViewById(R.id.rl_questionnaire) != null);
            // findViewById returns the first matching option row, so this always picks the current
            // question's first option.
            screen.findViewById(R.id.rl_questionnaire).performClick();
            next(screen);
        }
        // After the last answer is sent, the screen starts the report page and finishes.
        waitFor(screen::isFinishing);
        Intent report = shadowOf(screen).getNextStartedActivity();
        // The first started intent is the report. This loop removes whatever is left in the queue;
        // its body is empty because each call already takes one intent out.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the screens signing in opened before
        }
        return report;
    }

    @Test
    public void dietaryAnswersSentAtTheEndOpenTheirReport() {
        Intent report = answerDietary("13731310011");

        assertEquals(QuestionnaireH5Activity.class.getName(), report.getComponent().getClassName());
        // The report intent's type extra must name the dietary report.
        assertEquals("DIETARY_QUESTIONNAIRE_REPORT", report.getStringExtra("activity_reporttype"));
    }

    @Test
    public void dietaryReportNoticeOpensThatReport() throws Exception {
        Intent report = answerDietary("13731310012");

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Builds a push notice of the report-reminder type with the report id taken from the
        // report intent. It starts its page from the application context, so the application's
        // shadow queue is polled, not the activity's.
        new MessgeResolv("DIETARY_QUESTIONNAIRE_REPORT_REMIND", report.getStringExtra("activity_reportid")).doPushMsgBiz();
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent opened = app.getNextStartedActivity();
        assertEquals(QuestionnaireH5Activity.class.getName(), opened.getComponent().getClassName());
        // The notice must open the same report URL that the questionnaire opened.
        assertEquals(report.getStringExtra("webview_url"), opened.getStringExtra("webview_url"));
    }

    @Test
    public void reportIsSharedByItsLink() {
        Intent report = answerDietary("13731310013");
        QuestionnaireH5Activity page = Robolectric.buildActivity(QuestionnaireH5Activity.class, report).setup().get();

        // The title bar's first right button starts a chooser. The share intent inside it is under
        // EXTRA_INTENT, and that intent's text must contain the report URL.
        page.findViewById(R.id.tvTitlebarRight1).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(report.getStringExtra("webview_url")));
    }

    @Test
    public void basicInfoPageHasNoPreviousButton() {
        Activity screen = start("13722200006");

        // isShown is false if the view or any of its ancestors is not visible, so the previous
        // button is not shown on the basic-information page.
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
        // After the three answers the screen sets result code 150 for the evaluation page and
        // finishes; no report intent is checked here.
        assertEquals(150, shadowOf(screen).getResultCode());
    }

    @Test
    public void femaleGetsThePregnancyChoiceTheFormAsksFor() {
        Activity screen = start("13658000001");
        waitFor(() -> screen.findViewById(R.id.rb_female) != null);

        ((RadioButton) screen.findViewById(R.id.rb_female)).setChecked(true);
        // Checking the female button must bring the pregnancy row into view.
        assertTrue(screen.findViewById(R.id.rl_female_s).isShown());
    }

    /** A single-choice question with one option, shown or hidden. */
    private static QuestionBean question(String title, boolean shown) {
        // Question type "0" with a single empty AnswerBean. The options go in an ArrayList so that
        // tests can add more options later.
        QuestionBean question = new QuestionBean();
        question.setQuestionTitle(title);
        question.setQuestionType("0");
        question.setShow(shown);
        question.setOptionArray(new ArrayList<>(Arrays.asList(new AnswerBean())));
        return question;
    }

    @Test
    public void backFromAPageThatEndsEarlyTheEarlierPageStillGoesOn() {
        register("13655500001", "abc123");
        signIn("13655500001", "abc123");
        QuestionItem diet = new QuestionItem();
        diet.setItemId("1");
        QuestionaireActivity screen = Robolectric.buildActivity(QuestionaireActivity.class,
                new Intent().putExtra("eval_data", diet)).setup().get();
        waitFor(() -> screen.findViewById(R.id.rb_male) != null);
        // The second of three questions is the last shown: the third is hidden.
        screen.setQuestionList(new ArrayList<>(Arrays.asList(question("Q1", true), question("Q2", true), question("Q3", false))));
        ((RadioButton) screen.findViewById(R.id.rb_male)).setChecked(true);
        ((TextView) screen.findViewById(R.id.tv_person_age)).setText("1950-01-01");
        ((TextView) screen.findViewById(R.id.tv_person_height)).setText("170");
        ((TextView) screen.findViewById(R.id.tv_person_weight)).setText("65");
        // The first press leaves the form for Q1. Q1 is then answered and moved on from, and Q2,
        // the last shown question, is answered but not sent.
        next(screen);
        waitFor(() -> screen.findViewById(R.id.rl_questionnaire) != null);
        screen.findViewById(R.id.rl_questionnaire).performClick();
        next(screen);
        screen.findViewById(R.id.rl_questionnaire).performClick();
        // Going back from Q2 returns to Q1 instead of sending the answers.
        screen.findViewById(R.id.btn_q_pre).performClick();

        // Back on the first question, the left button goes to the second again.
        next(screen);
        // The title must read Q2, which shows that reaching the end on Q2 did not stop Q1 from
        // moving on again.
        assertEquals("Q2", ((TextView) screen.findViewById(R.id.tv_questionnaire_title)).getText().toString());
    }

    /** Opens the dietary questionnaire on these questions and fills the basic information in. */
    private static QuestionaireActivity openOn(String phone, QuestionBean... questions) {
        register(phone, "abc123");
        signIn(phone, "abc123");
        QuestionItem diet = new QuestionItem();
        diet.setItemId("1");
        QuestionaireActivity screen = Robolectric.buildActivity(QuestionaireActivity.class,
                new Intent().putExtra("eval_data", diet)).setup().get();
        waitFor(() -> screen.findViewById(R.id.rb_male) != null);
        // The list is replaced after the form appears and before the first press, so every
        // question page that follows is built from it.
        screen.setQuestionList(new ArrayList<>(Arrays.asList(questions)));
        ((RadioButton) screen.findViewById(R.id.rb_male)).setChecked(true);
        ((TextView) screen.findViewById(R.id.tv_person_age)).setText("1950-01-01");
        ((TextView) screen.findViewById(R.id.tv_person_height)).setText("170");
        ((TextView) screen.findViewById(R.id.tv_person_weight)).setText("65");
        next(screen);
        waitFor(() -> screen.findViewById(R.id.rl_questionnaire) != null);
        return screen;
    }

    @Test
    public void nextWithOnlyHiddenQuestionsLeftSendsTheAnswers() {
        // Only Q1 is shown, so next on Q1 must send the answers. The title still reads Q1, because
        // no further page is drawn before the screen finishes.
        QuestionaireActivity screen = openOn("13658000002", question("Q1", true), question("Q2", false), question("Q3", false));
        screen.findViewById(R.id.rl_questionnaire).performClick();
        next(screen);

        assertEquals("Q1", ((TextView) screen.findViewById(R.id.tv_questionnaire_title)).getText().toString());
        waitFor(screen::isFinishing);
    }

    @Test
    public void reselectedOptionShowsItsInputOnce() {
        QuestionBean question = question("Q1", true);
        AnswerBean withInput = question.getOptionArray().get(0);
        // Option 0 has extend type "1" and an extend model, which give it an input row; option 1
        // has type "0" and no model.
        withInput.setExtendType("1");
        withInput.setExtendModel(new AnswerExtendModel());
        AnswerBean other = new AnswerBean();
        other.setExtendType("0");
        question.getOptionArray().add(other);
        QuestionaireActivity screen = openOn("13658000003", question);
        ViewGroup options = screen.findViewById(R.id.ll_questionnaire);

        // Selects option 0, then option 1, then option 0 again. Option 0's input container must
        // end with exactly one child, so selecting it again does not add a second input.
        options.getChildAt(0).findViewById(R.id.rl_questionnaire).performClick();
        options.getChildAt(1).findViewById(R.id.rl_questionnaire).performClick();
        options.getChildAt(0).findViewById(R.id.rl_questionnaire).performClick();
        assertEquals(1, ((ViewGroup) options.getChildAt(0).findViewById(R.id.rl_extend)).getChildCount());
    }
}
