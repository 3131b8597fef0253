/*
 * Displays the activity_vip_know layout as a VIP notice screen: initView sets the title from
 * v3_vip_know, applies the VIP title-bar color and hides the title bar's right view, and onCreate
 * adds nothing to the base class.
 */
package com.dalsatec.android.v3.activity.vip;

import android.os.Bundle;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;

public class RightKnowActivity extends Base1Activity
{

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_know;
    }

    @Override
    public void initView() {
        super.initView();
        initTitle(1, getString(R.string.v3_vip_know), 0);
        setTitleBarColor(R.color.vip_bar_color);
        titleRightView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
