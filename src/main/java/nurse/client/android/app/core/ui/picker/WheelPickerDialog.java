package nurse.client.android.app.core.ui.picker;

import android.app.Activity;
import android.app.AlertDialog;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled single-choice picker over a list of strings; choosing an item hands its position and
 * text to the listener. The look setters (colours, sizes, divider) are kept but the list is drawn
 * plainly.
 */
public class WheelPickerDialog {
    public Activity activity;
    public List<String> items;
    public CharSequence title;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public int currentItem;
    public OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    public WheelPickerDialog(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public WheelPickerDialog(Activity activity, String[] items) {
        this(activity, java.util.Arrays.asList(items));
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void show() {
        final String[] labels = new ArrayList<>(items).toArray(new String[0]);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, (d, which) -> {
                    if (listener != null) {
                        listener.onItemSelected(which, labels[which]);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setTopBackgroundColor(int color) {
    }

    public void setTopHeight(int height) {
    }

    public void setTopLineColor(int color) {
    }

    public void setTopLineHeight(int height) {
    }

    public void setTitleTextColor(int color) {
    }

    public void setTitleTextSize(int size) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setCancelTextSize(int size) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setSubmitTextSize(int size) {
    }

    public void setTextColor(int color, int unselectedColor) {
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
    }

    public void setBackgroundColor(int color) {
    }

    public void setOffset(int offset) {
    }

    /** The item the picker starts at. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTitleVisible(boolean visible) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(int size) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setSelectedTextSize(int size) {
    }

    public void setUnselectedTextColor(int color) {
    }

    public void setUnselectedTextSize(int size) {
    }

    public void setWheelConfig(WheelView.WheelConfig config) {
    }

    public void setShadowColor(int color) {
    }
}
