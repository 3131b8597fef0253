/*
 * Stand-in for the MPAndroidChart library's line data set interface (ILineDataSet) under its
 * short (obfuscated) names, for the members the app's line renderers use: A0 = draw circles,
 * M = circle radius, D0 = circle hole radius, G0 = draw circle holes, v = circle hole colour,
 * b = number of circle colours, u0 = circle colour at an index.
 */
package b4;

import com.github.mikephil.charting.data.Entry;

/**
 * A line chart data set.
 */
public interface d_2 extends c_2<Entry> {

    /** Whether a circle is drawn at each entry. */
    boolean A0();

    /** Circle radius, in pixels. */
    float M();

    /** Radius of the hole in each circle, in pixels. */
    float D0();

    /** Whether circles have a hole. */
    boolean G0();

    /** Colour of the circles' holes. */
    int v();

    /** Number of circle colours. */
    int b();

    /** Circle colour at the index (the colours repeat). */
    int u0(int index);
}
