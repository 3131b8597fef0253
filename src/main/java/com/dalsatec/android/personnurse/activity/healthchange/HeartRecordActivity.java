/*
 * Lets the user type five heart-rate readings and submit them as one record for the current user
 * and date. The readings come from five EditText fields bound by id. Pressing the title-bar Done
 * button sends them through RecordSubmitter, which is given this activity as its RecordView.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;

import java.util.Date;

public class HeartRecordActivity extends BaseActivity implements RecordView {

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

    public RecordSubmitter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_heart;
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // Texts are sent as typed, so an empty field is sent as an empty string.
        String heartRate_normal = mHeartrecord_normal.getText().toString();
        String heartRate_sport_low = mHeartrecord_sport_l.getText().toString();
        String heartRate_sport_medium = mHeartrecord_sport_m.getText().toString();
        String heartrecord_sport_high = mHeartrecord_sport_h.getText().toString();
        String heartrecord_sleep = mHeartrecord_sleep.getText().toString();

        // submitRecord takes every value by position, and the blank strings fill the other slots,
        // so the five heart values must stay in exactly this order and place.
        presenter.submitRecord(AppSession.getInstance().getUserId(), DateFormatUtil.formatRecordDate(new Date()), "", "",
                "", "", "", "", "", "",
                heartRate_normal, heartRate_sport_low, heartRate_sport_medium, heartrecord_sport_high, heartrecord_sleep, "",
                "", "", "", "", "",
                "", "", "", "", "", "", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.heartrecord_title), R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);

        // onTitleRightClick depends on this presenter, which is created once here per activity.
        presenter = new RecordSubmitter(this, this);
    }

}
