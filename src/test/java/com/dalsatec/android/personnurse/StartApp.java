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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.server.AppServer;

/**
 * The README's start command: starts the server stand-in (stubs/standin/server) that the app's
 * requests go to, then the app as Android would (the Application named in the manifest, then the
 * LAUNCHER activity), and writes what each screen shows, as its visible text and a PNG, under
 * target/start/. It follows the screens the app opens by itself, waiting start.wait seconds
 * (default 3) on each, for at most start.screens screens (default 2).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        int screens = Integer.getInteger("start.screens", 2);
        long wait = Long.getLong("start.wait", 3);
        for (int i = 1; i <= screens && intent != null; i++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            String name = "screen-" + i;
            String text = activity.getClass().getName() + "\n" + visibleText(activity.getWindow().getDecorView());
            Files.write(new File(out, name + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
            savePng(activity.getWindow().getDecorView(), new File(out, name + ".png"));
            System.out.println("== " + name + " (" + out + "/" + name + ".png)\n" + text);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(wait));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The text of every shown TextView (buttons and edit fields included), one per line. */
    static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0) {
                shown = ((TextView) view).getHint();
            }
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(visibleText(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    static void savePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
