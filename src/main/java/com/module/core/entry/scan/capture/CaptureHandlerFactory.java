/*
 * Supplies the scan handler for a scan screen and defines the one handler it uses.
 * BedCaptureHandler keeps the bed type read from the launching intent. For each scanned text, it
 * either starts the next screen with the device id and that type, or shows an error toast and
 * closes the screen.
 */
package com.module.core.entry.scan.capture;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.activity.bed.WriteDeviceActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import util.ToastUtils;

/**
 * Picks the handler for a scan source. The bed's code ("KSWF..." device id) is the only kind the
 * app scans, so every source gets the bed handler: a bed code opens the binding (bed type 1) or
 * the network setup of the device, anything else is refused and closes the scan screen.
 */
public class CaptureHandlerFactory {

    /**
     * Neither argument is read. Each call returns a new handler whose bed type is 0 until
     * parseIntent runs.
     */
    public static CaptureHandler create(Activity activity, String source) {
        return new BedCaptureHandler();
    }

    public static class BedCaptureHandler implements CaptureHandler {
        public int bedType = 0;

        @Override
        public void parseIntent(Intent intent) {
            bedType = intent.getIntExtra("BINDBED_TYPE", 0);
        }

        @Override
        public void handleResult(Activity activity, String result) {
            // Only the prefix is checked, so any text starting with KSWF is passed on unchanged as
            // the device id.
            if (result.startsWith("KSWF")) {
                Intent intent = new Intent(activity, bedType == 1 ? BindBedActivity.class : WriteDeviceActivity.class);
                intent.putExtra("DEVICE_ID", result);
                intent.putExtra("BINDBED_TYPE", bedType);
                activity.startActivity(intent);
            } else {
                ToastUtils.show(activity.getResources().getString(R.string.scan_qrcode_error));
                activity.finish();
            }
        }
    }
}
