/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis. Obfuscated fields used by callers: L/M = rotated
 * label width/height.
 */
package com.github.mikephil.charting.components;

/**
 * Position, label rotation and clipping of the x axis.
 */
public class XAxis extends AxisBase {
    /** Where the x-axis labels are drawn. */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /** Width of the widest label after rotation, in pixels. */
    public int L = 1;
    /** Height of the tallest label after rotation, in pixels. */
    public int M = 1;

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping = false;

    public XAxis() {
        // Kept as 4 dp; MPAndroidChart converts it to pixels.
        mYOffset = 4f;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }
}
