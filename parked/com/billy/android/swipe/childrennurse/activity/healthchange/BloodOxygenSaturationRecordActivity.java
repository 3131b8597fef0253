/*
 * Screen for entering blood oxygen saturation readings in five text fields (normal, sport_l,
 * sport_m, sport_h, sleep), which are bound by the matching ViewBinding class. Tapping the title
 * bar's done button sends them, with the current user id and the current time, through a
 * HealthRecordSubmitter. The submitter is created in onCreate, so the done handler relies on
 * onCreate having run first.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.mvp.presenter.HealthRecordSubmitter;
import nurse.care.app.core.base.user.UserManager;
import app.util.DateUtils;
import nurse.care.app.core.base.ui.view.ExaminationView;

import java.util.Date;

/**
 * @Description: 血氧饱和度记录页面
 */
public class BloodOxygenSaturationRecordActivity extends Base1Activity implements ExaminationView {
    @BindView(R.id.et_heartrecord_normal)
    public EditText mHeartrecord_normal;
    @BindView(R.id.et_heartrecord_sport_l)
    public EditText mHeartrecord_sport_l;
    @BindView(R.id.et_heartrecord_sport_m)
    public EditText mHeartrecord_sport_m;
    @BindView(R.id.et_heartrecord_sport_h)
    public EditText mHeartrecord_sport_h;
    @BindView(R.id.et_heartrecord_sleep)
    public EditText mHeartrecord_sleep;
    public HealthRecordSubmitter recordSubmitter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_bloodoxygensaturation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(R.layout.old_include_back, getString(R.string.bloodoxygensaturation_title), R.layout.titlebar_right1);
        setRightTitleButton(0, false, R.string.main_done, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleDividerStub.setVisibility(View.GONE);
        // The activity is passed twice: once as the activity and once as the ExaminationView it
        // implements.
        recordSubmitter = new HealthRecordSubmitter(this, this);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Text is read as typed, and nothing here checks or parses it, so an empty field is
        // submitted as an empty string.
        String sys1 = mHeartrecord_normal.getText().toString();
        String sys2 = mHeartrecord_sport_l.getText().toString();
        String sys3 = mHeartrecord_sport_m.getText().toString();
        String sys4 = mHeartrecord_sport_h.getText().toString();
        String sys5 = mHeartrecord_sleep.getText().toString();
        // Of the 29 arguments, the five readings take positions 24 to 28 in field order. Apart
        // from the user id and timestamp, every other slot (22 in all) is an empty string, so any
        // shift in the submit signature would misplace the readings.
        recordSubmitter.submit(UserManager.getInstance().getUserId(), DateUtils.formatFullDate(new Date()), "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", sys1, sys2, sys3, sys4, sys5, "");
    }

}
