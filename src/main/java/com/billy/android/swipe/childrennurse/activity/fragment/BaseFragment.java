/*
 * Gives every page fragment one lifecycle path: onAttach stores the host in all three fields
 * before any view exists, then onCreateView inflates the layout from getLayoutId() and passes the
 * root to initView. A subclass overrides those two hooks instead of onCreateView itself.
 */
package com.billy.android.swipe.childrennurse.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the children-nurse pages: keeps the host (as context and activity), inflates the page's
 * layout when it names one and hands the root to initView; loadData is the page's own reload.
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public Context context;
    public Activity activity;
    public View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the default id of 0, nothing is inflated and initView is not called, so the
        // fragment returns no view unless mRootView was already set.
        if (getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            initView(mRootView);
        }
        return mRootView;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView(View view) {
    }

    public void loadData() {
    }
}
