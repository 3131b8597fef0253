/*
 * Looks up the seven views of FamilyActivity by id in the given root view and stores them in its
 * fields; unbind sets those fields back to null.
 */
package com.dalsatec.android.personnurse.activity.familyrelation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class FamilyActivity_ViewBinding implements Unbinder {
    public FamilyActivity target;

    /**
     * Each lookup throws if the id is missing from the layout or the view has a different type, so
     * the layout must contain all seven.
     */
    public FamilyActivity_ViewBinding(FamilyActivity target, View source) {
        this.target = target;

        target.mKinsfolkImage = Utils.findRequiredViewAsType(source, R.id.iv_kinsfolk_image, "field \'mKinsfolkImage\'", ImageView.class);
        target.mKinsfolkName = Utils.findRequiredViewAsType(source, R.id.tv_kinsfolk_name, "field \'mKinsfolkName\'", TextView.class);
        target.mKinsfolkPhone = Utils.findRequiredViewAsType(source, R.id.tv_kinsfolk_phone, "field \'mKinsfolkPhone\'", TextView.class);
        target.mKinsfolkAddress = Utils.findRequiredViewAsType(source, R.id.tv_kinsfolk_address, "field \'mKinsfolkAddress\'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field \'mSwipeRefreshLayout\'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field \'mRecyclerView\'", RecyclerView.class);
        target.mFollowList = Utils.findRequiredViewAsType(source, R.id.rl_follow_list, "field \'mFollowList\'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FamilyActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, and stopRefreshing checks
        // mSwipeRefreshLayout for null before using it.
        target.mKinsfolkImage = null;
        target.mKinsfolkName = null;
        target.mKinsfolkPhone = null;
        target.mKinsfolkAddress = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFollowList = null;
    }
}
