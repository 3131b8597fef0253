/*
 * Looks up the refresh layout, list and empty view of the service person screen by id under the
 * given root and stores them on the activity; unbind releases them.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 选择服务人员
 *
 */
public class SelectServicePersonActivity_ViewBinding implements Unbinder {
    public SelectServicePersonActivity target;

    public SelectServicePersonActivity_ViewBinding(SelectServicePersonActivity target,
            View source) {
        this.target = target;

        target.mSwipeRefreshLayout =
                Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout,
                        "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.mRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'",
                        RecyclerView.class);

        target.mSearchEmpty =
                Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'",
                        RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws. Nulling target before
        // the fields makes sure of that.
        SelectServicePersonActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
    }
}
