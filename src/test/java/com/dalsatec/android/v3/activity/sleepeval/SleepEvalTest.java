package com.dalsatec.android.v3.activity.sleepeval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Screens.waitFor;

import com.dalsatec.android.swipe.childrennurse.R;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/** The sleep evaluation form: the assessment it shows, and what it asks for before it sends. */
@RunWith(RobolectricTestRunner.class)
public class SleepEvalTest {

    @Test
    public void theFormShowsTheServersAssessment() throws Exception {
        // Only this test starts the server; the validation test calls validateInputs without it.
        AppServer.start();
        SleepEvalActivity screen = Robolectric.buildActivity(SleepEvalActivity.class).setup().get();
        // contentEquals compares the field's CharSequence without converting it, and the wait
        // polls until the server's score has been shown.
        waitFor(() -> "2".contentEquals(screen.tiredScore.getText()));
        assertEquals("3", screen.recoverScore.getText().toString());
    }

    @Test
    public void missingChoicesAreAskedForInOrder() {
        SleepEvalActivity screen = Robolectric.buildActivity(SleepEvalActivity.class).setup().get();
        Set<Integer> none = Collections.emptySet();
        Set<Integer> one = Collections.singleton(0);
        // -1 stands for no checked radio button, as RadioGroup reports it, so the tired choice is
        // asked for first.
        assertFalse(screen.validateInputs(-1, -1, none, none, none));
        assertEquals("请选择疲劳评估情况", ShadowToast.getTextOfLatestToast());
        // With the tired level chosen, the recover level is the next one asked for.
        assertFalse(screen.validateInputs(R.id.rb_tired_level_same, -1, none, none, none));
        assertEquals("请选择恢复评估情况", ShadowToast.getTextOfLatestToast());
        // With both levels chosen and the fourth argument the only empty set, the prompt asks for
        // the body state.
        assertFalse(screen.validateInputs(R.id.rb_tired_level_same, R.id.rb_recover_level_same, one, none, one));
        assertEquals("请选择身体状态情况", ShadowToast.getTextOfLatestToast());
    }
}
