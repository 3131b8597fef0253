/*
 * The shown implementation reads its bed type in parseIntent and uses it in handleResult, so
 * parseIntent has to run before any result is handled.
 */
package com.module.core.entry.scan.capture;

import android.app.Activity;
import android.content.Intent;

/**
 * What the scan screen does with a scanned code: reads what it needs from the screen's intent,
 * then acts on each result.
 */
public interface CaptureHandler {

    void parseIntent(Intent intent);

    void handleResult(Activity activity, String result);
}
