/*
 * Holds the layout's single list view as a final field, set once by the constructor from the view
 * a concrete subclass passes after the values that go to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of a layout whose only bound view is a list (bed_fragment_bedlink_zj).
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
