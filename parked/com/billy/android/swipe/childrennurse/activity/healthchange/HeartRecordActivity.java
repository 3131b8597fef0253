/*
 * Collects five text entries and sends them, with the current user's id and today's formatted
 * date, through a HealthRecordPresenter when the title bar's right button is tapped. The EditText
 * fields are filled in by the matching view binding, so they can only be read after the layout
 * from getLayoutResId has been bound. The presenter is created at the end of onCreate and is
 * reused for each submit.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import nurse.care.app.core.base.user.UserManager;
import com.billy.android.swipe.childrennurse.presenter.healthchange.HealthRecordPresenter;
import app.util.DateUtils;
import nurse.care.app.core.base.ui.view.ExaminationView;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.Date;

public class HeartRecordActivity extends Base1Activity implements ExaminationView {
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

    /**
     * Receives this activity both as the context and as the ExaminationView that gets the result.
     */
    public HealthRecordPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_heart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(R.layout.old_include_back, getString(R.string.heartrecord_title),
                R.layout.titlebar_right1);

        // The right title button shows the done text in white, and tapping it runs
        // onTitleRightClick below.
        setRightTitleButton(0, false,
                R.string.main_done, getResources().getColor(com.luck.picture.lib.R.color.white), true);

        titleDividerStub.setVisibility(View.GONE);
        presenter = new HealthRecordPresenter(this, this);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // Text is read exactly as typed, with no trimming or checking, so an empty field is sent
        // as an empty string.
        String mHeartrecord_normals = mHeartrecord_normal.getText().toString();
        String mHeartrecord_sport_ls = mHeartrecord_sport_l.getText().toString();
        String mHeartrecord_sport_ms = mHeartrecord_sport_m.getText().toString();
        String mHeartrecord_sport_hs = mHeartrecord_sport_h.getText().toString();
        String mHeartrecord_sleeps = mHeartrecord_sleep.getText().toString();

        // The call takes 29 strings in a fixed order: the five entries fill positions 11 to 15,
        // and every other record slot is sent empty, so moving an argument changes which slot it
        // fills.
        presenter.submitRecord(UserManager.getInstance().getUserId(),
                DateUtils.formatDate(new Date()), "", "", "", "", "", "",
                "", "", mHeartrecord_normals, mHeartrecord_sport_ls,
                mHeartrecord_sport_ms, mHeartrecord_sport_hs, mHeartrecord_sleeps, "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                "", "");
    }
}
