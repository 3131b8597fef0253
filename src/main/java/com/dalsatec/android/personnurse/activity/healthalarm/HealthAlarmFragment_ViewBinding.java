/*
 * Binds HealthAlarmFragment's four view fields to views looked up by id in the given root, and
 * clears them again in unbind. findRequiredViewAsType throws when an id is missing or the view has
 * another type, so the layout must contain all four.
 */
package com.dalsatec.android.personnurse.activity.healthalarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HealthAlarmFragment_ViewBinding implements Unbinder {
    private HealthAlarmFragment target;

    public HealthAlarmFragment_ViewBinding(HealthAlarmFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        HealthAlarmFragment target = this.target;
        // A second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are what showAbnormalRecords and stopRefreshing check for when a response
        // arrives after unbinding.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
        target.mTvSearchEmpty = null;
    }
}
