/*
 * Starts SmartPensionMainActivity under Robolectric against the local AppServer and checks what it
 * requests at start. The two agreement tests first advance the main looper 600 ms. One then
 * inspects the WebView's last loaded URL; the other presses nextButton and polls the agreement
 * state through ask. The location test broadcasts a fix to the screen and polls the user info
 * until the latitude appears. ask here repeats the POST helper of SmartMyOrderActivityTest.
 */
package com.dalsatec.android.smartpension.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * What the smart-pension main screen sends at its start: the agreement accepted on the first
 * launch (its page asked over https), and each location fix of the app's location service.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPensionStartTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /** What the stand-in answers the signed-in user for a path. */
    private static String ask(String path) {
        // POSTs "{}" to the server path under /INS-MOBILE and returns the response body. Any
        // IOException comes out as UncheckedIOException.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(AppServer.ADDRESS) + "/INS-MOBILE" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void theAgreementAcceptedOnTheFirstLaunchIsKept() {
        Screens.register("13621210004", "abc12345");
        Screens.signIn("13621210004", "abc12345");
        SmartPensionMainActivity screen = Robolectric.buildActivity(SmartPensionMainActivity.class).setup().get();
        // Moves the main looper's clock forward 600 ms, so work posted with a delay up to that
        // long runs before the button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.nextButton.performClick();
        // The test passes once the server's read state no longer contains UNREAD.
        waitFor(() -> !ask("/api/v3/person/getAgreementReadState").contains("UNREAD"));
    }

    @Test
    public void theFirstLaunchAgreementPageIsAskedOverHttps() {
        // No account is signed in here; only the scheme of the loaded page is checked.
        SmartPensionMainActivity screen = Robolectric.buildActivity(SmartPensionMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // getLastLoadedUrl returns the URL of the last loadUrl call, as recorded by Robolectric's
        // WebView shadow.
        assertTrue(shadowOf(screen.webView).getLastLoadedUrl().startsWith("https://"));
    }

    @Test
    public void aLocationFixIsSentToTheServer() {
        Screens.register("13621210005", "abc12345");
        Screens.signIn("13621210005", "abc12345");
        SmartPensionMainActivity screen = Robolectric.buildActivity(SmartPensionMainActivity.class).setup().get();
        // What the location service broadcasts on a fix; its location client (a stand-in) gets none.
        screen.sendBroadcast(new Intent("broadcast_message_location").setPackage(screen.getPackageName())
                .putExtra("location_latitude", "30.274084").putExtra("location_longitude", "120.155070"));
        // The fix is checked on the server, where the user info must carry the broadcast latitude
        // as a quoted string.
        waitFor(() -> ask("/api/v4/person/getMySectionUserInfo").contains("\"latitude\":\"30.274084\""));
    }
}
