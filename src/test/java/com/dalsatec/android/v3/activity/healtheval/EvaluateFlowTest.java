package com.dalsatec.android.v3.activity.healtheval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.data.evaluate.EvaluateCommand;
import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.client.main.feature.adapter.MessageAdapter;
import standin.server.AppServer;

/**
 * The health evaluation flow: profile editing, a service opening its start screen, the start
 * screen, an evaluation's questions answered to its end, and resuming the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateFlowTest {

    /**
     * Runs before every test, including those that never reach the server, so no test depends on
     * another having started it.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Runs every task queued on the main looper, so posted work, such as a dialog being shown, has
     * happened before the next step reads it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageListsTheServersServices() {
        HealthEvalActivty screen = Robolectric.buildActivity(HealthEvalActivty.class).setup().get();
        // The service list arrives asynchronously, so the test polls until the adapter holds the
        // two services this page gets.
        waitFor(() -> screen.adapter.getItemCount() == 2);
        // A RecyclerView creates and binds its rows only when laid out, so it is measured and
        // given a 1080 by 1920 frame before its text is searched.
        screen.mRecyclerView.measure(0, 0);
        screen.mRecyclerView.layout(0, 0, 1080, 1920);
        assertTrue(shows(screen.mRecyclerView, "Blood pressure risk evaluation"));
        assertEquals("https://mobile.sleepdata.example/article/1209.html", screen.articleUrl);
    }

    @Test
    public void serviceOpensItsStartScreenWhichAsksForTheMissingProfile() {
        // A newly registered user has no profile yet, which is what makes the start screen ask for
        // one.
        register("13731310005", "abc123");
        signIn("13731310005", "abc123");
        HealthEvalActivty home = Robolectric.buildActivity(HealthEvalActivty.class).setup().get();
        waitFor(() -> home.adapter.getItemCount() == 2);
        home.mRecyclerView.measure(0, 0);
        home.mRecyclerView.layout(0, 0, 1080, 1920);
        // Tapping the first row opens that service's start screen; the wait below polls until the
        // recorded start is of that class, because the click's work can finish after performClick
        // returns.
        home.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null && EvaluateUnderstandingActivity.class.getName()
                .equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        // getNextStartedActivity removes the intent that peek only looked at, so later checks see
        // only newer starts.
        Intent next = shadowOf(home).getNextStartedActivity();

        EvaluateUnderstandingActivity start = Robolectric.buildActivity(EvaluateUnderstandingActivity.class, next).setup().get();
        // For this user the VIP way to begin stays hidden.
        assertEquals(View.GONE, start.rlBeginVip.getVisibility());
        // With the profile missing, beginning brings up the profile dialog instead of the chat;
        // its weight field being shown proves which dialog it is.
        start.findViewById(R.id.rl_begin_evaluate).performClick();
        waitFor(() -> start.dialog != null && start.dialog.isShowing());
        assertTrue(start.dialog.findViewById(R.id.et_weight).isShown());
    }

    /** The activity the screen started last, once it is one of that class. */
    private static Intent started(android.app.Activity screen, Class<?> next) {
        // peekNextStartedActivity leaves the intent in place while polling, and only the return
        // below takes it, so the helper can be called once for each screen in a chain.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null
                && next.getName().equals(shadowOf(screen).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The chat laid out, and its row at that position. */
    private static MessageAdapter.Holder row(EvaluateMsgActivity chat, int position) {
        // Lays the list out on every call, because rows added since the last layout have no view
        // holder until then.
        chat.msgRecycle.measure(0, 0);
        chat.msgRecycle.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null when that row is not laid out within the
        // 1920 pixel frame, and the caller's click would then fail.
        return (MessageAdapter.Holder) chat.msgRecycle.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void evaluationAsksItsQuestionsAndEndsWithTheAnswers() {
        // Wang Fang's profile is complete.
        signIn("13700000001", "abc123");
        HealthEvalActivty home = Robolectric.buildActivity(HealthEvalActivty.class).setup().get();
        waitFor(() -> home.adapter.getItemCount() == 2);
        home.mRecyclerView.measure(0, 0);
        home.mRecyclerView.layout(0, 0, 1080, 1920);
        home.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        EvaluateUnderstandingActivity start = Robolectric.buildActivity(EvaluateUnderstandingActivity.class,
                started(home, EvaluateUnderstandingActivity.class)).setup().get();
        start.findViewById(R.id.rl_begin_evaluate).performClick();
        EvaluateMsgActivity chat = Robolectric.buildActivity(EvaluateMsgActivity.class,
                started(start, EvaluateMsgActivity.class)).setup().get();

        // The chat opens with one message, the evaluation's introduction; the guide on its row is
        // the Start button that text speaks of.
        waitFor(() -> chat.messages.size() == 1);
        assertEquals("This evaluation asks a few short questions about your sleep. Tap Start when you are ready.",
                chat.messages.get(0).getMsg());
        row(chat, 0).guide.performClick();
        waitFor(() -> chat.dialog != null && chat.dialog.isShowing());
        ViewGroup choices = chat.dialog.findViewById(R.id.fl_chooser);
        // Child 1 of the chooser is the second choice, which the summary below shows as 6 to 8
        // hours for the first question.
        choices.getChildAt(1).performClick();

        // After each answer, the next question becomes the last message and the dialog is shown
        // again for it.
        waitFor(() -> "What wakes you at night?".equals(chat.messages.get(chat.messages.size() - 1).getMsg())
                && chat.dialog.isShowing());
        ViewGroup several = chat.dialog.findViewById(R.id.fl_chooser);
        // This question takes several answers: the first two choices are both picked, and only the
        // submit button sends them, giving Noise, Going to the toilet in the summary, joined by a
        // comma and a space.
        several.getChildAt(0).performClick();
        several.getChildAt(1).performClick();
        chat.dialog.findViewById(R.id.bt_submit).performClick();

        // The third question takes a number typed into the dialog's field, and the 2 typed here
        // comes back unchanged in the summary.
        waitFor(() -> chat.messages.get(chat.messages.size() - 1).getMsg().startsWith("How many cups")
                && chat.dialog.isShowing());
        ((EditText) chat.dialog.findViewById(R.id.et_input_number)).setText("2");
        chat.dialog.findViewById(R.id.bt_submit).performClick();

        // The last message carries a guide labelled 查看报告, meaning view report. The message before
        // it sums up every question with its answer, one per line, in the order asked.
        waitFor(() -> "查看报告".equals(chat.messages.get(chat.messages.size() - 1).getTextGuide()));
        assertEquals("The evaluation is finished. Your answers:\n"
                + "How many hours do you usually sleep at night? 6 to 8 hours\n"
                + "What wakes you at night? Noise, Going to the toilet\n"
                + "How many cups of coffee or tea do you drink a day? 2", chat.messages.get(chat.messages.size() - 2).getMsg());
        // Tapping that guide opens the web view on the report, whose address ends with the chat's
        // service id.
        row(chat, chat.messages.size() - 1).guide.performClick();
        assertTrue(started(chat, WebViewActivity.class).getStringExtra("webview_url").endsWith("outServiceId=" + chat.serviceId));
    }

    @Test
    public void profileDialogRefusesAFourDigitHeight() {
        HealthEvalActivty screen = Robolectric.buildActivity(HealthEvalActivty.class).setup().get();
        // Tapping the profile area opens the dialog, and idling the looper lets the dialog be
        // shown before its fields are filled.
        screen.findViewById(R.id.ll_infos).performClick();
        idle();
        View dialog = screen.dialog.findViewById(R.id.rl_dialog);
        ((EditText) dialog.findViewById(R.id.et_height)).setText("1705");
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("65");
        ((TextView) dialog.findViewById(R.id.tv_birthday)).setText("1990-01-01");
        // The first submit has no gender chosen, so the gender prompt comes before any check of
        // the four-digit height.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.health_eval_gender), ShadowToast.getTextOfLatestToast());
        // Gender is set on the screen's field directly, not through the dialog's controls.
        screen.gender = "MALE";
        dialog.findViewById(R.id.btn_submit).performClick();
        // With every field present, the height 1705 is refused for having more than three digits.
        assertEquals("身高值不能超过3位数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bmiTagFollowsTheBands() {
        HealthEvalActivty screen = Robolectric.buildActivity(HealthEvalActivty.class).setup().get();
        // 65 kg at 170 cm gives a BMI of 65 / 1.7² ≈ 22.5, which must be tagged normal weight.
        screen.renderBmi("65", "170");
        assertTrue(shows(screen.flTag, "体重正常"));
        // 81 kg at the same height gives 81 / 2.89 ≈ 28.0, which must be tagged obese.
        screen.renderBmi("81", "170");
        assertTrue(shows(screen.flTag, "体重肥胖"));
        // 53 kg gives 53 / 2.89 ≈ 18.3, which must be tagged underweight.
        screen.renderBmi("53", "170");
        assertTrue(shows(screen.flTag, "体重偏低"));
    }

    @Test
    public void unsetHeightIsNotTaggedObese() {
        HealthEvalActivty screen = Robolectric.buildActivity(HealthEvalActivty.class).setup().get();
        // A height of 0 would divide the weight by zero; whatever the tag then shows, it must not
        // read obese.
        screen.renderBmi("65", "0");
        assertFalse(shows(screen.flTag, "体重肥胖"));
    }

    private static EvaluateUnderstandingActivity start(String check) {
        // Builds the start screen from its intent alone, with the service and the check data
        // parsed from JSON, so each case decides the VIP offer from the check data given here.
        Intent intent = new Intent().putExtra("healthitemservice", new HealthItemService("Sleep risk", "11", "5", "NORMAL"))
                .putExtra("health_check_data", new Gson().fromJson(check, EvaluateCheckData.class));
        return Robolectric.buildActivity(EvaluateUnderstandingActivity.class, intent).setup().get();
    }

    @Test
    public void membersAreOfferedTheVipEvaluation() {
        // A VIP member gets the start1 wording and the VIP begin option.
        EvaluateUnderstandingActivity member = start("{\"vipLevel\":\"VIP\"}");
        assertEquals(member.getString(R.string.v3_health_eval_start1), member.tvBegin.getText().toString());
        assertEquals(View.VISIBLE, member.rlBeginVip.getVisibility());
        // A normal member with one invite reward is offered the VIP option too; with none, the
        // plain wording shows and the option is hidden.
        EvaluateUnderstandingActivity invited = start("{\"vipLevel\":\"NORMAL\",\"inviteRewardCount\":\"1\"}");
        assertEquals(View.VISIBLE, invited.rlBeginVip.getVisibility());
        EvaluateUnderstandingActivity other = start("{\"vipLevel\":\"NORMAL\",\"inviteRewardCount\":\"0\"}");
        assertEquals(other.getString(R.string.v3_health_eval_start), other.tvBegin.getText().toString());
        assertEquals(View.GONE, other.rlBeginVip.getVisibility());
    }

    @Test
    public void resumedChatShowsItsHistoryAndRefusesASecondStart() {
        Gson gson = new Gson();
        ArrayList<EvaluateCommand> history = new ArrayList<>();
        // The history holds commands parsed with Gson in the JSON shape they take: the chat's
        // opening question, then the user's answer.
        history.add(gson.fromJson("{\"opType\":\"START_CONFIRM\",\"content\":\"Shall we begin?\"}", EvaluateCommand.class));
        history.add(gson.fromJson("{\"opType\":\"NORMAL_ANSWER\",\"content\":\"About 7 hours\"}", EvaluateCommand.class));
        // The history goes in through putParcelableArrayListExtra, so EvaluateCommand must
        // implement Parcelable for this to compile.
        Intent intent = new Intent().putExtra("title", "Sleep risk").putExtra("outServiceId", "900")
                .putParcelableArrayListExtra("history", history);
        EvaluateMsgActivity screen = Robolectric.buildActivity(EvaluateMsgActivity.class, intent).setup().get();
        // Idling lets the restored messages reach the list before it is laid out and searched.
        idle();
        screen.msgRecycle.measure(0, 0);
        screen.msgRecycle.layout(0, 0, 1080, 1920);
        assertTrue(shows(screen.msgRecycle, "Shall we begin?"));
        assertTrue(shows(screen.msgRecycle, "About 7 hours"));
        // Clears earlier toasts so that the toast read below can only come from the second start.
        ShadowToast.reset();
        // A START action on a chat that already has history is refused with a toast meaning it
        // cannot start again.
        screen.onActionReceived("START");
        assertEquals("不能重复开始", ShadowToast.getTextOfLatestToast());
    }
}
