/*
 * Stand-in for the WheelView of Android-PickerView (com.contrarywind): the items a WheelView shows.
 */
package com.contrarywind.adapter;

/**
 * Item source of a WheelView.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
