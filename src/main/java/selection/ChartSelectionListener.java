package selection;

import chartdata.ChartEntry;
import highlight.ChartHighlight;

/**
 * Told when the user selects a value on a chart (the entry and its highlight) or clears the
 * selection. Listeners implement the cleared case as {@link #onNothingSelected()} or
 * {@link #onNoChange()}.
 */
public interface ChartSelectionListener {

    void onValueSelected(ChartEntry entry, ChartHighlight highlight);

    default void onNothingSelected() {
        onNoChange();
    }

    default void onNoChange() {
    }
}
