/*
 * Registers each activity with ActivityStack after the plain BaseActivity content view is set, the
 * same step as the data-bound variant takes.
 */
package com.dalsatec.module_baseactivity.activity;

import android.os.Bundle;

import com.lorlerex.activity.BaseActivity;

import stack.ActivityStack;

public class MBaseActivity1 extends BaseActivity {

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
