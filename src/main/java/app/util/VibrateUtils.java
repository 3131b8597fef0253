/*
 * Vibrates the device for a given number of milliseconds through the system Vibrator; vibrate2 is
 * the fixed 200 ms case.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

public abstract class VibrateUtils {
    /**
     * 震动提醒
     *
     * @param context 上下文
     */
    public static void vibrate2(Context context) {
        vibrateFor(context, 200);
    }

    /**
     * 震动，手机震动方法
     */
    public static void vibrateFor(Context context, long milliseconds) {
        //获取系统震动服务
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The call returns at once while the vibration runs for the given time.
        vib.vibrate(milliseconds);
    }
}
