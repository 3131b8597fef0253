/*
 * Reads five text entries and sends them, with the session user id and the current date-time,
 * through a RecordSubmitter when the title bar's right-hand done action is pressed. onCreate
 * builds the title bar and creates the submitter, passing this activity as both context and
 * RecordView. onCreate must therefore run before any submit.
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

public class BloodOxygenSaturationRecordActivity extends BaseActivity implements RecordView {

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

    public RecordSubmitter submitter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_bloodoxygensaturation;
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Entries are sent exactly as typed, with no trimming or checks, so an empty field goes
        // out as an empty string.
        String H_normal = mHeartrecord_normal.getText().toString();
        String H_sport_l = mHeartrecord_sport_l.getText().toString();
        String H_sport_m = mHeartrecord_sport_m.getText().toString();
        String H_sport_h = mHeartrecord_sport_h.getText().toString();
        String H_sleep = mHeartrecord_sleep.getText().toString();
        // The submit call is positional. Of its 29 arguments, the five entries fill places 24 to
        // 28 and every other slot after the date is an empty string, so this order must match
        // RecordSubmitter.submit.
        submitter.submit(AppSession.getInstance().getUserId(), DateFormatUtil.formatDateTime(new Date()), "", "",
                "", "", "",
                "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "",
                H_normal,
                H_sport_l,
                H_sport_m,
                H_sport_h,
                H_sleep,
                ""
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,getString(R.string.bloodoxygensaturation_title),R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_done, getResources().
                getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);
        // The activity is passed twice, once as the context and once as the RecordView that
        // receives the submit result.
        submitter = new RecordSubmitter(this, this);
    }
}
