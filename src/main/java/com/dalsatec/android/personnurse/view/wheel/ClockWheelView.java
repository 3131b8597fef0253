/*
 * Extends WheelView with the setters the clock screens call. setColors and setSizeRange forward
 * their arguments unchanged to the base text setters. The nested DividerConfig adds a public
 * setter for the line thickness, which the base config only keeps package-private.
 */
package com.dalsatec.android.personnurse.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel used by the clock and sleep-time pickers: a WheelView whose divider lines can be given
 * a thickness, and whose colours and text sizes are also set under the names those screens use.
 */
public class ClockWheelView extends WheelView {

    /**
     * Divider lines with a settable thickness in pixels.
     */
    public static class DividerConfig extends WheelView.DividerConfig {

        /**
         * The base draws the lines density pixels thick while thickness is negative. A value of 0
         * hides them, and any positive value is used as the stroke width in pixels.
         */
        public void setThickness(int thickness) {
            this.thickness = thickness;
        }

        public void setWidth(int width) {
            this.thickness = width;
        }
    }

    public ClockWheelView(Context context) {
        super(context);
    }

    public ClockWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * normalColor for the other items, focusColor for the selected one.
     */
    public void setColors(int normalColor, int focusColor) {
        setTextColor(normalColor, focusColor);
    }

    /**
     * Text size in sp from minSp at the edges to maxSp on the selected item.
     */
    public void setSizeRange(float minSp, float maxSp) {
        setTextSize(minSp, maxSp);
    }
}
