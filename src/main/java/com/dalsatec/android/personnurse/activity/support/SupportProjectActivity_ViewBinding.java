/*
 * Finds each view the activity needs in the given root view by id and stores it in the matching
 * activity field; unbind clears those fields again. Utils.findRequiredViewAsType fails with the
 * given field description when a view is missing or has the wrong type. The layout must therefore
 * contain all eight ids before the constructor runs.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class SupportProjectActivity_ViewBinding implements Unbinder {
    public SupportProjectActivity target;

    public SupportProjectActivity_ViewBinding(SupportProjectActivity target, View source) {
        this.target = target;

        target.mRlServiceProject = Utils.findRequiredViewAsType(source, R.id.rl_service_project, "field 'mRlServiceProject'",
                RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewPager'",
                ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'",
                VerticalTabLayout.class);
        target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'",
                RelativeLayout.class);
        target.mLlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'mLlSearchEmpty'",
                LinearLayout.class);
        target.mTvSearchEmpty1 = Utils.findRequiredViewAsType(source, R.id.tv_search_empty1, "field 'mTvSearchEmpty1'",
                TextView.class);
        target.mTvSearchEmpty2 = Utils.findRequiredViewAsType(source, R.id.tv_search_empty2, "field 'mTvSearchEmpty2'",
                TextView.class);
        target.mTvSearchEmpty3 = Utils.findRequiredViewAsType(source, R.id.tv_search_empty3, "field 'mTvSearchEmpty3'",
                TextView.class);
    }

    @Override
    public void unbind() {
        SupportProjectActivity target = this.target;
        // A second unbind call fails here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, the same eight fields the
        // constructor filled.
        target.mRlServiceProject = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mRlSearchEmpty = null;
        target.mLlSearchEmpty = null;
        target.mTvSearchEmpty1 = null;
        target.mTvSearchEmpty2 = null;
        target.mTvSearchEmpty3 = null;
    }
}
