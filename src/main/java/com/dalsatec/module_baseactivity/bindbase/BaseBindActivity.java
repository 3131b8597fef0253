/*
 * Activity base that nests a subclass's layout inside a shared title bar layout using data
 * binding. initContentView locks the screen to portrait, sets the title layout as the content
 * view, points its content ViewStub at getLayoutId() and binds the inflated view as
 * contentBinding. findTitleViews then reads the title bar parts from rootBinding, and onDestroy
 * releases both bindings.
 */
package com.dalsatec.module_baseactivity.bindbase;

import android.content.pm.ActivityInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TitleBarContentBinding;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.baseactivity.R;

public class BaseBindActivity<DB extends ViewDataBinding> extends BaseActivity {

    /**
     * contentBinding is null until initContentView inflates a layout, and it is null again after
     * onDestroy.
     */
    public DB contentBinding;
    public TitleBarContentBinding rootBinding;//根布局的DataBinding

    @Override
    public void initContentView() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A layout id of 0 or less skips all binding and leaves both bindings null. In that case
        // getBinding returns null and the title views come from the parent's own lookup.
        if(getLayoutId()>0) {
            this.rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_bind_layout1);
            // The layout resource must be set before inflate(). A ViewStub inflates only once, so
            // this sequence runs once per content view.
            this.rootBinding.contentStub.getViewStub().setLayoutResource(getLayoutId());
            this.contentBinding = DataBindingUtil.bind(this.rootBinding.contentStub.getViewStub().inflate());
        }
    }

    public DB getBinding() {
        return contentBinding;
    }

    /**
     * The title bar here is the one in rootBinding (its left, middle, right and divider stubs), not
     * the one BaseActivity looks up by id; the other title names point where BaseActivity's do.
     */
    @Override
    public void findTitleViews() {
        if (rootBinding == null) {
            super.findTitleViews();
            return;
        }
        titleBar = rootBinding.titleBarLayout;
        titleBarView = titleBar;
        titleLeftStub = rootBinding.leftStub.getViewStub();
        titleMiddleStub = rootBinding.middleStub.getViewStub();
        titleRightStub = rootBinding.rightStub.getViewStub();
        titleDividerStub = rootBinding.dividerStub.getViewStub();
        titleDivider = titleDividerStub;
        titleRightView = titleDividerStub;
        mRightView = titleDividerStub;
        titleExtraView = titleDividerStub;
        mTitleBarExtraView = titleDividerStub;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unbind has its own try, so a failure in the first still lets the second run. Each
        // field is nulled only after its unbind succeeds.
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
    }
}
