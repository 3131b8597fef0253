/*
 * Hosts a UserStoryFrag in the shared container layout under the story title, with the title-bar
 * divider hidden. The fragment is added during onInitViews, after the base class has set up the
 * view.
 */
package com.dalsatec.android.personnurse.activity.home;

import android.view.View;

import app.databinding.FragmentContainerBinding2;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.KsBaseActivity;
import com.dalsatec.android.personnurse.fragment.main.home.UserStoryFrag;

public final class UserStoryActivity extends KsBaseActivity<FragmentContainerBinding2> {

    @Override
    public int getLayoutId() {
        return R.layout.ks_base_activity_container;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        setTitleBar(1, getString(R.string.s_story), 0);
        titleBarLine.setVisibility(View.GONE);
        // 添加Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new UserStoryFrag()).commit();
    }
}
