/*
 * Base activity that, after the superclass onCreate, styles the status bar with ImmersionBar:
 * tip_background colour, light font, content kept clear of system windows and keyboard handling
 * on. onDestroy releases that ImmersionBar state.
 */
package com.billy.android.swipe.childrennurse.activity;
import com.dalsatec.android.personnurse.activity.BaseActivity;

import android.os.Bundle;

import com.dalsatec.android.swipe.childrennurse.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 基类管理
 *
 */
public class Base1Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.tip_background);
        immersionBar.statusBarDarkFont(false);
        // init() applies the options set above; none of them take effect before it.
        immersionBar.init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same ImmersionBar.with(this) lookup used in onCreate is released here, after super.onDestroy.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.destroy();
    }
}
