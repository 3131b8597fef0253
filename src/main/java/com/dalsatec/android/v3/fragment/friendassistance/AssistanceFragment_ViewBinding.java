/*
 * Binds the four views of AssistanceFragment from an inflated layout and clears them again. The
 * constructor looks up each view by id with Utils.findRequiredViewAsType, which throws if a view
 * is missing or of the wrong type; unbind nulls the fields and the stored target, so a second
 * unbind throws IllegalStateException. The fragment's views are usable only between construction
 * and unbind.
 */
package com.dalsatec.android.v3.fragment.friendassistance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class AssistanceFragment_ViewBinding implements Unbinder {
    public AssistanceFragment target;
    public AssistanceFragment_ViewBinding(AssistanceFragment target, View view) {
        this.target=target;
        // The quoted field description is used only in the error message when the lookup fails.
        target.mRecyclerView= Utils.findRequiredViewAsType(view, R.id.recycle_friend,
                "field 'mRecyclerView'",
                RecyclerView.class);
        target.mSwipeRefreshLayout=Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout,
                "field 'mSwipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.mSearchEmpty= Utils.findRequiredViewAsType(view,R.id.rl_search_empty,
                "field 'mSearchEmpty'",
                RelativeLayout.class);
        target.mTvSearchEmpty=Utils.findRequiredViewAsType(view,R.id.tv_search_empty,
                "field 'mTvSearchEmpty'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AssistanceFragment assistanceFragmentTarget=this.target;
        // target is null only after an earlier unbind, which is what makes a repeated call fail
        // here.
        if (assistanceFragmentTarget==null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target=null;
        // After this the fragment's view fields are null, so its callbacks must check them before
        // use.
        assistanceFragmentTarget.mRecyclerView=null;
        assistanceFragmentTarget.mSwipeRefreshLayout=null;
        assistanceFragmentTarget.mSearchEmpty=null;
        assistanceFragmentTarget.mTvSearchEmpty=null;
    }
}
