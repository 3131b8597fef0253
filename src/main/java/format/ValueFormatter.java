package format;

/**
 * The chart library's value formatter under the name the chart-data holders use for it. Subclass
 * it and override the library's label methods; instances go straight to the library's
 * setValueFormatter calls.
 */
public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
