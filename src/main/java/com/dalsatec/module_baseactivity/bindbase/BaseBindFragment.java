/*
 * Fragment base that inflates a shared title bar layout and places the subclass's layout in its
 * content ViewStub, keeping both data bindings. When no view is kept, onCreateView inflates and
 * then runs onRestoreState, initView and initData in that order. onDestroyView unbinds both
 * bindings and clears rootView, so the next onCreateView rebuilds everything.
 */
package com.dalsatec.module_baseactivity.bindbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.baseactivity.R;

import app.ui.binding.TitleBarContentBinding;

public abstract class BaseBindFragment<DB extends ViewDataBinding> extends BaseFragment {
    /**
     * Both bindings are null before the first onCreateView and after onDestroyView.
     */
    public DB contentBinding;
    public TitleBarContentBinding rootBinding;//根布局的DataBinding

    public DB getDb() {
        return contentBinding;
    }

    public DB getBinding() {
        return contentBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The arguments are cleared only when the fragment itself is destroyed, not when its view
        // is.
        arguments = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflation and initView/initData run whenever no view is kept, including after
            // onDestroyView.
            this.rootBinding = DataBindingUtil.inflate(inflater, R.layout.activity_my_bind_layout1, container, false);
            this.inflater = inflater;
            this.rootBinding.contentStub.getViewStub().setLayoutResource(getLayoutId());
            rootBinding.contentStub.getViewStub().setLayoutResource(getLayoutId());
            // inflate() puts the subclass layout in place of the stub and returns its root. That
            // root becomes rootView and is the view bound as contentBinding.
            this.rootView = rootBinding.contentStub.getViewStub().inflate();
            contentBinding = DataBindingUtil.bind(rootView);
            // Saved state is restored before initView and initData, so both of them run after the
            // restore.
            if (savedInstanceState != null) {
                onRestoreState(savedInstanceState);
            }
            initView(rootView);
            initData();
        }

        // Returns the root of the title bar layout that holds the content.
        return rootBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first. Each unbind then has its own try so one failure does
        // not skip the other, and nulling rootView sends the next onCreateView down the inflate
        // branch.
        super.onDestroyView();
        try {
            if (rootBinding != null) {
                rootBinding.unbind();
                rootBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (contentBinding != null) {
                contentBinding.unbind();
                contentBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootView = null;
    }
}
