/*
 * Sets a portrait-only screen whose content is a shared data-binding wrapper layout. The
 * subclass's own layout is inflated into the wrapper's view stub and bound, and both bindings are
 * released when the activity is destroyed.
 */
package com.lorlerex.bindbase;

import android.content.pm.ActivityInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.activity.BaseActivity;
import com.smartpension.R;

import databinding.ActivityMyBindLayoutBinding;

public class BaseBindActivity<DB extends ViewDataBinding> extends BaseActivity {

    public ActivityMyBindLayoutBinding binding;
    public ViewDataBinding stubBinding;

    @Override
    public void initBindingLayout() {
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A layout id of zero or less leaves the content view unset and both bindings null.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bind_layout);
            binding.stub.getViewStub().setLayoutResource(getLayoutId()); // set your layout_file
            stubBinding = DataBindingUtil.bind(binding.stub.getViewStub().inflate()); // inflate layout
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each binding is released in its own try block, so an exception from the first still lets
        // the second be released.
        try {
            if (null != binding) {
                binding.unbind();
                binding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (null != stubBinding) {
                stubBinding.unbind();
                stubBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
