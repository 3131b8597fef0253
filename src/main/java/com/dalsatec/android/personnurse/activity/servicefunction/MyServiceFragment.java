/*
 * Supplies only its layout id to BaseFragment, which builds the view from it. The page has no data
 * loading or listeners of its own.
 */
package com.dalsatec.android.personnurse.activity.servicefunction;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * The "my service" page of the service tab's pager. Its host only creates it, so it holds no more
 * than the layout that the base fragment inflates.
 */
public class MyServiceFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_service;
    }
}
