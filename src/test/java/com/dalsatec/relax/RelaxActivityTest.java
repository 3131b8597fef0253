/*
 * Opens RelaxActivity, taps the title icon and checks that the help dialog shows the programme
 * text. AppServer starts before each test, and the app services are bound inside the test before
 * the activity is built.
 */
package com.dalsatec.relax;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.bindAppServices;
import static testing.Screens.shows;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;

/** The sleep relaxation screen's help, opened from its title bar. */
@RunWith(RobolectricTestRunner.class)
public class RelaxActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void titleHelpShowsTheProgrammeParts() {
        bindAppServices();
        // The services are bound first so they already exist when setup() runs the activity's
        // start-up.
        RelaxActivity screen = Robolectric.buildActivity(RelaxActivity.class).setup().get();

        screen.findViewById(com.dalsatec.common.R.id.ivTitle).performClick();
        // Idling runs the posted work that shows the help dialog, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();

        // The title help reads src/main/assets/relaxtitle.json.
        View help = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // shows searches the whole decor view of the dialog's window, which holds both the title
        // and the body text.
        assertTrue(shows(help, "What sleep relaxation does"));
        assertTrue(shows(help, "Relax one part of your body after another while the bed massages your legs."));
    }
}
