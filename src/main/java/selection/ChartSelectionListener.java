package selection;

import x3.l_2;
import z3.d_2;

/**
 * Told when the user selects a value on a chart (the entry and its highlight) or clears the
 * selection. Listeners implement the cleared case as {@link #onNothingSelected()} or
 * {@link #onNoChange()}. A chart takes it as its value-selected listener (d4.a_2).
 */
public interface ChartSelectionListener extends d4.a_2 {

    @Override
    default void b(l_2 entry, d_2 highlight) {
        onValueSelected(entry, highlight);
    }

    @Override
    default void a() {
        onNothingSelected();
    }

    void onValueSelected(l_2 entry, d_2 highlight);

    default void onNothingSelected() {
        onNoChange();
    }

    default void onNoChange() {
    }
}
