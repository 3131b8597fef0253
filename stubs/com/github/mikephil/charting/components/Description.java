/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the description text drawn in a corner of the chart.
 */
package com.github.mikephil.charting.components;

/**
 * Description text and its enabled flag.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        // MPAndroidChart converts these 8 dp to pixels.
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
