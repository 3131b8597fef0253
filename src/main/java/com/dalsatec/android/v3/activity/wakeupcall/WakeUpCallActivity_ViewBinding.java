/*
 * Butter Knife binding for WakeUpCallActivity. The constructor fills five view fields and routes
 * clicks on ibtn_alarm_add through a DebouncingOnClickListener to onClick, which opens the
 * add-alarm screen. unbind releases everything once, and a second call throws
 * IllegalStateException. Because unbind sets the activity's views to null, callbacks that arrive
 * later rely on the null checks in stopRefreshing and onAlarmListLoaded.
 */
package com.dalsatec.android.v3.activity.wakeupcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.SlideRecyclerView;

public class WakeUpCallActivity_ViewBinding implements Unbinder
{
    public WakeUpCallActivity target;

    /**
     * Kept only so unbind can detach the add button's listener.
     */
    public View viewAlarmAdd;

    public WakeUpCallActivity_ViewBinding(final WakeUpCallActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has another view type; the quoted text names
        // the field in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", SlideRecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
        target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ibtn_alarm_add, "method 'onClick'");
        viewAlarmAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        WakeUpCallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
        target.mTvSearchEmpty = null;
        target.mIvSearchEmpty = null;

        // Detaching the listener keeps the add button from calling into the released activity.
        viewAlarmAdd.setOnClickListener(null);
        viewAlarmAdd = null;
    }
}
