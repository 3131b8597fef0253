/*
 * Stand-in for the WheelView of Android-PickerView (com.contrarywind): told which item the wheel stopped on.
 */
package com.contrarywind.listener;

/**
 * Called with the item index when the wheel settles on an item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
