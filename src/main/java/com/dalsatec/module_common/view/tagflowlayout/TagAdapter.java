/*
 * The adapter keeps the item list given to it, or an empty one for null, with no copy, together
 * with the preset positions and the layout passed to attach by setAdapter. The layout reads the
 * count, the items, the views and the presets during rebuild. setSelectedList and
 * notifyDataChanged call back into that rebuild.
 */
package com.dalsatec.module_common.view.tagflowlayout;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a MyTagFlowLayout: one view per item, made by getView, and the positions
 * that start out selected. Setting the selected positions rebuilds the layout it is attached to.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private final Set<Integer> selectedPositions = new HashSet<>();
    private MyTagFlowLayout layout;

    public TagAdapter(List<T> data) {
        // Later changes the caller makes to its own list appear at the next notifyDataChanged.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The view shown for the item at position.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the positions that are selected when the layout is built, and rebuilds it.
     */
    public void setSelectedList(int... positions) {
        selectedPositions.clear();
        for (int position : positions) {
            // Duplicate positions collapse into one. Positions outside the items are kept but
            // never match a tag.
            selectedPositions.add(position);
        }
        notifyDataChanged();
    }

    /**
     * The positions selected when the layout is built; changes to it apply at the next rebuild.
     */
    public Set<Integer> getSelectedList() {
        // This returns the live set, so edits through it change the presets with no rebuild.
        return selectedPositions;
    }

    /**
     * Rebuilds the attached layout from the current items.
     */
    public void notifyDataChanged() {
        // Before a layout is attached, this does nothing.
        if (layout != null) {
            layout.rebuild();
        }
    }

    void attach(MyTagFlowLayout layout) {
        this.layout = layout;
    }
}
