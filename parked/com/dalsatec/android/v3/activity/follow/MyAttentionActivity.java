/*
 * Shows a two-tab pager of attention lists: the first page holds a MyAttentionFragement and the
 * second an AttentionMyFragement, with tab titles taken from string resources in the same order.
 * onCreate builds the title bar, fills the inherited fragments list, connects the TabLayout to the
 * ViewPager and then labels the tabs by index, so titles and fragments must stay in matching
 * order. The right title-bar button opens SearchAttentionActivity.
 */
package com.dalsatec.android.v3.activity.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.fragment.attention.AttentionMyFragement;
import com.dalsatec.android.personnurse.fragment.attention.MyAttentionFragement;

import java.util.ArrayList;

public class MyAttentionActivity extends Base1Activity {

    @BindView(R.id.tablayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    public BaseActivity.FragmentsAdapter pagerAdapter;

    @Override
    public int getLayoutId(){
        return R.layout.v3_activity_myattention;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, this.getString(R.string.v3_attention_title), R.layout.titlebar_right);
        setRightButton(R.drawable.v3_attention_add, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        String[] titles = new String[]{this.getResources().getString(R.string.v3_attention_my_attention),
                this.getResources().getString(R.string.v3_attention_attention_my)};
        // The fragments list is index-aligned with titles: position 0 is the first title's page
        // and position 1 the second's. Adding or reordering a page means changing both together.
        fragments = new ArrayList<>();

        MyAttentionFragement myAttentionFragement = new MyAttentionFragement();
        fragments.add(myAttentionFragement);
        mTabLayout.addTab(mTabLayout.newTab());

        AttentionMyFragement attentionMyFragement = new AttentionMyFragement();
        fragments.add(attentionMyFragement);
        mTabLayout.addTab(mTabLayout.newTab());

        pagerAdapter = new BaseActivity.FragmentsAdapter(getSupportFragmentManager());

        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive at once, so switching tabs does not by itself resume
        // the other fragment; the tab listener below does that.
        mViewPager.setOffscreenPageLimit(2);

        // getTabAt returns null for an index past the last tab, so there must never be more titles
        // than the tabs present once the adapter is set.
        for (int i=0; i<titles.length; i++){
            mTabLayout.getTabAt(i).setText(titles[i]);
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selecting a tab calls onResume directly on the fragment at the same position, so
            // each page can refresh itself whenever it is shown.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((Fragment) fragments.get(tab.getPosition())).onResume();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(this, SearchAttentionActivity.class);
        startActivity(intent);
    }
}
