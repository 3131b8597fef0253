/*
 * Splash screen that shows activity_startup with a white status bar and dark status bar text set
 * through ImmersionBar. After 1500 ms it opens LoginActivity and finishes itself, so Back does not
 * return to it.
 */
package com.dalsatec.android.personnurse.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import com.gyf.immersionbar.ImmersionBar;

public class StartupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        // 设置状态栏
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.keyboardEnable(true);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.statusBarColor(com.luck.picture.lib.R.color.white);
        statusBarHelper.statusBarDarkFont(true);
        // None of the settings chained above take effect until init.
        statusBarHelper.init();
        // 延迟1500m秒跳入登录页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent loginIntent = new Intent(StartupActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                // Finishing removes the splash from the back stack.
                finish();
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The status bar helper is obtained again for this activity and destroy() is called on it at
        // teardown.
        ImmersionBar.with(this).destroy();
    }
}
