/*
 * Stand-in for MPAndroidChart under its obfuscated names: the value-selected listener (OnChartValueSelectedListener) with its obfuscated methods:
 * b(entry, highlight) = onValueSelected, a() = onNothingSelected.
 */
package d4;

/**
 * Told about the value the user taps on a chart, or that a tap selected nothing.
 */
public interface a_2 {
    void b(x3.l_2 e, z3.d_2 h);

    void a();
}
