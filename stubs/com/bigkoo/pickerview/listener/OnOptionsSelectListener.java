/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): callback with the option indexes the user confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the picked option indexes (one per wheel; unused wheels give 0) when the user presses the
 * confirm button; v is that button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
