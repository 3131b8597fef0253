/*
 * Builds a fragment view from the shared data-binding wrapper layout, inflates the subclass layout
 * into its stub and binds it. It then runs the BaseFragment hooks for restored state, view setup
 * and data loading. rootView holds the inflated subclass content, while the wrapper root is what
 * gets returned. Both bindings are released and rootView is cleared when the view is destroyed.
 */
package com.lorlerex.bindbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;

import databinding.ActivityMyBindLayoutBinding;

public abstract class BaseBindFragment<DB extends ViewDataBinding> extends BaseFragment {
    public ActivityMyBindLayoutBinding binding;
    public ViewDataBinding contentBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A rootView still held is detached from its old parent and reused without re-running
        // initView or initData.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_bind_layout, container, false);
            this.inflater = inflater;
            binding.stub.getViewStub().setLayoutResource(getLayoutId());
            binding.stub.getViewStub().setLayoutResource(getLayoutId()); // set your layout_file
            rootView = binding.stub.getViewStub().inflate();// inflate layout
            contentBinding = DataBindingUtil.bind(rootView);
            if (savedInstanceState != null) {
                onRestoreState(savedInstanceState);
            }
            // initView receives the subclass content, not the wrapper root.
            initView(rootView);
            initData();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Bundle cached by BaseFragment.onCreate.
        arguments = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The two bindings are unbound in separate try blocks so a failure in one does not skip
        // the other.
        try {
            if (null != binding) {
                binding.unbind();
                binding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (null != contentBinding) {
                contentBinding.unbind();
                contentBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the bindings are gone, so the view must be inflated again next time
        rootView = null;
    }
}
