/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): the custom layout callback.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the inflated custom picker layout so the app can fill it and wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
