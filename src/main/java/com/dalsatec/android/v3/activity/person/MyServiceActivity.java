/*
 * Sets the title, hides the title bar's right view and shows a new MyHealthAlarmFragment inside
 * the container.
 */
package com.dalsatec.android.v3.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.fragment.message.MyHealthAlarmFragment;

public class MyServiceActivity extends Base1Activity {

    @Override
    public int getLayoutId() {
        return R.layout.v3_acvitity_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle(1, getResources().getString(R.string.v3_my_service), 0);
        titleRightView.setVisibility(View.GONE);
        Fragment fragmentService = new MyHealthAlarmFragment();
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in R.id.container, so a recreated activity ends up
        // with one instance rather than a second one stacked on top.
        transaction.replace(R.id.container, fragmentService);
        transaction.commit();
    }

}
