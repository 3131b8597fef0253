/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart legend (enabled flag and text style; this stand-in draws no legend entries).
 */
package com.github.mikephil.charting.components;

/**
 * Legend settings.
 */
public class Legend extends ComponentBase {
    public Legend() {
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 3f;
    }

    /** Whether the app supplied its own legend entries (never, in this stand-in). */
    public boolean isLegendCustom() {
        // MPAndroidChart returns true here after setCustom.
        return false;
    }

}
