/*
 * A screen for entering blood sugar readings in eight text fields and submitting them. onCreate
 * sets up the title bar with a done button and creates the RecordSubmitter. Pressing that button
 * reads every field and passes the texts to the submitter along with the user id and the current
 * time.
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

/**
 * 血糖添加界面
 */

public class SugarRecordActivity extends BaseActivity implements RecordView {

    public RecordSubmitter presenter;

    @BindView(R.id.et_bloodsugar_1)
    public EditText mBloodsugar_1;

    @BindView(R.id.et_bloodsugar_2)
    public EditText mBloodsugar_2;

    @BindView(R.id.et_bloodsugar_3)
    public EditText mBloodsugar_3;

    @BindView(R.id.et_bloodsugar_4)
    public EditText mBloodsugar_4;

    @BindView(R.id.et_bloodsugar_5)
    public EditText mBloodsugar_5;

    @BindView(R.id.et_bloodsugar_6)
    public EditText mBloodsugar_6;

    @BindView(R.id.et_bloodsugar_7)
    public EditText mBloodsugar_7;

    @BindView(R.id.et_bloodsugar_8)
    public EditText mBloodsugar_8;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_sugar;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // Fields are read as typed, with no checks, so an empty field is sent as an empty string.
        String bloodsugar_1 = mBloodsugar_1.getText().toString();
        String bloodsugar_2 = mBloodsugar_2.getText().toString();
        String bloodsugar_3 = mBloodsugar_3.getText().toString();
        String bloodsugar_4 = mBloodsugar_4.getText().toString();
        String bloodsugar_5 = mBloodsugar_5.getText().toString();
        String bloodsugar_6 = mBloodsugar_6.getText().toString();
        String bloodsugar_7 = mBloodsugar_7.getText().toString();
        String bloodsugar_8 = mBloodsugar_8.getText().toString();

        // submit takes 30 positional strings: the user id, the timestamp, and then blanks, except
        // positions 17 to 24, which carry fields 1 to 8 in order. The uric acid screen uses the
        // same call with its reading in position 30.
        presenter.submit(AppSession.getInstance().getUserId(), DateFormatUtil.formatDateTime(new Date()), "",
                "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", bloodsugar_1, bloodsugar_2,
                bloodsugar_3, bloodsugar_4, bloodsugar_5, bloodsugar_6, bloodsugar_7,
                bloodsugar_8, "", "", "",
                "", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.bloodsugar_title), R.layout.titlebar_right1);
        setRightButton(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        titleExtraView.setVisibility(View.GONE);

        // onRightClick relies on this presenter, so it must be created here, during setup.
        presenter = new RecordSubmitter(this, this);

    }
}
