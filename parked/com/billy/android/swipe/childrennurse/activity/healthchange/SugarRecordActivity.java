/*
 * Collects eight blood sugar readings from text fields and submits them with the current user id
 * and a timestamp when the title bar's done action is tapped. onCreate builds the title bar and
 * creates the submitter, which must happen before onTitleRightClick, since that method uses
 * recordPresenter without a null check. The activity passes itself twice to the submitter, once as
 * the ExaminationView it implements.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.mvp.presenter.HealthRecordSubmitter;
import app.util.DateUtils;
import nurse.care.app.core.base.user.UserManager;
import nurse.care.app.core.base.ui.view.ExaminationView;

import java.util.Date;

/**
 * 血糖记录录入
 */

public class SugarRecordActivity extends Base1Activity implements ExaminationView {

    /**
     * Field n lands in value slot 13+n of the submitted record, so mBloodsugar_1 fills slot 14 and
     * mBloodsugar_8 fills slot 21.
     */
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

    /**
     * Set in onCreate, and null until then.
     */
    public HealthRecordSubmitter recordPresenter;

    @Override
    public int getLayoutId() {
        // The layout has to contain all eight et_bloodsugar ids for the bindings above to resolve.
        return R.layout.activity_record_sugar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(R.layout.old_include_back, getString(R.string.bloodsugar_title),
                R.layout.titlebar_right1);
        initTitleRight(0, false, R.string.main_done, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleExtraView.setVisibility(View.GONE);

        // Unlike the pressure screen, no input filter is installed on these fields here.
        recordPresenter = new HealthRecordSubmitter(this, this);

    }

    /**
     * Sends the eight fields as typed, with empty ones as empty strings, stamped with the time of
     * the tap.
     */
    @Override
    public void onTitleRightClick() {
        // The superclass handler runs before the fields are read.
        super.onTitleRightClick();

        // toString on the field text applies no trimming or numeric check, so stray spaces or
        // non-numeric text are sent as typed.
        String sugar_1 = mBloodsugar_1.getText().toString();
        String sugar_2 = mBloodsugar_2.getText().toString();
        String sugar_3 = mBloodsugar_3.getText().toString();
        String sugar_4 = mBloodsugar_4.getText().toString();
        String sugar_5 = mBloodsugar_5.getText().toString();
        String sugar_6 = mBloodsugar_6.getText().toString();
        String sugar_7 = mBloodsugar_7.getText().toString();
        String sugar_8 = mBloodsugar_8.getText().toString();

        // Sugar readings occupy slots 14 to 21 of the 27 value slots after the user id and time.
        // Slots 1 to 13 and 22 to 27 are sent empty.
        recordPresenter.submit(UserManager.getInstance().getUserId(),
                DateUtils.formatDateTime(new Date()),
                "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                sugar_1, sugar_2, sugar_3, sugar_4, sugar_5, sugar_6, sugar_7, sugar_8,
                "", "", "", "", "", "");

    }

}
