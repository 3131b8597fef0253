/*
 * A single-method callback; height and weight arrive as text, not numbers.
 */
package da;

/**
 * Told the height and weight texts once a value is picked; viewId names the picker.
 */
public interface HeightWeightCallback {
    void onValueInput(int viewId, String height, String weight);
}
