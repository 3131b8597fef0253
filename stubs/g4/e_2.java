/*
 * Stand-in for the MPAndroidChart library's point (MPPointF) under its short (obfuscated) names:
 * c and d are the x and y coordinates; c(x, y) makes a point, d(point) copies one, f(point) hands
 * a point back when its user is done with it.
 */
package g4;

/**
 * A point in chart or pixel coordinates.
 */
public class e_2 {

    /** The x coordinate. */
    public float c;
    /** The y coordinate. */
    public float d;

    public e_2() {
    }

    public e_2(float x, float y) {
        this.c = x;
        this.d = y;
    }

    /** A point at (x, y). */
    public static e_2 c(float x, float y) {
        return new e_2(x, y);
    }

    /** A copy of the point (the origin when the point is null). */
    public static e_2 d(e_2 point) {
        return point == null ? new e_2() : new e_2(point.c, point.d);
    }

    /**
     * The caller is done with the point. Points are plain objects here, so nothing needs to be
     * done.
     */
    public static void f(e_2 point) {
    }
}
