/*
 * Checks that a camera request from the photo selector goes through PersonFeedbackActivity's own
 * prompt. Once the prompt is confirmed, the screen must ask the system for the permission and
 * report the result back to the selector. Setup grants image reading and opens the gallery through
 * the picture grid helper; that gallery intent is then discarded. A blank fragment is added to act
 * as the requesting selector, and the interceptor is reached through PictureSelectionConfig.
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

/** Feedback: adding a photo, the selector's camera request goes through the app's own prompt. */
@RunWith(RobolectricTestRunner.class)
public class PersonFeedbackActivityTest {

    @Test
    public void confirmingTheCameraPromptAsksForTheCameraAndTellsTheSelector() {
        // Image reading is granted first, so that requestImagePermission can open the gallery; the
        // gallery's intent is taken off the queue below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PersonFeedbackActivity screen = Robolectric.buildActivity(PersonFeedbackActivity.class).setup().get();
        screen.getPicGridHelper().requestImagePermission();
        ShadowLooper.idleMainLooper();
        shadowOf(screen).getNextStartedActivity(); // the gallery
        Fragment selector = new Fragment();
        // commitNow attaches the fragment at once, so the interceptor is given a fragment that is
        // already added to the screen.
        screen.getSupportFragmentManager().beginTransaction().add(selector, "selector").commitNow();

        String[] camera = {Manifest.permission.CAMERA};
        AtomicBoolean told = new AtomicBoolean();
        PictureSelectionConfig.getInstance().permissionsInterceptListener
                .requestPermission(selector, camera, (permissions, granted) -> told.set(granted));
        // Clicks the right button of the latest dialog, which is the app's prompt, to confirm it.
        ShadowDialog.getLatestDialog().findViewById(com.belririo.android.developer.basestyle.R.id.right).performClick();
        ShadowLooper.idleMainLooper();

        Intent ask = shadowOf(screen).getNextStartedActivity();
        // The system request is an activity started with the REQUEST_PERMISSIONS action. Its
        // result is fed back by hand, with CAMERA granted both in the shadow application and in
        // the result extras, and the listener must then receive true.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", camera)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        ShadowLooper.idleMainLooper();
        assertTrue(told.get());
    }
}
