/*
 * Stand-in for the MPAndroidChart library's radar data set interface (IRadarDataSet) under its
 * short (obfuscated) names, for the members the app's radar renderer uses: N = fill enabled,
 * G = fill drawable, d = fill colour, h = fill alpha, n = line width, r = draw highlight circle,
 * m/i = highlight circle stroke colour/alpha, a = its stroke width, e = its fill colour, g/A = its
 * inner/outer radius.
 */
package b4;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * A radar chart data set.
 */
public interface h_2 extends c_2<RadarEntry> {

    /** Whether the area inside the set's outline is filled. */
    boolean N();

    /** Drawable filling the area, or null to fill with the colour. */
    Drawable G();

    /** Fill colour. */
    int d();

    /** Fill alpha, 0 to 255. */
    int h();

    /** Outline width, in pixels. */
    float n();

    /** Whether a circle is drawn at a highlighted entry. */
    boolean r();

    /** Stroke colour of the highlight circle. */
    int m();

    /** Stroke alpha of the highlight circle, 0 to 255. */
    int i();

    /** Stroke width of the highlight circle, in dp. */
    float a();

    /** Fill colour of the highlight circle. */
    int e();

    /** Inner radius of the highlight circle, in dp. */
    float g();

    /** Outer radius of the highlight circle, in dp. */
    float A();
}
