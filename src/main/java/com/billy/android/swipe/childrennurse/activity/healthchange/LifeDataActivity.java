/*
 * A menu screen whose five layout items each open another activity. The click methods are wired to
 * the rows by LifeDataActivity_ViewBinding rather than by this class. Item 2 opens the
 * HeartRecordChangeActivity imported from the personnurse package, not the class of that name in
 * this package.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.activity.healthchange.BloodPressureChangeActivity;
import com.dalsatec.android.personnurse.activity.healthchange.BloodSugarChangeActivity;
import com.dalsatec.android.personnurse.activity.healthchange.HeartRecordChangeActivity;

/**
 * 生活数据.
 * 血压
 * 心率
 * 血糖
 * 血氧饱和度
 * 尿酸.
 */
public class LifeDataActivity extends Base1Activity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_lifedata;
    }

    @OnClick(R.id.ll_lifedata_item_1)
    public void ll_lifedata_item_1(View view) {
        startActivity(new Intent(this, BloodPressureChangeActivity.class));
    }

    @OnClick(R.id.ll_lifedata_item_2)
    public void ll_lifedata_item_2(View view) {
        startActivity(new Intent(this, HeartRecordChangeActivity.class));
    }

    @OnClick(R.id.ll_lifedata_item_3)
    public void ll_lifedata_item_3(View view) {
        startActivity(new Intent(this, BloodSugarChangeActivity.class));
    }

    @OnClick(R.id.ll_lifedata_item_4)
    public void ll_lifedata_item_4(View view) {
        // Items 4 and 5 use classes from this class's own package, since they are not imported.
        startActivity(new Intent(this, BloodOxygenSaturationActivity.class));
    }

    @OnClick(R.id.ll_lifedata_item_5)
    public void ll_lifedata_item_5(View view) {
        startActivity(new Intent(this, UricAcidActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes 0 where the other screens pass a right-button layout, and this class does not
        // override onTitleRightClick.
        initTitleBar(R.layout.old_include_back, getString(R.string.lifedata_title), 0);
        titleDividerStub.setVisibility(View.GONE);
    }
}
