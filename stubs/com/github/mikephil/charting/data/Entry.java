/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart entry, the named form of x3.l_2.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * One data point with x and y values.
 */
public class Entry extends x3.l_2 {
    public Entry() {
    }

    public Entry(float x, float y) {
        super(x, y);
    }

    public Entry(float x, float y, Object data) {
        super(x, y, data);
    }

    public Entry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    /** The same values as an entry under the obfuscated name (or the entry itself). */
    public static Entry of(x3.l_2 e) {
        if (e == null || e instanceof Entry) {
            return (Entry) e;
        }
        Entry copy = new Entry(e.f(), e.c(), e.a());
        copy.setIcon(e.b());
        return copy;
    }

    public float getX() {
        return f();
    }

    public void setX(float x) {
        putX(x);
    }

    public float getY() {
        return c();
    }

    public void setY(float y) {
        putY(y);
    }

    public Object getData() {
        return a();
    }

    public void setData(Object data) {
        putData(data);
    }

    public Drawable getIcon() {
        return b();
    }

    public void setIcon(Drawable icon) {
        putIcon(icon);
    }
}
