/*
 * Confirm-button handler for DecimalDialogLayoutWithId's dialog. It is built in customLayout with
 * the wheels, their lists, the height flag, both text views and a picker id. On click it passes
 * them to DecimalDialogLayoutWithId.handleConfirm, so the callback gets that explicit id rather
 * than a view's id.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.List;

/** 小数对话的Confirm监听器 */
public final class DecimalConfirmWithIdListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Fields are forwarded directly, with the clicked view last.
        DecimalDialogLayoutWithId.handleConfirm(owner, integerWheel, integerItems, decimalWheel, decimalItems, isHeight, valueView, unitView, viewId, it);
    }

    public DecimalConfirmWithIdListener(DecimalDialogLayoutWithId owner, WheelView integerWheel, List integerItems, WheelView decimalWheel, List decimalItems,
                                        boolean isHeight, TextView valueView, TextView unitView, int viewId) {

        this.owner = owner;
        this.integerWheel = integerWheel;
        this.integerItems = integerItems;
        this.decimalWheel = decimalWheel;
        this.decimalItems = decimalItems;
        this.isHeight = isHeight;
        this.valueView = valueView;
        this.unitView = unitView;
        this.viewId = viewId;
    }

    public final DecimalDialogLayoutWithId owner;
    public final WheelView integerWheel;
    public final List integerItems;
    public final WheelView decimalWheel;
    public final List decimalItems;
    public final boolean isHeight;
    public final TextView valueView;
    public final TextView unitView;
    /**
     * Holds the picker type from createPicker, 0 for height and 1 for weight, and is reported as
     * the callback id.
     */
    public final int viewId;
}
