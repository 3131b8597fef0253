package com.dalsatec.android.personnurse.activity.bed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.GuideTipActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.view.health.RecordView;
import util.ToastUtils;

import java.util.ArrayList;

/**
 * 选择左侧还是右侧
 */

public class SelectBedActivity extends GuideTipActivity implements RecordView {
    @BindView(R.id.rl_selectbed)
    public RelativeLayout rl_selectbed;
    @BindView(R.id.cb_selectbed1)
    public CheckBox cb_selectbed1;
    @BindView(R.id.cb_selectbed2)
    public CheckBox cb_selectbed2;
    @BindView(R.id.cb_selectbed3)
    public CheckBox cb_selectbed3;
    /**
     * Result code sent back: 3, 2 or 1 depending on the checkbox; 0 means nothing is chosen.
     */
    public int selectedBed = 1;
    public String deviceId = "";

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_selectbed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.selectbed_title),
                0);
        titleDividerStub.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // deviceId stays "" when the activity starts without extras.
            deviceId = bundle.getString("DEVICE_ID");
        }
        // The three checkboxes act as one radio group: checking one unchecks the other two, and
        // unchecking leaves none selected.
        cb_selectbed1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_selectbed2.setChecked(false);
                cb_selectbed3.setChecked(false);
            }
        });
        cb_selectbed2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_selectbed1.setChecked(false);
                    cb_selectbed3.setChecked(false);
                }
            }
        });
        cb_selectbed3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_selectbed2.setChecked(false);
                    cb_selectbed1.setChecked(false);
                }
            }
        });

        ArrayList<Integer> datas = new ArrayList<>();
        datas.add(R.layout.guide_old_activity_selectbed);
        startGuide(SelectBedActivity.this,datas);
    }


    @OnClick(R.id.submit)
    public void submit(View view) {
        if (cb_selectbed1.isChecked()) {
            // The mapping is reversed: box 1 gives 3 and box 3 gives 1.
            selectedBed = 3;
        } else if (cb_selectbed2.isChecked()) {
            selectedBed = 2;
        } else if (cb_selectbed3.isChecked()) {
            selectedBed = 1;
        }else{
            selectedBed = 0;
        }
        if (selectedBed != 0) {
            Intent intent = new Intent();
            intent.putExtra("SELECTBED_TYPE", selectedBed);
            // Returns with result code 100, not RESULT_OK; the caller has to check for 100.
            setResult(100, intent);
            finish();
        } else {
            // With no box checked the screen stays open and a toast asks for a side.
            ToastUtils.show(getResources().getString(R.string.selectbed_side));
        }
    }
}
