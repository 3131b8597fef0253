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

    private final View rootView;
    private OnKeyboardListener listener;
    private boolean shown;

    public KeyboardHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int height = rootView.getHeight();
                int keyboardHeight = height - visible.bottom;
                boolean nowShown = height > 0 && keyboardHeight > height / 4;
                if (nowShown != shown) {
                    shown = nowShown;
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
}
