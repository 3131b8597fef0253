/*
 * Adapts the chart library's selection listener so an implementer overrides only onValueSelected,
 * and the cleared case runs through onNothingSelected into onNoChange.
 */
package selection;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Told when the user selects a value on a chart (the entry and its highlight) or clears the
 * selection. Listeners implement the cleared case as {@link #onNothingSelected()} or
 * {@link #onNoChange()}. A chart takes it as its value-selected listener.
 */
public interface ChartSelectionListener extends OnChartValueSelectedListener {

    @Override
    void onValueSelected(Entry entry, Highlight highlight);

    @Override
    default void onNothingSelected() {
        onNoChange();
    }

    /**
     * Empty by default, so a listener that ignores cleared selections needs no code for them.
     */
    default void onNoChange() {
    }
}
