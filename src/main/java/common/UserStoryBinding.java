/*
 * Keeps the views of the recycler_data layout for code that reaches them through the binding. The
 * aliases are assigned from the same constructor arguments, so either name refers to the same
 * object.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

/**
 * Binding of the recycler_data layout: a pull-to-refresh layout holding a list inside a frame.
 * refresh and list are the same views as refreshLayout and recyclerView.
 */
public abstract class UserStoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final MyRefreshLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView list;

    public UserStoryBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout container, MyRefreshLayout refreshLayout,
                            RecyclerView recyclerView) {
        // localFieldCount is passed to ViewDataBinding, which tracks that many observed fields for
        // the layout.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.refresh = refreshLayout;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
    }
}
