package chartutils;

/**
 * Stand-in for the chart library's (MPAndroidChart's) point class: a mutable x/y pair that the
 * radar axis renderer takes from the chart and fills through plot.BuildUtils.getPosition.
 * Instances are plain objects; giving one back is not needed and does nothing.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    /** Nothing to give back: instances are not pooled. */
    public static void recycleInstance(MPPointF point) {
    }
}
