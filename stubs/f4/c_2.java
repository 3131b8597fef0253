/*
 * Stand-in for the MPAndroidChart library's base renderer of bar/line-style charts under its short
 * (obfuscated) names: the animator (b), the paints for data (c), highlights (d) and value labels
 * (f), the view port (k) and the visible entry range of a data set (g, an a_2).
 */
package f4;

import android.graphics.Color;
import android.graphics.Paint;

import g4.i_2;
import g4.j_2;
import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Base of the renderers that draw data sets against x and y axes.
 */
public abstract class c_2 {

    /** Animation phases. */
    public ChartAnimator b;
    /** Paint of the data (lines, shapes). */
    public Paint c;
    /** Paint of highlight lines. */
    public Paint d;
    /** Paint of value labels. */
    public Paint f;
    /** Range of entries to draw, set per data set. */
    public c_2.a_2 g = new c_2.a_2();
    /** The chart's view port. */
    public j_2 k;

    public c_2(ChartAnimator animator, j_2 viewPortHandler) {
        this.b = animator;
        this.k = viewPortHandler;
        this.c = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.c.setStyle(Paint.Style.FILL);
        this.d = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.d.setStyle(Paint.Style.STROKE);
        this.d.setStrokeWidth(2f);
        this.f = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.f.setColor(Color.rgb(63, 63, 63));
        this.f.setTextAlign(Paint.Align.CENTER);
        this.f.setTextSize(i_2.e(9f));
    }

    /** Whether the set's value labels or icons are to be drawn. */
    public boolean i(b4.c_2<?> dataSet) {
        return dataSet.isVisible() && (dataSet.r0() || dataSet.t());
    }

    /** Prepares the value paint for the set's labels (the default label style here). */
    public void a(b4.c_2<?> dataSet) {
        // Only recentres the text, while MPAndroidChart's applyValueTextStyle also applies the
        // set's value typeface and text size, which stay as the constructor set them.
        f.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws one value label in the colour at (x, y). */
    public void u(android.graphics.Canvas canvas, String valueText, float x, float y, int color) {
        f.setColor(color);
        canvas.drawText(valueText, x, y, f);
    }

    /**
     * The range of entry indexes of a data set to draw: a = first, b = last (inclusive),
     * c = b - a. Every entry is drawn, as the chart is not scrolled or zoomed here.
     */
    public static class a_2 {

        public int a;
        public int b;
        public int c;

        /** Sets the range to all of the set's entries. */
        public void a(a4.g_2 chart, b4.c_2<?> dataSet) {
            // Ignores the chart and takes every entry, while MPAndroidChart's XBounds takes only
            // the entries between the chart's lowest and highest visible x.
            a = 0;
            b = dataSet.x0() - 1;
            c = b - a;
        }
    }
}
