/*
 * Decimal picker dialog for height or weight. createPicker and showOldPicker split the current
 * text of the chosen view at its first "." and open a dialog whose layout object, either
 * DecimalDialogLayoutWithId or DecimalDialogLayout, builds the wheels from those parts. The layout
 * calls back through initWheels and setupWheels so that integer-wheel changes refresh the decimal
 * wheel via refreshDecimalItems. On confirm, the layout reads the callback and context through the
 * static getters and closes the dialog with dismissDialog. The dialog, context, callback and
 * at-maximum flag are fields on this object, so the most recent call replaces them for later
 * dialogs.
 */
package app.navigation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.mydialog.MyDialog;
import com.dalsatec.android.personnurse.view.mydialog.builder.MyDialogBuilder;
import com.dalsatec.android.personnurse.view.wheel.WheelView;
import com.valralia.module_record.R;

import java.util.List;

import da.HeightWeightCallback;
import da.HeightWeightPicker;
import util.StringUtils;

/**
 * 小数选择器Dialog
 * 展示形式为：
 * 左边是数字整数区，有小数点，右边是小数区，是数字
 */
public class DecimalPickerDialog extends HeightWeightPicker {
    /**
     * Null until a dialog has been built; isDialogShowing treats null as not showing.
     */
    public MyDialog dialog = null;
    public Context context;
    /**
     * Set only by showPicker, so a showOldPicker dialog uses whatever an earlier showPicker left
     * here, possibly null.
     */
    public HeightWeightCallback callback;
    /**
     * True while the decimal list is cut to "0" for the maximum integer, so that leaving the
     * maximum knows to rebuild 0 to 9.
     */
    public Boolean integerAtMax = false;

    @Override
    public void showPicker(Context context, int activity, TextView textViewHeight, TextView textViewWeight, final HeightWeightCallback callback, final ViewGroup scrollView) {
        // The callback is stored after the dialog is shown; the layouts read it only at confirm
        // time.
        createPicker(context, activity, textViewHeight, textViewWeight, scrollView);
        this.callback = callback;
    }

    @Override
    public void showOldPicker(Context context, boolean isHeight, TextView textViewHeight, TextView textViewWeight, final ViewGroup scrollView) {
        this.context = context;
        String selectStr;
        String title;
        // The title and the starting text come from the height view or the weight view, depending
        // on the flag.
        if (isHeight) {
            title = context.getString(R.string.old_height_title);
            selectStr = textViewHeight.getText().toString();
        } else {
            title = context.getString(R.string.old_weight_title);
            selectStr = textViewWeight.getText().toString();
        }
        // For example, "172.5" splits into "172" and "5"; "60" gives "60" and an empty decimal
        // part; empty text leaves both parts empty.
        String mImHeightWeightStr = "";
        String mDeHeightWeightStr = "";
        try {
            if (!StringUtils.isEmpty(selectStr)) {
                if (selectStr.length() > 0 && selectStr.contains(".")) {
                    int dianIndex = selectStr.indexOf('.');
                    mImHeightWeightStr = selectStr.substring(0, dianIndex);
                    mDeHeightWeightStr = selectStr.substring(dianIndex + 1);
                } else {
                    mImHeightWeightStr = selectStr;
                }
            }
        } catch (Exception e) {
            selectStr = "";
        }

        // The dialog is attached to the given scroll view as its root and uses the old-style
        // decimal layout.
        dialog = new MyDialogBuilder(context)
                .setRootView(scrollView)
                .setCustomLayout(R.layout.old_select_decimal, new DecimalDialogLayout(this, title, isHeight,
                        mImHeightWeightStr, mDeHeightWeightStr, textViewHeight, textViewWeight))
                .build();
        dialog.show();

    }

    public void dismissDialog() {
        // Dismisses only when a dialog exists and is showing, so repeated or early calls do
        // nothing.
        if (isDialogShowing()) {
            dialog.dismiss();
        }
    }

