/*
 * The settings are plain fields read only inside show. Each show builds a new dialog, bar, line
 * and WheelView, so a change made after show affects only the next one. The items are copied at
 * show, so the text given to the listener always matches what the wheel displayed, even if
 * setItems runs meanwhile. Cancel and submit both dismiss the dialog; only submit calls the
 * listener.
 */
package nurse.client.android.app.core.ui.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled single-choice picker over a list of strings, shown along the bottom of the screen: a
 * top bar (cancel, title, submit) over a line and a wheel of the items. Submit hands the wheel's
 * item, its position and text, to the listener. The look setters apply to the bar, the line and
 * the wheel when the picker is shown; sizes are in dp (bar height), pixels (line height) and sp
 * (texts).
 */
public class WheelPickerDialog {
    public Activity activity;
    public List<String> items;
    public CharSequence title;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    /**
     * Passed to the wheel unchecked; 0 starts at the first item.
     */
    public int currentItem;
    public OnItemSelectedListener listener;
    public boolean cycleDisable;
    public boolean titleVisible = true;
    public int backgroundColor = Color.WHITE;
    public int topBackgroundColor = Color.WHITE;
    /**
     * In dp: 40 at a density of 2.0 gives an 80-pixel bar.
     */
    public int topHeight = 40;
    public int topLineColor = Color.LTGRAY;
    /**
     * In raw pixels, not dp, so 1 stays one physical pixel on every screen.
     */
    public int topLineHeight = 1;
    public int titleTextColor = Color.BLACK;
    public int titleTextSize = 18;
    public int cancelTextColor = Color.BLACK;
    public int cancelTextSize = 16;
    public int submitTextColor = Color.BLACK;
    public int submitTextSize = 16;
    public int selectedTextColor = Color.BLACK;
    public int unselectedTextColor = Color.GRAY;
    public int selectedTextSize = 16;
    public int unselectedTextSize = 16;
    /**
     * Passed to the wheel as both of its offsets.
     */
    public int offset = 2;
    public WheelView.DividerConfig dividerConfig;
    public WheelView.WheelConfig wheelConfig;
    /**
     * Stays 0 until set, which as an ARGB int is fully transparent.
     */
    public int shadowColor;
    /** The dialog and wheel last shown. */
    public Dialog dialog;
    /**
     * Replaced on every show, so it refers to the newest dialog and wheel only.
     */
    public WheelView wheelView;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    public WheelPickerDialog(Activity activity, List<String> items) {
        this.activity = activity;
        // The list is held, not copied; show makes the copy.
        this.items = items;
    }

    public WheelPickerDialog(Activity activity, String[] items) {
        // Arrays.asList gives a fixed-size view backed by the array, so writes to the array before
        // show reach the wheel.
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
        final List<String> labels = new ArrayList<>(items);
        final Dialog shown = new Dialog(activity);
        // Drops the platform title strip, so the custom bar is the only header.
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(topBackgroundColor);
        // The bar texts get the platform ids button2, title and button1, and use the platform's
        // cancel and OK strings.
        TextView cancel = barText(android.R.id.button2, activity.getText(android.R.string.cancel), cancelTextColor, cancelTextSize);
        TextView titleView = barText(android.R.id.title, title, titleTextColor, titleTextSize);
        titleView.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the title's space, so cancel and submit stay at the
        // edges.
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.INVISIBLE);
        TextView submit = barText(android.R.id.button1, activity.getText(android.R.string.ok), submitTextColor, submitTextSize);
        bar.addView(cancel);
        // Width 0 with weight 1 gives the title all the width left between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        int barHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topHeight,
                activity.getResources().getDisplayMetrics()));
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, topLineHeight);
        final WheelView wheel = new WheelView(activity);
        wheel.setItems(labels);
        wheel.setSelectedIndex(currentItem);
        wheel.setCycleDisable(cycleDisable);
        wheel.setTextColor(unselectedTextColor, selectedTextColor);
        wheel.setTextSize(unselectedTextSize, selectedTextSize);
        wheel.setItemOffset(offset, offset);
        wheel.setDividerConfig(dividerConfig);
        // A null config is never passed on, so without one the earlier colour and divider settings
        // stand.
        if (wheelConfig != null) {
            wheel.setWheelConfig(wheelConfig);
        }
        wheel.setShadowColor(shadowColor);
        root.addView(wheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> shown.dismiss());
        // The dialog is dismissed first, and the index is read afterwards. The size check drops an
        // index at or past the end, for example 5 with five labels.
        submit.setOnClickListener(v -> {
            shown.dismiss();
            int position = wheel.getSelectedIndex();
            if (listener != null && position < labels.size()) {
                listener.onItemSelected(position, labels.get(position));
            }
        });
        shown.setContentView(root);
        Window window = shown.getWindow();
        // getWindow can be null, in which case the dialog keeps its default placement.
        if (window != null) {
            // Pins the dialog to the bottom edge at full screen width, as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        shown.setCanceledOnTouchOutside(canceledOnTouchOutside);
        shown.setCancelable(cancelable);
        dialog = shown;
        wheelView = wheel;
        shown.show();
    }

    private TextView barText(int id, CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(activity);
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // 12 dp of side padding: at a density of 3.0 this rounds to 36 pixels.
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopBackgroundColor(int color) {
        this.topBackgroundColor = color;
    }

    public void setTopHeight(int height) {
        this.topHeight = height;
    }

    public void setTopLineColor(int color) {
        this.topLineColor = color;
    }

    public void setTopLineHeight(int height) {
        this.topLineHeight = height;
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
    }

    public void setTitleTextSize(int size) {
        this.titleTextSize = size;
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setCancelTextSize(int size) {
        this.cancelTextSize = size;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    public void setSubmitTextSize(int size) {
        this.submitTextSize = size;
    }

    /** color for the selected item, unselectedColor for the others. */
    public void setTextColor(int color, int unselectedColor) {
        this.selectedTextColor = color;
        this.unselectedTextColor = unselectedColor;
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        this.dividerConfig = config;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    /** How many items show above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** The item the picker starts at. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
    }

    /** The text colour of every item. */
    public void setTextColor(int color) {
        // Sets the selected and unselected colours to the same value.
        setTextColor(color, color);
    }

    /** The text size of every item. */
    public void setTextSize(int size) {
        this.selectedTextSize = size;
        this.unselectedTextSize = size;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    public void setSelectedTextSize(int size) {
        this.selectedTextSize = size;
    }

    public void setUnselectedTextColor(int color) {
        this.unselectedTextColor = color;
    }

    public void setUnselectedTextSize(int size) {
        this.unselectedTextSize = size;
    }

    /** Applied after the text colours and divider: its divider and text colour win. */
    public void setWheelConfig(WheelView.WheelConfig config) {
        this.wheelConfig = config;
    }

    /** Fills the selected item's row. */
    public void setShadowColor(int color) {
        this.shadowColor = color;
    }
}
