package ui.wheel;

/**
 * Wheel selected listener
 */

public interface OnItemSelectedListener {
    /**
     * @param index the item index position
     */
    void onItemSelected(int index);
}
