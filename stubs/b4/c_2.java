/*
 * Stand-in for the MPAndroidChart library's data set interface (IDataSet) under its short
 * (obfuscated) names, for the members the app's chart renderers use: L = entry at an index,
 * x0 = entry count, R = colour at an index, v0 = the y axis the set belongs to, I = value
 * formatter, y0 = icon offset, r0 = draw values, Z = value text colour at an index, t = draw
 * icons, B0 = highlighting enabled.
 */
package b4;

import com.github.mikephil.charting.components.YAxis;

import g4.e_2;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A chart data set holding entries of type T.
 */
public interface c_2<T> {

    boolean isVisible();

    /** The entry at the index. */
    T L(int index);

    /** Number of entries. */
    int x0();

    /** Colour of the entry at the index. */
    int R(int index);

    /** The y axis the set is drawn against. */
    YAxis.AxisDependency v0();

    /** Formatter of the values' labels. */
    ValueFormatter I();

    /** Offset of the entries' icons from their points, in dp. */
    e_2 y0();

    /** Whether value labels are drawn. */
    boolean r0();

    /** Colour of the value label of the entry at the index. */
    int Z(int index);

    /** Whether entry icons are drawn. */
    boolean t();

    /** Whether the set's entries can be highlighted. */
    boolean B0();
}
