package com.dalsatec.android.v3.activity.sleepeval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalsatec.android.swipe.childrennurse.R;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sleep evaluation form: what it asks for before it sends. */
@RunWith(RobolectricTestRunner.class)
public class SleepEvalTest {

    @Test
    public void submitWithoutSleepDataSaysSo() {
        SleepEvalActivity screen = Robolectric.buildActivity(SleepEvalActivity.class).setup().get();
        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals("未获取到睡眠数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingChoicesAreAskedForInOrder() {
        SleepEvalActivity screen = Robolectric.buildActivity(SleepEvalActivity.class).setup().get();
        Set<Integer> none = Collections.emptySet();
        Set<Integer> one = Collections.singleton(0);
        assertFalse(screen.validateInputs(-1, -1, none, none, none));
        assertEquals("请选择疲劳评估情况", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.validateInputs(R.id.rb_tired_level_same, -1, none, none, none));
        assertEquals("请选择恢复评估情况", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.validateInputs(R.id.rb_tired_level_same, R.id.rb_recover_level_same, one, none, one));
        assertEquals("请选择身体状态情况", ShadowToast.getTextOfLatestToast());
    }
}
