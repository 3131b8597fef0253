/*
 * Holds the sort screen's list and tip text for a generated subclass, which looks them up and
 * passes them through the constructor. Both fields are final, so they are fixed once built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of the attention sort screen (attention_activity_sort): the sort tip and the
 * list of followed users to reorder.
 */
public abstract class SortBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSort;
    @NonNull
    public final android.widget.TextView tvSortTip;

    public SortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSort
        , android.widget.TextView tvSortTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSort = rvSort;
        this.tvSortTip = tvSortTip;
    }
}
