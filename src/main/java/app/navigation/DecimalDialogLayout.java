/*
 * Fills the custom layout of the dialog opened by showOldPicker. It builds the integer and decimal
 * wheel items for height or weight and preselects the parts parsed from the current text. Then it
 * styles both wheels and lets DecimalPickerDialog link them so the decimal wheel shrinks at the
 * integer maximum. Finally it installs a DecimalConfirmListener whose click comes back through
 * handleConfirm to applySelection, which writes "integer.decimal" into a text view, notifies the
 * picker's callback with the root view's id and dismisses the dialog.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.view.mydialog.DialogListener;
import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/** 小数对话的Layout */
public class DecimalDialogLayout implements DialogListener.CustomLayoutListener {
    
    @Override
    public void customLayout( View view) {

        // Removes any click listener on the rlItem view.
        view.findViewById(R.id.rlItem).setOnClickListener((View.OnClickListener) null);
        WheelView wheel1 = view.findViewById(R.id.wheelview_1);
        WheelView wheel2 = view.findViewById(R.id.wheelview_2);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        List<String> list1 = (List) (new ArrayList());
        List<String> list2 = (List) (new ArrayList());

       int wheel1_index;
        int i;
        // Height offers integers 50 to 250 (201 items) and weight 30 to 300 (271 items); both have
        // decimals 0 to 9.
        if (this.isHeight) {
            for (i = 50; i <= 250; ++i) {
                list1.add(i + "");
            }

            for (i = 0; i < 10; ++i) {
                list2.add(i + "");
            }
        } else {
            for (i = 30; i <= 300; ++i) {
                list1.add(i + "");
            }

            for (i = 0; i < 10; ++i) {
                list2.add(i + "");
            }
        }

        // Default selections are index 30 for weight, which is "60", and index 120 for height,
        // which is "170".
        wheel1_index = 30;
        if (this.isHeight) {
            wheel1_index = 120;
        }

        // Items are unique, so at most one index matches. For height "175" the match is index 125.
        // An empty or out-of-range value, such as height "40", keeps the default.
        for (i = 0; i < list1.size(); ++i) {
            String item = (String) list1.get(i);
            if (!StringUtils.isEmpty(this.integerValue) && this.integerValue.equals(item)) {
                wheel1_index = i;
            }
        }

        // A decimal part that is not a single digit, for example "55" from "172.55", matches
        // nothing and leaves the decimal wheel at "0".
        int wheel2_index = 0;

        for (i = 0; i < list2.size(); ++i) {
            String item = (String) list2.get(i);
            if (!StringUtils.isEmpty(this.decimalValue) && this.decimalValue.equals(item)) {
                wheel2_index = i;
            }
        }

        // Items are set before the indexes so that each selected index points into the loaded
        // list.
        wheel1.setItems(list1);
        wheel2.setItems(list2);
        wheel1.setSelectedIndex(wheel1_index);
        wheel2.setSelectedIndex(wheel2_index);
        wheel1.setCycleDisable(true);
        wheel1.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_unfocus), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_focus));
        WheelView.DividerConfig wheelViewDividerConfig1 = new WheelView.DividerConfig();
        wheelViewDividerConfig1.setColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_unfocus));
        wheelViewDividerConfig1.setAlpha(140);
        wheelViewDividerConfig1.setRatio(0.75F);
        wheel1.setDividerConfig(wheelViewDividerConfig1);
        wheel1.setTextSize(22.0F);
        wheel1.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor92), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor90));
        // The integer wheel never cycles; the decimal wheel cycles only for weight, because the
        // flag disables cycling when true.
        wheel2.setCycleDisable(this.isHeight);
        wheel2.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_unfocus), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_focus));
        // Both wheels share one divider configuration object.
        wheel2.setDividerConfig(wheelViewDividerConfig1);
        wheel2.setTextSize(22.0F);
        wheel2.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor92), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor90));
        // Hooks the integer wheel's selection listener and refreshes the decimal list once for the
        // starting index, so opening at the maximum integer already shows only "0".
        DecimalPickerDialog.initWheels(outer, wheel1, wheel2, list1, list2, this.isHeight, wheel1_index);
        tvSure.setOnClickListener(new DecimalConfirmListener(this, wheel1, list1, wheel2, list2, this.isHeight, this.valueView, this.unitView, view));
    }

    public DecimalDialogLayout(DecimalPickerDialog outer, String title, boolean isHeight, String integerValue, String decimalValue, TextView valueView, TextView unitView) {
        this.outer = outer;
        this.title = title;
        this.isHeight = isHeight;
        this.integerValue = integerValue;
        this.decimalValue = decimalValue;
        this.valueView = valueView;
        this.unitView = unitView;
    }


    /**
     * Reads each wheel's selected item and joins them with "." (for example "170" and "5" give
     * "170.5"). Height is written to valueView and weight to unitView, which the picker passes in
     * as its height and weight views.
     */
    private void applySelection(WheelView wheel1, List list1, WheelView wheel2, List list2, boolean isHeight, TextView valueView, TextView unitView, View view, View it) {
        String WheelView1 = (String) list1.get(wheel1.getSelectedIndex());
        String WheelView2 = (String) list2.get(wheel2.getSelectedIndex());
        if (isHeight) {
            valueView.setText(WheelView1 + "." + WheelView2);
        } else {
            unitView.setText(WheelView1 + "." + WheelView2);
        }

        // The callback gets the root view's id and the current texts of both views, including the
        // one not changed here.
        if (DecimalPickerDialog.getCallback(this.outer) != null) {
            DecimalPickerDialog.getCallback(this.outer).onValueInput(view.getId(), valueView.getText().toString(), unitView.getText().toString());
        }

        // Dismissal comes last, after the text is written and the callback has run.
        this.outer.dismissDialog();
    }

    /**
     * Static entry point used by DecimalConfirmListener to reach the private applySelection.
     */
    public static void handleConfirm(DecimalDialogLayout layout, WheelView wheel1, List list1, WheelView wheel2, List list2, boolean isHeight, TextView valueView, TextView unitView, View view, View it) {
        layout.applySelection(wheel1, list1, wheel2, list2, isHeight, valueView, unitView, view, it);
    }

    public final DecimalPickerDialog outer;
    public final String title;
    public final boolean isHeight;
    /**
     * Part of the current text before the first "." (or the whole text when there is no dot); it
     * may be empty.
     */
    public final String integerValue;
    public final String decimalValue;
    public final TextView valueView;
    public final TextView unitView;
}
