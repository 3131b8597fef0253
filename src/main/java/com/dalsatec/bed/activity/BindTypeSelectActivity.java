/*
 * Shows a two-page pager for choosing how to bind a bed. It has two tab buttons that switch pages
 * and a third button that opens the QR code scanner. onCreate reads the caller's source and bind
 * type from the intent and builds one BedLyFragment and one BedWfFragment with both values. It
 * then hooks up the three tab views. The bind type is also forwarded to the scanner screen, and a
 * value of 3 reshapes the tab row. Binding accesses are null-checked, so a missing binding or view
 * skips that step instead of throwing.
 */
package com.dalsatec.bed.activity;

import app.bed.databinding.RadioPagerBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.bed.fragment.BedLyFragment;
import com.dalsatec.bed.fragment.BedWfFragment;
import com.dalsatec.module_bed.R;

import java.util.ArrayList;

import utils.DensityUtils;

public final class BindTypeSelectActivity extends V4BedActivity<RadioPagerBinding> implements View.OnClickListener {
    /**
     * Read from the "source" extra (0 if absent) and handed to both fragments, so it must be set
     * before initViewPager runs.
     */
    public int source;
    /**
     * Pager position of the second page (BedWfFragment); the main_tab_wf tab jumps here.
     */
    public final int wfIndex = 1;

    /**
     * Page for the main_tab_zj tab; nothing in this class assigns it, so it stays 0 and selects
     * BedLyFragment.
     */
    public int zjIndex;
    public int bindBedType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getIntExtra("source", 0);
        initViewPager();
        initreadio();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecks radioButton1 on every resume, including after returning from the scanner; the
        // other buttons are left as they are.
        CompoundButton rb0 = getBinding() != null ? getBinding().radioButton1 : null;
        if (null != rb0) rb0.setChecked(false);
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();
        bindBedType = getIntent().getIntExtra("BINDBED_TYPE", 0);
        fragments.add(new BedLyFragment(source, bindBedType));
        fragments.add(new BedWfFragment(source, bindBedType));
        // bind type 3 shows only the first tab, stretched to full width
        if (bindBedType == 3) {
            if (null != getBinding() && null != getBinding().radioButton2) getBinding().radioButton2.setVisibility(View.GONE);
            // Width MATCH_PARENT, height 49dp converted to pixels for this screen, and weight 1 so
            // the single visible button takes the whole row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 49.0F), 1.0F);
            if (null != getBinding() && null != getBinding().radioButton1) getBinding().radioButton1.setLayoutParams(layoutParams);
        }
        // The fragments list is filled before the adapter is created and attached to the pager.
        BaseActivity.FragmentsAdapter adapter = new BaseActivity.FragmentsAdapter(getSupportFragmentManager());
        if (null != getBinding() && null != getBinding().viewPager) {
            // With only two pages, a limit of 3 keeps both fragments alive while switching between
            // them.
            getBinding().viewPager.setOffscreenPageLimit(3);
            getBinding().viewPager.setAdapter(adapter);
        }
    }

    public final void initreadio() {
        // findViewById results are used without null checks, so the layout must contain all three
        // ids or this throws.
        findViewById(R.id.main_tab_zj).setOnClickListener(this);
        findViewById(R.id.main_tab_wf).setOnClickListener(this);
        findViewById(R.id.main_tab_sm).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bed_activity_bindtypeselect;
    }

    @Override
    public void onClick(View v) {
        if (null == v) return;
        get(v.getId());
    }

    /**
     * Routes a tab id: the two tab ids move the pager without animation and mark the matching
     * radio button checked; the scan id opens ScanQRCodeActivity with BINDBED_TYPE; any other id
     * does nothing.
     */
    public final void get(int id) {
        if (id == R.id.main_tab_zj) {
            if (null != getBinding() && null != getBinding().viewPager) getBinding().viewPager.setCurrentItem(zjIndex, false);
            if (null != getBinding() && null != getBinding().radioGroup) getBinding().radioGroup.check(R.id.main_tab_zj);
        } else if (id == R.id.main_tab_wf) {
            if (null != getBinding() && null != getBinding().viewPager) getBinding().viewPager.setCurrentItem(wfIndex, false);
            if (null != getBinding() && null != getBinding().radioGroup) getBinding().radioGroup.check(R.id.main_tab_wf);
        } else if (id == R.id.main_tab_sm) { // 扫描二维码
            startActivity(new Intent(this, ScanQRCodeActivity.class).putExtra("BINDBED_TYPE", bindBedType));
        }
    }
}
