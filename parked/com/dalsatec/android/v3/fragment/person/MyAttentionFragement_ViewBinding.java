/*
 * Fills MyAttentionFragement's three view fields from an inflated layout and nulls them again on
 * unbind, which is why the fragment's callbacks test those fields for null before use. The
 * subclass binding reuses this constructor and unbind for the shared views.
 */
package com.dalsatec.android.v3.fragment.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class MyAttentionFragement_ViewBinding implements Unbinder {
    public MyAttentionFragement target;

    public MyAttentionFragement_ViewBinding(MyAttentionFragement target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has a different class, so the layout
        // must hold all three ids with these types.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        MyAttentionFragement target = this.target;
        // unbind may run only once per binding; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
    }
}
