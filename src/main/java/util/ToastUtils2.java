/*
 * Every public method is an alias of showText or showResource, and both pick their context through
 * resolve. resolve shares appContext across all calls. A call with a context replaces it; a call
 * without one reuses it, or fills it once from ActivityThread.currentApplication by reflection.
 * showText toasts directly on the main thread and posts to a main-looper Handler from any other
 * thread.
 */
package util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts through {@link Toast}. Callers that pass a context get it used (its
 * application context); the others get the application context remembered from an earlier call,
 * or else the running application. A call from a background thread is posted to the main thread.
 * A null or empty message shows nothing.
 */
public class ToastUtils2 {

    /** Application context remembered from the last call that passed a context. */
    private static Context appContext;

    /**
     * Created on the first call from a background thread, under the class lock, so two threads
     * cannot both create one.
     */
    private static Handler mainHandler;

    public static void show(String message) {
        showText(null, message);
    }

    public static void show(int resId) {
        showResource(null, resId);
    }

    public static void show(Context context, String message) {
        showText(context, message);
    }

    public static void showToast(String message) {
        showText(null, message);
    }

    public static void showToast(int resId) {
        showResource(null, resId);
    }

    public static void showToast(Context context, String message) {
        showText(context, message);
    }

    public static void showText(String message) {
        showText(null, message);
    }

    public static void showMessage(String message) {
        showText(null, message);
    }

    public static void toast(String message) {
        showText(null, message);
    }

    public static void toast(Context context, String message) {
        showText(context, message);
    }

    public static void showWithContext(Context context, String message) {
        showText(context, message);
    }

    public static void showContextToast(Context context, String message) {
        showText(context, message);
    }

    public static void showRes(int resId) {
        showResource(null, resId);
    }

    public static void d(String message) {
        // Shows a toast like the other aliases; nothing is written to the log.
        showText(null, message);
    }

    /** Shows the string resource resId; nothing is shown while no context can be found. */
    static void showResource(Context context, int resId) {
        Context target = resolve(context);
        if (target == null) {
            return;
        }
        // getString throws Resources.NotFoundException for an unknown id. The loaded text then
        // goes through showText, which skips an empty string.
        showText(target, target.getString(resId));
    }

    /** Shows message as a short toast on the main thread. */
    static void showText(Context context, final CharSequence message) {
        // The empty check comes before resolve, so an empty message neither shows a toast nor
        // changes the remembered context.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final Context target = resolve(context);
        if (target == null) {
            return;
        }
        // On the main thread the toast is shown at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
            return;
        }
        synchronized (ToastUtils2.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // target and message are captured, and the toast appears when the main looper runs
                // this task.
                Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The application context of the given context (remembered for later calls), else the one
     * remembered before, else the running application.
     */
    static Context resolve(Context context) {
        if (context != null) {
            Context application = context.getApplicationContext();
            // If getApplicationContext returns null, the given context itself is remembered.
            appContext = application != null ? application : context;
            return appContext;
        }
        if (appContext == null) {
            // This is filled only while appContext is null. A null result leaves it null, so the
            // lookup runs again on the next call.
            appContext = currentApplication();
        }
        return appContext;
    }

    private static Application currentApplication() {
        try {
            // ActivityThread.currentApplication is reached by reflection. Any failure, such as a
            // missing class or method, gives null, and callers then show nothing.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
