/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): callback with the date the user confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the picked date when the user presses the confirm button; v is that button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
