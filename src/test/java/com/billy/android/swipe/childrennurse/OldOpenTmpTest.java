package com.billy.android.swipe.childrennurse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OldOpenTmpTest {
    private void open(Class<? extends Activity> c, Intent i) {
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            System.out.println("OPENED " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("FAILED " + c.getSimpleName() + ": " + t);
            Throwable x = t; while (x.getCause() != null) x = x.getCause();
            System.out.println("  cause: " + x);
            for (StackTraceElement e : x.getStackTrace()) { if (e.getClassName().contains("billy") || e.getClassName().contains("childcare") || e.getClassName().contains("nurse")) { System.out.println("   at " + e); } }
        }
    }
    private Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }
    @Test
    public void openAll() {
        Class[] cs = {com.billy.android.swipe.childrennurse.activity.login.LoginActivity.class,
            com.billy.android.swipe.childrennurse.activity.MainActivity.class,
            com.billy.android.swipe.childrennurse.old.activity.OldMainActivity.class,
            com.billy.android.swipe.childrennurse.activity.healthchange.LifeDataActivity.class,
            com.billy.android.swipe.childrennurse.activity.login.ResetPasswordActivity.class,
            com.billy.android.swipe.childrennurse.activity.follow.FollowActivity.class,
            com.billy.android.swipe.childrennurse.old.activity.person.PersonCenterActivity.class,
            com.billy.android.swipe.childrennurse.old.activity.person.PersonMessageActivity.class,
            com.billy.android.swipe.childrennurse.old.activity.person.UpdataPasswordActivity.class,
            com.billy.android.swipe.childrennurse.activity.healthchange.BloodOxygenSaturationActivity.class,
            com.billy.android.swipe.childrennurse.activity.healthchange.UricAcidActivity.class};
        for (Class c : cs) open(c, in(c));
    }
}
