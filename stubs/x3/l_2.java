/*
 * Stand-in for MPAndroidChart under its obfuscated names: the chart entry (Entry): an x/y value with optional data and icon. Obfuscated names:
 * f() = getX, c() = getY, a() = getData, b() = getIcon. The named class Entry extends it.
 */
package x3;

import android.graphics.drawable.Drawable;

/**
 * One data point.
 */
public class l_2 {
    private float mX;
    private float mY;
    private Object mData;
    private Drawable mIcon;

    public l_2() {
    }

    public l_2(float x, float y) {
        this.mX = x;
        this.mY = y;
    }

    public l_2(float x, float y, Object data) {
        this(x, y);
        this.mData = data;
    }

    public l_2(float x, float y, Drawable icon) {
        this(x, y);
        this.mIcon = icon;
    }

    /** Named forms of f() and c(), as callers read them (entry.x, entry.y). */
    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    /** The x value. */
    public float f() {
        return mX;
    }

    /** The y value. */
    public float c() {
        return mY;
    }

    /** The data attached to the entry. */
    public Object a() {
        return mData;
    }

    /** The icon of the entry, or null. */
    public Drawable b() {
        return mIcon;
    }

    protected void putX(float x) {
        this.mX = x;
    }

    protected void putY(float y) {
        this.mY = y;
    }

    protected void putData(Object data) {
        this.mData = data;
    }

    protected void putIcon(Drawable icon) {
        this.mIcon = icon;
    }
}
