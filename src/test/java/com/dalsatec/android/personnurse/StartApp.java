/*
 * Walks the app through its first-run screens inside Robolectric and saves a record of each one.
 * start() boots AppServer and the app services, then resolves the manifest's launcher activity
 * into an explicit intent. It then loops: build the activity from the current intent, let it
 * settle briefly, write it, run the scripted action for its exact class, settle up to the wait,
 * and take the next intent it started. settle() and write() share the static counters shown and
 * toasts, so screen files are numbered in order and each toast is reported on only one screen.
 */
package com.dalsatec.android.personnurse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.dalsatec.android.personnurse.activity.KsBaseActivity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.dalsatec.android.personnurse.activity.login.PrivacyActivity;
import com.dalsatec.android.personnurse.activity.newperson.EvalNewPersonActivity;
import com.dalsatec.android.personnurse.activity.newperson.ImproveInfoActivity;
import com.dalsatec.android.personnurse.activity.person.BindDeviceActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import standin.server.AppServer;
import testing.Screens;

/**
 * The README's start command: starts the server stand-in (stubs/standin/server) that the app's
 * requests go to, then the app as Android would (the Application named in the manifest, then the
 * LAUNCHER activity), and writes what each screen shows, as its visible text and a PNG, under
 * target/start/. It follows the screens the app opens, waiting up to start.wait seconds (default
 * 3) on each, for at most start.screens screens (default 10), and does on them what a new user
 * does: agrees to the privacy terms, signs in on the login screen with the SMS code the stand-in
 * sends to its phone (start.phone, default 13900000000; a wrong code is tried first and refused),
 * which makes its account, completes the profile, skips the questionnaire and the device binding,
 * and reaches the home screen, whose person tabs list the follows the stand-in holds for that phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Output directory, read once when the class loads; start() creates it with mkdirs before the
     * first write.
     */
    private static final File out = new File(System.getProperty("start.out", "target/start"));
    /**
     * Count of screens written so far. It both numbers the files and bounds the loop, and the
     * login action's extra write also counts toward start.screens.
     */
    private static int shown;
    /**
     * How many toasts have already been reported. write() appends a toast line only when
     * ShadowToast's count has grown past this.
     */
    private static int toasts;

    @Test
    public void start() throws Exception {
        AppServer.start();
        Screens.bindAppServices();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) throws if the manifest declares no launcher activity, and only the first match is
        // used. setClassName makes the intent explicit, so the loop can read its component as it
        // does for every later intent.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        out.mkdirs();
        // Integer.getInteger and Long.getLong fall back to the default when the property is
        // missing or is not a number.
        int screens = Integer.getInteger("start.screens", 10);
        long wait = Long.getLong("start.wait", 3);
        String phone = System.getProperty("start.phone", "13900000000");
        // Actions are looked up by the activity's exact runtime class, so a subclass of a listed
        // screen gets no action. Map.of also rejects a duplicate key when the class loads.
        Map<Class<?>, Consumer<Activity>> user = Map.of(
                PrivacyActivity.class, screen -> screen.findViewById(R.id.btnAgree).performClick(),
                LoginActivity.class, screen -> {
                    // The count is taken first so the wait ends only on the toast refusing the
                    // wrong code. The screen is then written with that toast before the real code,
                    // Screens.CODE, is entered.
                    int before = ShadowToast.shownToastCount();
                    Screens.fillCodeLogin(screen, phone, "000000");
                    Screens.waitFor(() -> ShadowToast.shownToastCount() > before);
                    write(screen);
                    Screens.fillCodeLogin(screen, phone, Screens.CODE);
                },
                ImproveInfoActivity.class, screen -> Screens.completeProfile(screen, "Li Ming", "172", "68"),
                EvalNewPersonActivity.class, screen -> ((KsBaseActivity<?>) screen).titleRightView.performClick(),
                BindDeviceActivity.class, screen -> screen.findViewById(R.id.btnToExperience).performClick());
        // intent becomes null when a screen starts nothing within its wait, which ends the run
        // early.
        while (shown < screens && intent != null) {
            // setup() takes the activity through create, start and resume and makes it visible.
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // A one-second settle lets the first layout and quick loads appear before capture, and
            // it ends sooner if the screen has already moved on.
            settle(activity, 1);
            write(activity);
            if (user.containsKey(activity.getClass())) {
                user.get(activity.getClass()).accept(activity);
            }
            settle(activity, wait);
            // getNextStartedActivity removes the intent from the queue, so if a screen started
            // several activities only the first is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper for up to seconds of real time, until the screen opens another. */
    private static void settle(Activity activity, long seconds) {
        // For example, with seconds = 3 the loop runs for about 3000 ms of real time. Each pass
        // moves the looper clock 50 ms but sleeps only 20 ms, so delayed posts fire well ahead of
        // real time, while the sleep gives background threads such as network callbacks time to
        // finish.
        long end = System.currentTimeMillis() + seconds * 1000;
        // peek leaves the started intent queued, so start() can still take it afterwards.
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption becomes an AssertionError that fails the run, since the method
                // declares no checked exception.
                throw new AssertionError(e);
            }
        }
    }

    /** Writes the screen's text (and the toast shown since the last screen) and its PNG. */
    private static void write(Activity activity) {
        // The pre-increment makes the first file screen-1.
        String name = "screen-" + ++shown;
        String text = activity.getClass().getName() + "\n" + visibleText(activity.getWindow().getDecorView());
        // Only the latest toast's text is written, even if several were shown since the previous
        // write.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            text += "Toast: " + ShadowToast.getTextOfLatestToast() + "\n";
        }
        try {
            Files.write(new File(out, name + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
            savePng(activity.getWindow().getDecorView(), new File(out, name + ".png"));
        } catch (Exception e) {
            // I/O failures are wrapped as an AssertionError because the Consumer lambdas that call
            // write cannot throw checked exceptions.
            throw new AssertionError(e);
        }
        System.out.println("== " + name + " (" + out + "/" + name + ".png)\n" + text);
    }

    /** The text of every shown TextView (buttons and edit fields included), one per line. */
    static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        // isShown is false if the view or any ancestor is hidden or detached. An empty field falls
        // back to its hint, so blank inputs still show what they ask for.
        if (view.isShown() && view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0) {
                shown = ((TextView) view).getHint();
            }
            // getHint can be null, and empty hints are skipped as well.
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        // Children of a hidden group are still visited, but their isShown is false, so they add
        // nothing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(visibleText(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    static void savePng(View root, File file) throws Exception {
        // createBitmap rejects a zero width or height, so a view that has not been laid out yields
        // a 1x1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
