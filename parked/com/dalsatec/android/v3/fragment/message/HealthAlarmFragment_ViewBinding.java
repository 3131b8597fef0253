/*
 * Assigns the five view fields of HealthAlarmFragment from views found by id under a given root,
 * and clears them again. Each lookup goes through Utils.findRequiredViewAsType, which fails when
 * the id is missing or the view has another type; the quoted field name is used in that failure
 * message. unbind nulls target first, so only the first call succeeds.
 */
package com.dalsatec.android.v3.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HealthAlarmFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind and cleared there, so the binding does not keep the fragment.
	 */
	public HealthAlarmFragment target;

	public HealthAlarmFragment_ViewBinding(HealthAlarmFragment target,
                                           View source) {
		this.target = target;

		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
		target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
		target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
		target.mIvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mIvSearchEmpty'", ImageView.class);
	}

	@Override
	public void unbind() {
		HealthAlarmFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the fragment's null checks on its views skip all view work.
		target.mSwipeRefreshLayout = null;
		target.mRecyclerView = null;
		target.mSearchEmpty = null;
		target.mTvSearchEmpty = null;
		target.mIvSearchEmpty = null;
	}
}
