/*
 * Fills the custom layout of the dialog opened by createPicker. It builds the wheels exactly as
 * DecimalDialogLayout does, but it carries an explicit picker id instead of relying on a view's
 * id. The DecimalConfirmWithIdListener it installs routes the confirm click back through
 * handleConfirm to applySelection, which writes the value, reports the id to the picker's callback
 * and dismisses the dialog.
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
public class DecimalDialogLayoutWithId implements DialogListener.CustomLayoutListener {

    @Override
    public void customLayout(View view) {
        // Drops any click listener on rlItem.
        view.findViewById(R.id.rlItem).setOnClickListener(null);
        WheelView wheel1 = (WheelView) view.findViewById(R.id.wheelview_1);
        WheelView wheel2 = (WheelView) view.findViewById(R.id.wheelview_2);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        List<String> list1 = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();

        int wheel1_index;

        // Height integers run from 50 to 250 and weight integers from 30 to 300; the decimal
        // digits 0 to 9 are the same for both.
        if (isHeight) {
            //身高
            for (int i = 50; i <= 250; i++) {
                list1.add("" + i);
            }
            for (int i = 0; i < 10; i++) {
                list2.add("" + i);
            }
        } else {
            //体重
            for (int i = 30; i <= 300; i++) {
                list1.add("" + i);
            }
            for (int i = 0; i < 10; i++) {
                list2.add("" + i);
            }
        }

        //定位索引项1
        wheel1_index = 30;
        // The fallback index points at "170" for height, or at "60" for weight if the flag is
        // false.
        if (isHeight) {
            wheel1_index = 120;//设置身高或者体重的默认选择项
        }
        // Only an exact string match moves the selection. Since the items are unique, at most one
        // index is taken. A value like "40" for height, or an empty one, keeps the fallback.
        for (int i = 0; i < list1.size(); i++) {
            if (!(StringUtils.isEmpty(integerValue))) {
                if (integerValue.equals(list1.get(i))) {
                    wheel1_index = i;
                }
            }
        }

        //定位索引项2
        int wheel2_index = 0;
        // Only a single-digit decimal part can match; anything else leaves index 0, which is "0".
        for (int i = 0; i < list2.size(); i++) {
            if (!(StringUtils.isEmpty(decimalValue))) {
                if (decimalValue.equals(list2.get(i))) {
                    wheel2_index = i;
                }
            }
        }

        // The lists are loaded before selecting so that the indexes are valid.
        wheel1.setItems(list1);
        wheel2.setItems(list2);
        wheel1.setSelectedIndex(wheel1_index);
        wheel2.setSelectedIndex(wheel2_index);

        // The integer wheel has cycling turned off, and both wheels get the same text size and
        // divider settings.
        wheel1.setCycleDisable(true);
        wheel1.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_unfocus), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_focus));
        WheelView.DividerConfig wheelViewDividerConfig_1 = new WheelView.DividerConfig();
        wheelViewDividerConfig_1.setColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_unfocus));
        wheelViewDividerConfig_1.setAlpha(140);
        wheelViewDividerConfig_1.setRatio(0.75f);
        wheel1.setDividerConfig(wheelViewDividerConfig_1);
        wheel1.setTextSize(22f);
        wheel1.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor92), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor90));

        // Passing the height flag turns cycling off for height and leaves it on for weight.
        wheel2.setCycleDisable(isHeight);
        wheel2.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_unfocus), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.wheel_focus));
        wheel2.setDividerConfig(wheelViewDividerConfig_1);
        wheel2.setTextSize(22f);
        wheel2.setTextColor(DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor92), DecimalPickerDialog.getContext(outer).getResources().getColor(R.color.textcolor90));

        // Links the wheels and applies the decimal-list limit once for the starting integer index.
        DecimalPickerDialog.initWheels(outer, wheel1, wheel2, list1, list2, isHeight, wheel1_index);

        // The same list objects go to the listener, so any shortening done by refreshDecimalItems
        // is visible at confirm time.
        tvSure.setOnClickListener(new DecimalConfirmWithIdListener(this, wheel1, list1, wheel2, list2, isHeight, valueView, unitView, viewId));
    }

    /**
     * Joins the selected items as "integer.decimal" and writes the result to the height or weight
     * view according to the flag. It reports viewId and both texts to the picker's callback if one
     * is set, then dismisses.
     */
    private void applySelection(WheelView wheel1, List list1, WheelView wheel2, List list2, boolean isHeight, TextView valueView, TextView unitView, int viewId, View it) {
        String WheelView1 = (String) list1.get(wheel1.getSelectedIndex());
        String WheelView2 = (String) list2.get(wheel2.getSelectedIndex());
        if (isHeight) {
            valueView.setText(WheelView1 + "." + WheelView2);
        } else {
            unitView.setText(WheelView1 + "." + WheelView2);
        }
        if (DecimalPickerDialog.getCallback(this.outer) != null) {
            DecimalPickerDialog.getCallback(this.outer).onValueInput(viewId, valueView.getText().toString(), unitView.getText().toString());
        }

        outer.dismissDialog();
    }

    public DecimalDialogLayoutWithId(DecimalPickerDialog outer,
                                     String title,
                                     boolean isHeight,
                                     String integerValue,
                                     String decimalValue,
                                     TextView valueView,
                                     TextView unitView,
                                     int viewId) {
        this.outer = outer;
        this.title = title;
        this.isHeight = isHeight;
        this.integerValue = integerValue;
        this.decimalValue = decimalValue;
        this.valueView = valueView;
        this.unitView = unitView;
        this.viewId = viewId;
    }

    /**
     * Static bridge that lets DecimalConfirmWithIdListener call the private applySelection.
     */
    public static void handleConfirm(DecimalDialogLayoutWithId layout, WheelView wheel1, List list1, WheelView wheel2, List list2, boolean isHeight, TextView valueView, TextView unitView, int viewId, View it) {
        layout.applySelection(wheel1, list1, wheel2, list2, isHeight, valueView, unitView, viewId, it);
    }


    public final DecimalPickerDialog outer;
    public final String title;
    public final boolean isHeight;
    public final String integerValue;
    public final String decimalValue;
    public final TextView valueView;
    public final TextView unitView;
    /**
     * Copied from the picker type passed to createPicker.
     */
    public final int viewId;
}
