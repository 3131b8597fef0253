/*
 * Builds a vertical layout with a button bar above three WheelViews and keeps the chosen index of
 * each wheel in selected. Every change, whether from setPicker, a setter or a wheel settling,
 * updates selected and then calls refreshWheels. That method derives the second and third lists
 * from the current first and second positions and refills all three wheels, resetting any index
 * that runs past its list. dismiss removes the picker from the dialog or the inline container,
 * whichever show used.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An options picker with up to three linked wheels: the second wheel shows the sub-list of the
 * first wheel's choice, the third the sub-list of the second's. Confirm hands the three chosen
 * positions to the listener and closes the picker. It shows as a dialog along the bottom of the
 * screen, or inside a given container when dialog mode is off.
 */
public class WheelPickerView {

    /** Receives the confirmed positions of the three wheels (0 for an unused wheel). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View view);
    }

    /** Told the positions whenever a wheel settles on a new item. */
    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int options1, int options2, int options3);
    }

    /** Receives the custom layout that replaces the picker's button bar. */
    public interface CustomListener {
        void customLayout(View view);
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private OnOptionsSelectChangeListener changeListener;
    private final WheelView[] wheels = new WheelView[3];
    /**
     * Never null, because setPicker replaces null with an empty list; while it is empty,
     * confirming calls no listener.
     */
    private List<?> firstItems = Collections.emptyList();
    /**
     * Null hides the second wheel; otherwise element i is the list shown when the first wheel is
     * at i.
     */
    private List<?> secondItems;
    private List<?> thirdItems;
    /**
     * Indices of the three wheels; the entry of a hidden wheel is forced to 0.
     */
    private final int[] selected = new int[3];
    /**
     * Built once and reused for every show; before it is added again it is taken out of any
     * earlier parent.
     */
    private LinearLayout root;
    private ViewGroup decorView;
    private boolean dialogMode = true;
    private boolean outsideCancelable = true;
    private Dialog dialog;
    /**
     * True while root sits inside decorView rather than a dialog, so isShowing and dismiss know
     * which display to undo.
     */
    private boolean shownInline;

    public WheelPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout wheelRow = new LinearLayout(context);
        // Each wheel has width 0 and weight 1, so the visible wheels share the row equally; a GONE
        // wheel gives up its share.
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCycleDisable(true);
            wheel.setTextSize(18);
            // The loop index is copied into a final local so that each listener reports its own
            // column.
            final int column = i;
            wheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onItemSelected(int selectedIndex) {
                    onWheelChanged(column, selectedIndex);
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buildBar());
        root.addView(wheelRow);
        // With no items yet, this shows an empty first wheel and hides the other two, because
        // secondItems and thirdItems are null.
        refreshWheels();
    }

    private View buildBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels; for example, at density 2.0 it is 24 px.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = barButton(android.R.string.cancel, padding);
        TextView submit = barButton(android.R.string.ok, padding);
        bar.addView(cancel);
        // A zero-width weighted spacer pushes cancel to the left edge and confirm to the right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no first items there is no valid choice, so confirm only closes the picker.
                if (listener != null && !firstItems.isEmpty()) {
                    listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                }
                dismiss();
            }
        });
        return bar;
    }

    private TextView barButton(int textRes, int padding) {
        TextView view = new TextView(context);
        view.setText(textRes);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.rgb(0x55, 0x8f, 0xfa));
        return view;
    }

    /** One wheel of options. */
    public void setItems(List<?> items) {
        setPicker(items, null, null);
    }

    /** Same as setItems. */
    public void setOptions(List<?> items) {
        setPicker(items, null, null);
    }

    /**
     * Linked options: second.get(i) is the list shown by the second wheel when the first is at i,
     * and third.get(i).get(j) the list of the third wheel. Either may be null.
     */
    public void setPicker(List<?> first, List<?> second, List<?> third) {
        firstItems = first == null ? Collections.emptyList() : first;
        secondItems = second;
        thirdItems = third;
        // Positions go back to 0 because the old indices may not exist in the new lists.
        selected[0] = 0;
        selected[1] = 0;
        selected[2] = 0;
        refreshWheels();
    }

    /** Moves the first wheel to the position. */
    public void setSelectedOption(int position) {
        // An out-of-range position is ignored and leaves the wheels unchanged. The lower wheels go
        // back to 0 because their lists depend on the first wheel.
        if (position >= 0 && position < firstItems.size()) {
            selected[0] = position;
            selected[1] = 0;
            selected[2] = 0;
            refreshWheels();
        }
    }

    /** Moves the three wheels to the positions (a position past its list is left at 0). */
    public void setSelectOptions(int first, int second, int third) {
        if (first >= 0 && first < firstItems.size()) {
            selected[0] = first;
            // A negative second or third position is clamped to 0 here; a position that is too
            // large is reset to 0 later by fill.
            selected[1] = Math.max(second, 0);
            selected[2] = Math.max(third, 0);
            refreshWheels();
        }
    }

    public void setChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** Replaces the button bar with the custom layout and hands it to the listener. */
    public void setCustomLayout(int layoutRes, CustomListener customListener) {
        View custom = View.inflate(context, layoutRes, null);
        // Index 0 holds the bar, or an earlier custom layout, so this replaces it. The built-in
        // confirm and cancel handlers go with it, so closing and confirming are then up to the
        // custom layout's own views.
        root.removeViewAt(0);
        root.addView(custom, 0);
        if (customListener != null) {
            customListener.customLayout(custom);
        }
    }

    /**
     * Takes effect on the next show. Inline display needs both a non-null decorView and dialogMode
     * false; in any other case a dialog is used, and outsideCancelable only affects that dialog.
     */
    public void setDisplay(ViewGroup decorView, boolean dialogMode, boolean outsideCancelable) {
        this.decorView = decorView;
        this.dialogMode = dialogMode;
        this.outsideCancelable = outsideCancelable;
    }

    public void setLook(int backgroundColor, int centerTextColor, int visibleCount, int textSizeSp) {
        root.setBackgroundColor(backgroundColor);
        // Sets the number of items on each side of the centre: visibleCount 7 gives 3, an even 6
        // gives 2, and 0 or less gives 0.
        int around = Math.max(0, (visibleCount - 1) / 2);
        for (WheelView wheel : wheels) {
            // Items away from the centre are always grey; only the centre colour can be set.
            wheel.setTextColor(Color.GRAY, centerTextColor);
            wheel.setItemOffset(around, around);
            wheel.setTextSize(textSizeSp);
        }
    }

    private void onWheelChanged(int column, int index) {
        selected[column] = index;
        // Moving a higher wheel resets the wheels below it, because their lists belonged to the
        // old choice; for example, moving the first wheel to 2 gives (2, 0, 0).
        if (column == 0) {
            selected[1] = 0;
            selected[2] = 0;
        } else if (column == 1) {
            selected[2] = 0;
        }
        // The refresh runs before the listener is told, so the listener sees positions already
        // clamped by fill.
        refreshWheels();
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    private void refreshWheels() {
        List<?> second = subList(secondItems, selected[0]);
        // The third list is thirdItems.get(first).get(second); for example, with the first wheel
        // at 1 and the second at 2 it is thirdItems.get(1).get(2), and any missing level gives an
        // empty list.
        List<?> third = subList(subList(thirdItems, selected[0]), selected[1]);
        fill(0, firstItems);
        // A null outer list hides the wheel, while a missing sub-list only empties it and keeps
        // its column visible.
        fill(1, secondItems == null ? null : second);
        fill(2, thirdItems == null ? null : third);
    }

    private static List<?> subList(List<?> lists, int index) {
        // A null list, an out-of-range index or an element that is not a List all give an empty
        // list, so uneven linked data never throws here.
        if (lists == null || index < 0 || index >= lists.size() || !(lists.get(index) instanceof List)) {
            return Collections.emptyList();
        }
        return (List<?>) lists.get(index);
    }

    private void fill(int column, List<?> items) {
        WheelView wheel = wheels[column];
        if (items == null) {
            wheel.setVisibility(View.GONE);
            // A hidden wheel always reports position 0.
            selected[column] = 0;
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            // Items are shown through String.valueOf, so any object shows its toString and a null
            // item shows as "null".
            texts.add(String.valueOf(item));
        }
        // Keeps the index within the new list; an empty list resets it to 0.
        if (selected[column] >= texts.size()) {
            selected[column] = 0;
        }
        wheel.setItems(texts);
        wheel.setSelectedIndex(selected[column]);
    }

    public void show() {
        // A second show while the picker is visible does nothing, so no second dialog is created.
        if (isShowing()) {
            return;
        }
        // A view can have only one parent, so root is taken out of a previous dialog or container
        // before it is reused.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (decorView != null && !dialogMode) {
            decorView.addView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            shownInline = true;
            return;
        }
        // Each show creates a new Dialog; dismiss drops the old one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background, bottom gravity and full width place the picker along the
            // lower edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Shows the picker; it appears without an animation either way. */
    public void show(boolean animated) {
        show();
    }

    public void dismiss() {
        // dismiss undoes whichever display show used and can be called when nothing is showing. If
        // the dialog was closed by an outside tap or the back key, dialog is still set, but
        // isShowing reports false and the next show replaces it.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (shownInline) {
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            shownInline = false;
        }
    }

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing()) || shownInline;
    }
}
