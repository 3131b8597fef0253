/*
 * Base activity that sets a white status bar with dark font through ImmersionBar after the
 * superclass onCreate, releases it in onDestroy, and finds a TextView's text in a string list.
 */
package com.billy.android.swipe.childrennurse.activity;
import com.dalsatec.android.personnurse.activity.BaseActivity;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import com.dalsatec.android.swipe.childrennurse.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 基类管理
 *
 */
public class Base2Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.destroy();
    }

    /**
     * Returns the index of the first entry equal to the TextView's text, or 0 when none matches or
     * the list is empty, so a miss looks like a match at 0. Example: B in [A, B] gives 1; C gives
     * 0.
     */
    public int findSelectedIndex(TextView tvSelector, List<String> dataSet) {
        for (int i = 0; i < dataSet.size(); i++) {
            if (tvSelector.getText().toString().equals(dataSet.get(i))) {
                return i;
            }
        }
        return 0;
    }
}
