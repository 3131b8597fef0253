/*
 * Stand-in for MPAndroidChart under its obfuscated names: the value formatter (ValueFormatter). Obfuscated names: a(value, axis) = getAxisLabel,
 * f(entry) = getPointLabel, g(radarEntry) = getRadarLabel. App formatters extend this class or the
 * named ValueFormatter (which routes these to its named methods).
 */
package y3;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * Turns chart values into label text; by default the value itself (whole numbers without
 * decimals, others with one decimal).
 */
public class f_2 {
    static String plain(float value) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    /** Label of an axis value. */
    public String a(float value, w3.a_2 axis) {
        return plain(value);
    }

    /** Label of a line or bar point. */
    public String f(Entry entry) {
        return plain(entry.getY());
    }

    /** Label of a radar value. */
    public String g(RadarEntry entry) {
        return plain(entry.getY());
    }
}
