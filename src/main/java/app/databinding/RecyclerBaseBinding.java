/*
 * Abstract holder exposing a RecyclerView and a title TextView as final fields, each assigned once
 * after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Arguments are stored in the order received; a null view is stored as given.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
