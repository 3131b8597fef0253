/*
 * Keeps the subclass's content view and shows it in one of two ways. With dialog mode off, it is
 * added to the container given by setDecorView; otherwise it is set into a new bottom-aligned
 * dialog. Both settings are read at show time, so they must be set before show. The dialog and
 * shownContent fields record which way is in use, and dismiss and isShowing work from them.
 */
package core.widget.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Calendar;

/**
 * Base of the date pickers: shows the picker's content either in a dialog along the bottom of
 * the screen or, when a container is given and dialog mode is off, inside that container.
 */
public abstract class BasePickerView2 {

    protected final Context context;
    private ViewGroup decorView;
    private boolean dialogMode = true;
    private boolean outsideCancelable = true;
    /**
     * Set only while the dialog way is in use; cleared by dismiss.
     */
    private Dialog dialog;
    /**
     * The content while it sits in the container; stays null in dialog mode.
     */
    private View shownContent;

    protected BasePickerView2(Context context) {
        this.context = context;
    }

    /**
     * The picker's view, made once by the subclass.
     */
    protected abstract View getContentView();

    /**
     * Moves the picker to the given date.
     */
    public abstract void setDate(Calendar date);

    /**
     * With a container and dialog mode off, the picker shows inside the container.
     */
    public void setDecorView(ViewGroup decorView, boolean dialogMode) {
        this.decorView = decorView;
        this.dialogMode = dialogMode;
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public void setOutSideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }

    public void show() {
        // A second show while visible is ignored, so the content is never added twice or given a
        // second dialog.
        if (isShowing()) {
            return;
        }
        View content = getContentView();
        // The content may keep a parent from an earlier show, and a view can have only one parent,
        // so it is detached first.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        // A container alone is not enough: dialog mode defaults to true, so setDecorView must be
        // called with false for the container to be used.
        if (decorView != null && !dialogMode) {
            decorView.addView(content, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            shownContent = content;
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Read at show time, so changing the outside-cancel setting affects only dialogs shown
        // afterwards.
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity with full width and wrapped height puts the dialog along the bottom
            // edge, and the transparent background leaves only the content visible.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Dropping the dialog lets the next show build a fresh one with the current settings.
            dialog = null;
        }
        if (shownContent != null) {
            // Removing the content from the container both hides it and lets a later show add it
            // again.
            if (shownContent.getParent() instanceof ViewGroup) {
                ((ViewGroup) shownContent.getParent()).removeView(shownContent);
            }
            shownContent = null;
        }
    }

    public boolean isShowing() {
        // Container mode has no visibility check of its own, so the content counts as showing
        // until dismiss clears shownContent.
        return (dialog != null && dialog.isShowing()) || shownContent != null;
    }
}
