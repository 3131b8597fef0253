/*
 * Shows the first step of binding a new bed: a one-page guide over the bed-link layout, a checkbox
 * the user must tick before continuing, and a scan entry. A ticked checkbox lets the link button
 * open BedLinkNewActivity, and the scan row opens ScanQRCodeActivity instead.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.GuideTipActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import util.ToastUtils;

import java.util.ArrayList;

/**
 * new bed bind guide
 */

public class BedLinkActivity extends GuideTipActivity {
    @BindView(R.id.cb_link)
    public CheckBox cb_link;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_bedlink;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.bedlink_newbed), 0);
        tv_argee.setVisibility(View.GONE);
        ArrayList<Integer> pageNumbers = new ArrayList<>();
        pageNumbers.add(R.layout.guide_old_activity_bedlink);
        startGuide(this, pageNumbers);
    }

    @OnClick(R.id.rl_tip1)
    public void rl_tip1(View view) {
        // Tapping anywhere on the tip row flips the checkbox, so the whole row acts as its label.
        if (cb_link.isChecked()) {
            cb_link.setChecked(false);
        } else {
            cb_link.setChecked(true);
        }
    }

    @OnClick(R.id.btn_link)
    public void btn_link(View view) {
        // Moving on needs the checkbox ticked; otherwise a toast asks for it and the screen stays.
        if (cb_link.isChecked()) {
            Intent intent = new Intent(this, BedLinkNewActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showToast(getResources().getString(R.string.bedlink_tip1_null));
        }
    }

    @OnClick(R.id.rl_scan)
    public void rl_scan(View view) {
        // 点击跳到扫码页面
        Intent intent = new Intent(this, ScanQRCodeActivity.class);
        // This entry point always hands the scan screen a BINDBED_TYPE of 0.
        intent.putExtra("BINDBED_TYPE", 0);
        startActivity(intent);
    }

}