    public void refreshDecimalItems(WheelView wheel2, List<String> list1, List<String> list2, boolean isHeight, int index) {
        // At the last integer (250 for height, 300 for weight) the decimal wheel holds only "0",
        // so the largest value that can be picked is 250.0 or 300.0.
        if (list1.size() - 1 == index) {
            integerAtMax = true;
            list2.clear();
            list2.add(0 + "");
            wheel2.setItems(list2);
            wheel2.setSelectedIndex(0);
            wheel2.setCycleDisable(true);
        } else {
            // The list is rebuilt only on the first move away from the maximum; at other indexes
            // it is already 0 to 9 and is left alone.
            if (integerAtMax) {
                integerAtMax = false;
                list2.clear();
                for (int i = 0; i < 10; i++) {
                    list2.add("" + i);
                }
                wheel2.setItems(list2);
                wheel2.setCycleDisable(isHeight);
            }
        }
    }

    /**
     * 选择器Dialog是否显示
     */
    public boolean isDialogShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * 创建 功能弹出窗
     */
    public void createPicker(Context context, int string, TextView textViewHeight, TextView textViewWeight, final ViewGroup scrollView) {
        // Picker type 0 means height and 1 means weight. Any other value gives an empty title and
        // text but keeps the height flag, and the type is also passed on as the id reported to the
        // callback.
        this.context = context;
        String selectStr;
        String title;
        boolean isHeight = true;
        switch (string) {
            case 0:
                title = context.getString(com.dalsatec.android.personnurse.R.string.ks_height_title);
                selectStr = textViewHeight.getText().toString();
                isHeight = true;
                break;
            case 1:
                title = context.getString(com.dalsatec.android.personnurse.R.string.ks_weight_title);
                selectStr = textViewWeight.getText().toString();
                isHeight = false;
                break;
            default:
                title = "";
                selectStr = "";
                break;
        }
        // Split at the first "." exactly as in showOldPicker.
        String mImHeightWeightStr = "";
        String mDeHeightWeightStr = "";
        try {
            if (!StringUtils.isEmpty(selectStr)) {
                if (selectStr.length() > 0 && selectStr.contains(".")) {
                    int dianIndex = selectStr.indexOf('.');
                    mImHeightWeightStr = selectStr.substring(0, dianIndex);
                    mDeHeightWeightStr = selectStr.substring(dianIndex + 1);
                } else {
                    mImHeightWeightStr = selectStr;
                }
            }
        } catch (Exception e) {
            selectStr = "";
        }

        // Uses the ks decimal layout, with the id-carrying layout object, attached to the given
        // scroll view.
        dialog = new MyDialogBuilder(context)
                .setRootView(scrollView)
                .setCustomLayout(com.dalsatec.android.personnurse.R.layout.ks_select_decimal,
                        new DecimalDialogLayoutWithId(this, title, isHeight, mImHeightWeightStr, mDeHeightWeightStr,
                                textViewHeight, textViewWeight, string))
                .build();
        dialog.show();

    }

    /**
     * 整数滚轮选中项变化时刷新小数滚轮
     */
    public final void setupWheels(WheelView wheel1, WheelView wheel2, List list1, List list2, boolean isHeight, int index) {
        // Every integer-wheel selection re-applies the decimal limit for the new index.
        wheel1.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int selectedIndex) {
                refreshDecimalItems(wheel2, list1, list2, isHeight, selectedIndex);
            }
        });
        // Applies the limit immediately for the starting index, because setting the selection does
        // not go through the listener here.
        refreshDecimalItems(wheel2, list1, list2, isHeight, index);
    }

    /**
     * Static accessors let the layout classes read the picker's callback and context.
     */
    public static HeightWeightCallback getCallback(DecimalPickerDialog picker) {
        return picker.callback;
    }

    public static Context getContext(DecimalPickerDialog picker) {
        return picker.context;
    }

    /**
     * Called by both layout classes after they have filled their lists and set the selections.
     */
    public static void initWheels(DecimalPickerDialog picker, WheelView wheel1, WheelView wheel2, List list1, List list2, boolean isHeight, int index) {
        picker.setupWheels(wheel1, wheel2, list1, list2, isHeight, index);
    }

}
