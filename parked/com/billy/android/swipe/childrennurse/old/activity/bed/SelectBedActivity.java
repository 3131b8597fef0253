/*
 * Shows three checkboxes for bed sides and, on submit, sends the chosen side back as an integer
 * extra to the activity that started this screen. The checkbox listeners keep at most one box
 * checked, and submit reads the boxes in order to derive the side type. With no box checked the
 * user gets a toast and the screen stays open; otherwise the result is set and the screen
 * finishes.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.care.child.common.bed.view.BedSelectView;
import util.ToastUtils;

/**
 * Lets the user pick one bed side and returns it to the caller as SELECTBED_TYPE.
 */
public class SelectBedActivity extends Base2Activity implements BedSelectView {

    @BindView(R.id.rl_selectbed)
    public RelativeLayout rl_selectbed;

    @BindView(R.id.cb_selectbed1)
    public CheckBox cb_selectbed1;

    @BindView(R.id.cb_selectbed2)
    public CheckBox cb_selectbed2;

    @BindView(R.id.cb_selectbed3)
    public CheckBox cb_selectbed3;

    /**
     * Starts at 1, but submit resets it to 0 before reading the boxes, so only the value worked
     * out in submit is ever sent back.
     */
    public int selectedBedType = 1;

    @Override
    public int getContentLayoutId() {

        return R.layout.old_activity_selectbed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDefaultTitleBarBackground();
        setupTitleBar(R.layout.old_include_back, getResources().getString(R.string.selectbed_title), 0);
        dividerStub.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            bundle.getString("DEVICE_ID");
        }

        // The three checkboxes act as a radio group: checking one unchecks the other two, but all
        // three may still be unchecked.
        cb_selectbed1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other two fires their listeners with isChecked false, which do
                // nothing, so the three listeners never keep calling each other.
                if (isChecked){
                    cb_selectbed2.setChecked(false);
                    cb_selectbed3.setChecked(false);
                }
            }
        });

        cb_selectbed2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cb_selectbed1.setChecked(false);
                    cb_selectbed3.setChecked(false);
                }
            }
        });

        cb_selectbed3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cb_selectbed2.setChecked(false);
                    cb_selectbed1.setChecked(false);
                }
            }
        });

    }


    /**
     * ButterKnife binds this to the submit button; the view argument is not read.
     */
    @OnClick(R.id.submit)
    public void submit(View view){

        // Checkbox 1 maps to type 3, checkbox 2 to type 2 and checkbox 3 to type 1; 0 means
        // nothing is chosen.
        selectedBedType = 0;
        // Boxes are tested in order 1, 2, 3 and the first checked one wins; for example, with only
        // box 2 checked the type becomes 2.
        boolean isBed1 = cb_selectbed1.isChecked();
        if (isBed1){
            selectedBedType = 3;
        } else {

            boolean isBed2 = cb_selectbed2.isChecked();
            if (isBed2){
                selectedBedType = 2;
            } else {

                if (cb_selectbed3.isChecked()){
                    selectedBedType = 1;
                }
            }
        }

        if (selectedBedType == 0){

            // The screen stays open so the user can pick a side and submit again.
            ToastUtils.show(getResources().getString(R.string.selectbed_side));
        } else {

            Intent intent = new Intent();
            intent.putExtra("SELECTBED_TYPE", selectedBedType);
            // Result code 100 is passed, but the caller checks only the request code and that data
            // is present.
            setResult(100, intent);
            // Finishing hands the result intent to the starting activity's onActivityResult under
            // the request code it used.
            finish();
        }


    }
}
