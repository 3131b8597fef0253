/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the value-selected listener.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Told about the value the user taps on a chart, or that a tap selected nothing.
 */
public interface OnChartValueSelectedListener {
    /**
     * No-op defaults here; MPAndroidChart declares both abstract, so implementers must write both.
     */
    default void onValueSelected(Entry e, Highlight h) {
    }

    default void onNothingSelected() {
    }
}
