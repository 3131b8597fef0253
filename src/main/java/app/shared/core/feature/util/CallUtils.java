/*
 * Puts "tel:" in front of the number, parses that as a URI and starts an ACTION_DIAL intent with
 * the given context. Nothing else is checked or stored.
 */
package app.shared.core.feature.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls: opens the dialer with the number filled in (no call permission is needed, the
 * user places the call).
 */
public class CallUtils {

    public static void call(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }
}
