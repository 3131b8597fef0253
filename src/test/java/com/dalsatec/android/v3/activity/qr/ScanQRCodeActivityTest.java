/*
 * Feeds scanned text straight to the scan screen's g1 method, in place of a camera result, and
 * checks what follows. A bed device code starts the bed binding screen; any other text shows an
 * error toast and closes the scanner.
 */
package com.dalsatec.android.v3.activity.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Scanning: a bed's code opens its binding; any other code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {

    @Test
    public void bedCodeOpensTheBinding() {
        Intent intent = new Intent().putExtra("BINDBED_TYPE", 1);
        ScanQRCodeActivity screen = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        // The spaces around the code and its trailing newline are stripped before it is passed on
        // as DEVICE_ID.
        screen.g1(" KSWF00A1 \n");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BindBedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KSWF00A1", next.getStringExtra("DEVICE_ID"));
    }

    @Test
    public void otherCodeIsRefused() {
        ScanQRCodeActivity screen = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        screen.g1("https://example.org/x");
        assertEquals(screen.getString(R.string.scan_qrcode_error), ShadowToast.getTextOfLatestToast());
        // isFinishing shows that the scanner closes itself after the toast, not just shows it.
        assertTrue(screen.isFinishing());
    }
}
