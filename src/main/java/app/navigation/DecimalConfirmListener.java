/*
 * Confirm-button handler for DecimalDialogLayout's dialog. DecimalDialogLayout.customLayout builds
 * it with the two wheels, their item lists, the height flag, the two text views and the dialog
 * root view, and it keeps them in final fields. On click it hands them, together with the clicked
 * view, to DecimalDialogLayout.handleConfirm, which writes the chosen value, notifies the picker's
 * callback and closes the dialog.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.List;

/** 小数对话的Confirm监听器 */
public final class DecimalConfirmListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Fields are read into locals and forwarded unchanged; the clicked view goes along as the
        // last argument.
        DecimalDialogLayout layout = this.owner;
        WheelView integerWheel = this.integerWheel;
        List integerItems = this.integerItems;
        WheelView decimalWheel = this.decimalWheel;
        List decimalItems = this.decimalItems;
        boolean isHeight = this.isHeight;
        TextView valueView = this.valueView;
        TextView unitView = this.unitView;
        View rootView = this.rootView;
        DecimalDialogLayout.handleConfirm(layout, integerWheel, integerItems, decimalWheel, decimalItems, isHeight, valueView, unitView, rootView, it);
    }

    /**
     * The lists are held by reference, so when refreshDecimalItems later cuts the decimal list to
     * "0" at the integer maximum, the confirm step reads the shortened list.
     */
    public DecimalConfirmListener(DecimalDialogLayout owner, WheelView integerWheel, List integerItems, WheelView decimalWheel, List decimalItems, boolean isHeight, TextView valueView, TextView unitView, View rootView) {
        this.owner = owner;
        this.integerWheel = integerWheel;
        this.integerItems = integerItems;
        this.decimalWheel = decimalWheel;
        this.decimalItems = decimalItems;
        this.isHeight = isHeight;
        this.valueView = valueView;
        this.unitView = unitView;
        this.rootView = rootView;
    }

    public final DecimalDialogLayout owner;
    public final WheelView integerWheel;
    public final List integerItems;
    public final WheelView decimalWheel;
    public final List decimalItems;
    public final boolean isHeight;
    public final TextView valueView;
    public final TextView unitView;
    /**
     * The id of this root view is the id reported to the value callback.
     */
    public final View rootView;
}
