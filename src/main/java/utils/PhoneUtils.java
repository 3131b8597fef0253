/*
 * Validates phone strings with whole-string regular expressions and starts a direct call. The
 * three validity methods share one rule, so changing isPhoneNumber changes all of them;
 * isMobileNumber is a narrower, separate check.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Phone number checks and dialling. */
public class PhoneUtils {

    /** 11 digits (mobile) or 8 digits (landline without area code). */
    public static boolean isPhoneNumber(String phone) {
        // String.matches needs the whole string to match, so 8 or 11 digits pass while 9, 10 or 12
        // fail; null gives false.
        return phone != null && phone.matches("\\d{11}|\\d{8}");
    }

    /** Same as {@link #isPhoneNumber}. */
    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /** Same as {@link #isPhoneNumber}. */
    public static boolean isPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Calls phone at once (ACTION_CALL); the caller must hold the CALL_PHONE permission, or
     * startActivity throws a SecurityException.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
