/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the value-selected listener with its named methods. It is a d4.a_2, so a chart takes either
 * kind; listeners override onValueSelected for named (Entry, Highlight) or obfuscated (l_2, d_2)
 * types, and onNothingSelected.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Told about the value the user taps on a chart, or that a tap selected nothing.
 */
public interface OnChartValueSelectedListener extends d4.a_2 {
    default void onValueSelected(Entry e, Highlight h) {
    }

    /** Called by the chart; hands on to onValueSelected(Entry, Highlight) unless overridden. */
    default void onValueSelected(x3.l_2 e, z3.d_2 h) {
        onValueSelected(Entry.of(e), Highlight.of(h));
    }

    default void onNothingSelected() {
    }

    @Override
    default void b(x3.l_2 e, z3.d_2 h) {
        onValueSelected(e, h);
    }

    @Override
    default void a() {
        onNothingSelected();
    }
}
