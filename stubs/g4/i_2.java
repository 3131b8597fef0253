/*
 * Stand-in for the MPAndroidChart library's drawing helpers (Utils) under its short (obfuscated)
 * names: e = dp to pixels, d/a = text width/height, r = point on a circle, q = angle into
 * 0..360, f = draw an icon centred on a point, g = draw a label anchored and rotated at a point,
 * s = the platform API level.
 */
package g4;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Drawing helpers of the chart library.
 */
public final class i_2 {

    private i_2() {
    }

    /** The size in pixels of the given size in density-independent pixels. */
    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Width of the text in the paint, in pixels. */
    public static float d(Paint paint, String text) {
        return paint.measureText(text);
    }

    /** Height of the text's bounds in the paint, in pixels. */
    public static float a(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * Writes into out the point at the distance from the centre in the direction of the angle
     * (degrees, clockwise from the x axis).
     */
    public static void r(e_2 center, float distance, float angle, e_2 out) {
        double radians = Math.toRadians(angle);
        out.c = (float) (center.c + distance * Math.cos(radians));
        out.d = (float) (center.d + distance * Math.sin(radians));
    }

    /** The angle brought into 0 (inclusive) to 360 (exclusive) degrees. */
    public static float q(float angle) {
        float normalized = angle % 360f;
        return normalized < 0 ? normalized + 360f : normalized;
    }

    /** Draws the drawable at the size given, centred on (x, y). */
    public static void f(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        Rect old = drawable.copyBounds();
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width,
                y - height / 2 + height);
        drawable.draw(canvas);
        drawable.setBounds(old);
    }

    /**
     * Draws the text so that the anchor point of its box (anchor.c across, anchor.d down, each
     * 0 to 1) sits on (x, y), turned by the angle in degrees around that point.
     */
    public static void g(Canvas canvas, String text, float x, float y, Paint paint, e_2 anchor,
            float angleDegrees) {
        Paint.Align oldAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float width = paint.measureText(text);
        float lineHeight = metrics.descent - metrics.ascent;
        float drawX = -width * anchor.c;
        float drawY = -lineHeight * anchor.d - metrics.ascent;
        canvas.save();
        canvas.translate(x, y);
        if (angleDegrees != 0f) {
            canvas.rotate(angleDegrees);
        }
        canvas.drawText(text, drawX, drawY, paint);
        canvas.restore();
        paint.setTextAlign(oldAlign);
    }

    /** The platform API level. */
    public static int s() {
        return Build.VERSION.SDK_INT;
    }
}
