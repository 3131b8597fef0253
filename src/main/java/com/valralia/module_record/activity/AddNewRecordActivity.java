/*
 * Opens a screen for entering a new record of the kind given by the intent's "type" extra, with
 * one or two input fragments in a ViewPager linked to a tab strip. initView reads the intent
 * extras and stores height and weight in the BodyMetrics singleton. It then picks the title by
 * type, creates matching fragments and tabs, and attaches an adapter built on the support fragment
 * manager. Finally it labels each tab and gives each fragment its record type and tab position.
 */
package com.valralia.module_record.activity;

import android.view.View;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity;
import com.valralia.module_record.R;
import com.valralia.module_record.fragment.AddNewDecimalRecordFragment;
import com.valralia.module_record.fragment.AddNewRecordFragment;
import fc.BodyMetrics;
import binding.TabPagerBaseBinding;

import java.util.ArrayList;

public class AddNewRecordActivity extends KsRealBaseActivity<TabPagerBaseBinding> {

    public int recordType;
    public String[] titles;
    public String[] tabTitles;
    public float height = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_record_new;
    }

    @Override
    public void initView() {
        super.initView();
        // The type indexes titles below, so it must be 0 to 5; types 2 and 5 also choose special
        // fragment layouts.
        recordType = getIntent().getIntExtra("type", -1);
        // Falls back to 170 for height and 60 for weight when the extras are absent.
        height = getIntent().getFloatExtra("height", 170);
        BodyMetrics.getInstance().setHeight(height);
        BodyMetrics.getInstance().setWeight(getIntent().getFloatExtra("weight", 60));
        String eval_id = getIntent().getStringExtra("eval_id");
        titles = new String[]{getString(R.string.record_add_title_xueya),
                getString(R.string.record_add_title_xinlv),
                getString(R.string.record_add_title_xuetang),
                getString(R.string.record_add_title_xueyang),
                getString(R.string.record_add_title_niaosuan),
                getString(R.string.record_add_title_weight)};
        setTitleBar(1, titles[recordType], 0);
        titleRightView.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        // Type 2 gets two labelled tabs; any other type gets one untitled tab, and the tab strip
        // is hidden.
        if (2 == recordType) {
            tabTitles = new String[]{getResources().getString(R.string.v3_before_eat), getResources().getString(R.string.v3_after_eat)};
        } else {
            tabTitles = new String[]{""};
            contentBinding.tabLayout.setVisibility(View.GONE);
        }

        // Fragment count matches tabTitles length (two for type 2, one otherwise), which the
        // labelling loop relies on when it calls getTabAt(i) and fragments.get(i).
        if (2 == recordType) {
            for (String string : tabTitles) {
                fragments.add(new AddNewDecimalRecordFragment(eval_id));
                contentBinding.tabLayout.addTab(contentBinding.tabLayout.newTab());
            }
        } else if (5 == recordType) {
            fragments.add(new AddNewDecimalRecordFragment(eval_id));
            contentBinding.tabLayout.addTab(contentBinding.tabLayout.newTab());
        } else {
            fragments.add(new AddNewRecordFragment(eval_id));
            contentBinding.tabLayout.addTab(contentBinding.tabLayout.newTab());
        }
        BaseActivity.FragmentsAdapter adapter = new BaseActivity.FragmentsAdapter(getSupportFragmentManager());
        // Keeping as many off-screen pages as there are tabs means both pages of type 2 stay alive
        // while the user switches between them.
        contentBinding.viewPager.setOffscreenPageLimit(tabTitles.length);
        contentBinding.viewPager.setAdapter(adapter);
        // Linking rebuilds the tabs from the adapter, so the labels are set afterwards in the loop
        // below.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager, false);

        // Position i tells each fragment which tab it serves (0 or 1 for type 2). The casts must
        // match the fragment classes chosen above for the same types.
        for (int i = 0; i < tabTitles.length; i++) {
            contentBinding.tabLayout.getTabAt(i).setText(tabTitles[i]);

            if (2 == recordType || 5 == recordType) {
                ((AddNewDecimalRecordFragment) fragments.get(i)).setRecordType(recordType, i);
            } else {
                ((AddNewRecordFragment) (fragments.get(i))).setRecordType(recordType, i);
            }
        }
    }
}
