/*
 * Holds the expanded flag and expanded component id for a Material expandable widget, and saves
 * and restores them through a Bundle under fixed keys. After a restore into the expanded state, it
 * asks a CoordinatorLayout parent to refresh the views that depend on the widget.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {
    public boolean expanded = false;
    public int expandedComponentId = 0;

    public final View view;

    public ExpandableHelper(com.google.android.material.expandable.ExpandableWidget expandable) {
        // The widget must itself be a View, or this cast throws ClassCastException.
        view = (View) expandable;
    }

    // Lets the enclosing CoordinatorLayout notify views that depend on this one.
    public final void updateParentLayout() {
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }

    public void restoreState(Bundle state) {
        // Missing keys fall back to collapsed and id 0, which match the field defaults.
        expanded = state.getBoolean("expanded", false);
        expandedComponentId = state.getInt("expandedComponentIdHint", 0);
        if (expanded) updateParentLayout();
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentId);
        return state;
    }

    public int getExpandedComponentId() {
        return expandedComponentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedComponentId(int expandedComponentId) {
        this.expandedComponentId = expandedComponentId;
    }
}
