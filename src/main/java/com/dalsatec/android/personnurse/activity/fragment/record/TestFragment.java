/*
 * A bare fragment that inflates the home layout and adds nothing to the base view or data setup.
 */
package com.dalsatec.android.personnurse.activity.fragment.record;

import android.view.View;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

public class TestFragment extends BaseFragment {

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

}
