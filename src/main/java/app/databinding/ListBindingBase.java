/*
 * Holds final references to a RecyclerView and a MyRefreshLayout. ListBinding maps them and passes
 * them in, list first, and ViewDataBinding is set up before either field is stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ListBindingBase extends ViewDataBinding {

    public final RecyclerView rvList;
    public final MyRefreshLayout swipeRefreshLayout;

    public ListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvList
            , MyRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
