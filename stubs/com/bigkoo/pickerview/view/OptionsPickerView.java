/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): the option picker.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel over the items given to setPicker (shown by toString()), or the app's own layout when
 * the builder was given one. Confirm hands the picked index to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final List<T> items = new ArrayList<>();
    private NumberPicker wheel;
    private int selected;
    /** For a two-level picker (A): the first- and second-level index of each flattened item. */
    private final List<int[]> pairs = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selected = options.selectOption1;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        if (wheel != null) {
            fillWheel();
        }
    }

    /**
     * The two-level setPicker: drawn simply as one wheel of "first second" pairs; confirm hands on
     * both indexes.
     */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        // Unlike the library, which shows two linked wheels for a two-level picker, this stub
        // flattens both levels into one wheel of joined labels and keeps each label's index pair
        // in pairs.
        List<T> flat = new ArrayList<>();
        pairs.clear();
        for (int i = 0; i < options1Items.size() && i < options2Items.size(); i++) {
            for (int j = 0; j < options2Items.get(i).size(); j++) {
                flat.add((T) (options1Items.get(i) + " " + options2Items.get(i).get(j)));
                pairs.add(new int[]{i, j});
            }
        }
        setPicker(flat);
    }

    /** Hands the shown choice to the listener. */
    public void returnData() {
        onSubmit(null);
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        if (wheel != null && option1 >= wheel.getMinValue() && option1 <= wheel.getMaxValue()) {
            wheel.setValue(option1);
        }
    }

    @Override
    protected View createBody() {
        wheel = new NumberPicker(context);
        // The wheel here is Android's NumberPicker, not the library's own wheel view, so only the
        // cyclic option reaches it; text size, line spacing and colours are not applied.
        wheel.setWrapSelectorWheel(options.cyclic);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fillWheel();
        return wheel;
    }

    private void fillWheel() {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (wheel != null) {
            selected = wheel.getValue();
        }
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            if (selected < pairs.size()) {
                options.optionsSelectListener.onOptionsSelect(pairs.get(selected)[0], pairs.get(selected)[1], 0, submitButton);
            } else {
                options.optionsSelectListener.onOptionsSelect(selected, 0, 0, submitButton);
            }
        }
    }
}
