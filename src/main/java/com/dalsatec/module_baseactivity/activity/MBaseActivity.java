/*
 * Data-bound activity base that adds each instance to ActivityStack once the parent's
 * initContentView has built the bound content view.
 */
package com.dalsatec.module_baseactivity.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_baseactivity.bindbase.BaseBindActivity;

import stack.ActivityStack;

public class MBaseActivity<DB extends ViewDataBinding> extends BaseBindActivity<DB> {

    @Override
    public void initContentView() {
        super.initContentView();
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
