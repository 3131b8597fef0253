/*
 * Stand-in for MPAndroidChart under its obfuscated names: the line/radar renderer base (LineRadarRenderer), built on the renderer base f4.c_2
 * (animator b, paints c/d/f). Subclasses draw with b = drawData, c = drawExtras, d =
 * drawHighlighted, e = drawValues and f = initBuffers; this class provides h = isInBoundsX, j =
 * drawHighlightLines and l/m = drawFilledPath (colour or drawable).
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Drawing helpers for line and radar renderers.
 */
public abstract class k_2 extends f4.c_2 {
    private final Path highlightLinePath = new Path();

    public k_2(ChartAnimator animator, g4.j_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** initBuffers. */
    public abstract void f();

    /** drawData. */
    public abstract void b(Canvas c);

    /** drawExtras. */
    public abstract void c(Canvas c);

    /** drawHighlighted. */
    public abstract void d(Canvas c, Highlight[] indices);

    /** drawValues. */
    public abstract void e(Canvas c);

    /** Whether the entry lies inside the data set's entry range (x scaled by the x phase). */
    public boolean h(Entry e, b4.c_2<?> set) {
        if (e == null) {
            return false;
        }
        float entryIndex = indexOf(set, e);
        // The library checks only the upper bound, so an entry whose index lookup gives -1 counts
        // as in bounds. This stub returns false for an entry it does not find in the set.
        return entryIndex >= 0 && entryIndex < set.x0() * b.getPhaseX();
    }

    private static int indexOf(b4.c_2<?> set, Entry e) {
        for (int index = 0; index < set.x0(); index++) {
            if (set.L(index) == e) {
                return index;
            }
        }
        return -1;
    }

    /** Draws a vertical and a horizontal line through (x, y) across the content area. */
    public void j(Canvas c, float x, float y, b4.c_2<?> set) {
        android.graphics.RectF content = k.o();
        // The library takes the highlight colour, width and dash effect from the data set, and
        // draws each line only when its vertical or horizontal highlight indicator is enabled.
        // This stub leaves the paint as it is and always draws both lines.
        d.setStyle(Paint.Style.STROKE);
        highlightLinePath.reset();
        highlightLinePath.moveTo(x, content.top);
        highlightLinePath.lineTo(x, content.bottom);
        highlightLinePath.moveTo(content.left, y);
        highlightLinePath.lineTo(content.right, y);
        c.drawPath(highlightLinePath, d);
    }

    /** Fills the path with the colour at the alpha (0-255). */
    public void l(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        // Example: alpha 85 (0x55) with colour 0xFF3366 gives 0x55FF3366. Where path clipping is
        // supported, the library clips to the path and fills with drawColor. This stub always
        // draws the path with the fill paint and then restores that paint's colour and style.
        int color = (fillAlpha << 24) | (fillColor & 0xffffff);
        Paint.Style previous = this.c.getStyle();
        int previousColor = this.c.getColor();
        this.c.setStyle(Paint.Style.FILL);
        this.c.setColor(color);
        c.drawPath(filledPath, this.c);
        this.c.setColor(previousColor);
        this.c.setStyle(previous);
    }

    /** Fills the path with the drawable. */
    public void m(Canvas c, Path filledPath, Drawable drawable) {
        c.save();
        c.clipPath(filledPath);
        android.graphics.RectF content = k.o();
        drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        drawable.draw(c);
        c.restore();
    }
}
