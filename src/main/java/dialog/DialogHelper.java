/*
 * Every public show method ends in showLayout. It replaces any held dialog, inflates the layout
 * with no parent, lets a binder fill it, and only then sets it as content, sizes the window and
 * shows it. DialogViewCallback implementations are adapted into a ViewBinder that calls all eleven
 * default methods in a fixed order, so a screen can override any one of them. dismiss keeps the
 * reference, while clear drops it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows one dialog at a time built from a layout: the layout is inflated, handed to the caller's
 * callback to fill in, and shown on a transparent window at the requested gravity. The helper
 * keeps the dialog so the caller can later dismiss it or ask whether it is showing.
 */
public class DialogHelper {

    /**
     * The last dialog shown; kept after dismiss until clear runs or the next show replaces it.
     */
    private Dialog dialog;

    /**
     * Fills a dialog's inflated view. The app's screens implement it under several method names;
     * every one is called once with the inflated view and the dialog before it is shown, so an
     * implementation overrides the one it uses.
     */
    public interface DialogViewCallback {
        default void onCreateView(View view, Dialog dialog) {
        }

        default void onBindView(View view, Dialog dialog) {
        }

        default void onViewCreated(View view, Dialog dialog) {
        }

        default void bindView(View view, Dialog dialog) {
        }

        default void customLayout(View view, Dialog dialog) {
        }

        default void onBind(View view, Dialog dialog) {
        }

        default void bindDialog(View view, Dialog dialog) {
        }

        default void fillDialog(View view, Dialog dialog) {
        }

        default void onDialogCreated(View view, Dialog dialog) {
        }

        default void setupDialog(View view, Dialog dialog) {
        }

        default void initView(View view, Dialog dialog) {
        }
    }

    /**
     * Fills a dialog's inflated view; a single method, so it can be given as a lambda.
     */
    public interface ViewBinder {
        void bind(View view, Dialog dialog);
    }

    /**
     * Fills a custom dialog or popup layout.
     */
    public interface CustomLayoutCallback extends DialogViewCallback {
        /**
         * Redeclared without a body, so implementations must provide customLayout; it is the fifth
         * call in the chain.
         */
        void customLayout(View view, Dialog dialog);
    }

    public void show(Context context, int gravity, int layoutId, DialogViewCallback callback) {
        // Defaults to a dialog spanning the screen width.
        show(context, gravity, layoutId, callback, true);
    }

    /**
     * With matchWidth the dialog spans the screen width, otherwise it wraps its content.
     */
    public void show(Context context, int gravity, int layoutId, DialogViewCallback callback,
                     boolean matchWidth) {
        showLayout(context, gravity, layoutId, matchWidth, new ViewBinder() {
            @Override
            public void bind(View view, Dialog dialog) {
                // A null callback still shows the inflated layout, just unfilled.
                if (callback != null) {
                    // Each method gets the same view and dialog. An implementation that overrides
                    // several has them run in this order, onCreateView first and initView last.
                    callback.onCreateView(view, dialog);
                    callback.onBindView(view, dialog);
                    callback.onViewCreated(view, dialog);
                    callback.bindView(view, dialog);
                    callback.customLayout(view, dialog);
                    callback.onBind(view, dialog);
                    callback.bindDialog(view, dialog);
                    callback.fillDialog(view, dialog);
                    callback.onDialogCreated(view, dialog);
                    callback.setupDialog(view, dialog);
                    callback.initView(view, dialog);
                }
            }
        });
    }

    /**
     * Same as show with full width.
     */
    public void showDialog(Context context, int gravity, int layoutId, DialogViewCallback callback) {
        show(context, gravity, layoutId, callback, true);
    }

    /**
     * Lambda form: the binder is used directly, without the callback chain.
     */
    public void showDialog(Context context, int gravity, int layoutId, ViewBinder binder) {
        showLayout(context, gravity, layoutId, true, binder);
    }

    /**
     * Identical to the full-width show.
     */
    public void showViewDialog(Context context, int gravity, int layoutId, DialogViewCallback callback) {
        show(context, gravity, layoutId, callback, true);
    }

    /**
     * A dialog already held is dismissed first, so the helper never holds two. The dialog starts
     * not cancelable by touching outside; the binder may change that.
     */
    private void showLayout(Context context, int gravity, int layoutId, boolean matchWidth,
                            ViewBinder binder) {
        // Closing the earlier dialog first keeps at most one on screen; the field is replaced only
        // once the new dialog is ready.
        dismiss();
        Dialog newDialog = new Dialog(context);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setCanceledOnTouchOutside(false);
        // Inflating with a null root drops the root's layout parameters, so the window size set
        // below decides the dialog's width and height.
        View view = View.inflate(context, layoutId, null);
        if (binder != null) {
            // The binder runs before setContentView and show, so it may change the dialog's
            // settings, such as cancelling on outside touch, before the dialog appears.
            binder.bind(view, newDialog);
        }
        newDialog.setContentView(view);
        Window window = newDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            // Height always wraps the content; only the width follows matchWidth.
            window.setLayout(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog = newDialog;
        newDialog.show();
    }

    public boolean isShowing() {
        // False before any show and after clear.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // The reference stays, so a later isShowing reports false without needing clear.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog and lets go of it.
     */
    public void clear() {
        dismiss();
        dialog = null;
    }
}
