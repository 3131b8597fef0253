/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a highlighted value, the named form of z3.d_2.
 */
package com.github.mikephil.charting.highlight;

/**
 * Which value of which data set is highlighted.
 */
public class Highlight extends z3.d_2 {
    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }

    public Highlight(float x, int dataSetIndex) {
        super(x, Float.NaN, dataSetIndex);
    }

    /** The same highlight under the named type (or the highlight itself). */
    public static Highlight of(z3.d_2 h) {
        if (h == null || h instanceof Highlight) {
            return (Highlight) h;
        }
        Highlight copy = new Highlight(h.f(), h.h(), h.d());
        copy.j(h.getDrawX(), h.getDrawY());
        return copy;
    }

    public float getX() {
        return f();
    }

    public float getY() {
        return h();
    }

    public int getDataSetIndex() {
        return d();
    }
}
