/*
 * Re-measures on every global layout pass of the activity's decor view how much of the window the
 * visible display frame leaves uncovered at the bottom, and turns that into a shown or hidden
 * state. Only changes of that state reach the single OnKeyboardListener field. observe adapts the
 * two-method Listener onto that field. The layout listener is added in the constructor and the
 * state starts as hidden, so a keyboard that is already open is reported on the first layout pass.
 */
package app.nurse.module.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing. The keyboard counts as
 * shown when it covers more than a quarter of the window; the listener hears of each change of
 * state with the keyboard's height (0 once hidden).
 */
public class KeyboardHelper {

    public interface OnKeyboardListener {
        void onKeyboardStateChanged(boolean state, int keyboardHeight);
    }

    /**
     * Told when the soft keyboard comes up or goes away, with its height.
     */
    public interface Listener {
        void onShown(int height);

        void onHidden(int height);
    }

    private final View rootView;
    private OnKeyboardListener listener;
    /**
     * The last state reported. It starts false, so the first report can only be a change to shown.
     */
    private boolean shown;

    public KeyboardHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int height = rootView.getHeight();
                // Example: a decor view 2400 pixels tall whose visible frame ends at 1500 gives a
                // keyboard height of 900. That is above the quarter mark of 600, so the keyboard
                // counts as shown.
                int keyboardHeight = height - visible.bottom;
                // The height check keeps a view that has not been laid out yet (height 0) from
                // counting as shown.
                boolean nowShown = height > 0 && keyboardHeight > height / 4;
                if (nowShown != shown) {
                    shown = nowShown;
                    // A change seen before a listener is set still updates shown, so a listener
                    // set later hears only the changes after it.
                    if (listener != null) {
                        listener.onKeyboardStateChanged(nowShown, nowShown ? keyboardHeight : 0);
                    }
                }
            }
        });
    }

    public KeyboardHelper setListener(OnKeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Watches the activity's window and tells the listener each time the keyboard shows or hides.
     */
    public static KeyboardHelper observe(Activity activity, final Listener listener) {
        return new KeyboardHelper(activity).setListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean state, int keyboardHeight) {
                if (state) {
                    listener.onShown(keyboardHeight);
                } else {
                    listener.onHidden(keyboardHeight);
                }
            }
        });
    }
}
