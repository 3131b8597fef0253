/*
 * Assigns the four view fields of MyHealthAlarmFragment from views found by id under a given root,
 * and nulls them on unbind. Utils.findRequiredViewAsType fails when an id is missing or the view
 * has another type, and names the field in that failure. unbind clears target before the fields,
 * so a second call throws IllegalStateException.
 */
package com.dalsatec.android.v3.fragment.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class MyHealthAlarmFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind clears it.
	 */
	public MyHealthAlarmFragment target;

	public MyHealthAlarmFragment_ViewBinding(MyHealthAlarmFragment target,
                                             View source) {
		this.target = target;

		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
		target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
		target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
	}

	@Override
	public void unbind() {
		MyHealthAlarmFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// With these null, the fragment's null checks skip the refresh spinner and the list.
		target.mSwipeRefreshLayout = null;
		target.mRecyclerView = null;
		target.mSearchEmpty = null;
		target.mTvSearchEmpty = null;
	}
}
