/*
 * A screen for entering up to four blood pressure readings, each a systolic and a diastolic value,
 * and sending them as one record stamped with the current user's id and the current time. onCreate
 * sets up the title bar with a "done" action, creates the HealthRecordSubmitter with this activity
 * as both its arguments, and then puts an input filter on each field. initFilters needs the eight
 * EditText fields already bound, because it calls methods on each of them. A tap on the title-bar
 * action reads all eight fields as raw text and passes them to submit in a fixed order, with no
 * parsing here.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.mvp.presenter.HealthRecordSubmitter;
import app.util.DateUtils;
import nurse.care.app.core.base.user.UserManager;
import nurse.care.app.core.base.ui.NameInputFilter;
import nurse.care.app.core.base.ui.view.ExaminationView;

import java.util.Date;

/**
 * 血压记录录入
 */

public class PressureRecordActivity extends Base1Activity implements ExaminationView {

    /**
     * The four readings use these fields in pairs: each _N systolic field goes with the _N
     * diastolic field. The matching binding class assigns them and sets them back to null on
     * unbind.
     */
    @BindView(R.id.et_bloodpressure_systolic_1)
    public EditText mBloodpressure_systolic_1;
    @BindView(R.id.et_bloodpressure_diastolic_1)
    public EditText mBloodpressure_diastolic_1;
    @BindView(R.id.et_bloodpressure_systolic_2)
    public EditText mBloodpressure_systolic_2;
    @BindView(R.id.et_bloodpressure_diastolic_2)
    public EditText mBloodpressure_diastolic_2;
    @BindView(R.id.et_bloodpressure_systolic_3)
    public EditText mBloodpressure_systolic_3;
    @BindView(R.id.et_bloodpressure_diastolic_3)
    public EditText mBloodpressure_diastolic_3;
    @BindView(R.id.et_bloodpressure_systolic_4)
    public EditText mBloodpressure_systolic_4;
    @BindView(R.id.et_bloodpressure_diastolic_4)
    public EditText mBloodpressure_diastolic_4;

    /**
     * Created in onCreate; onTitleRightClick calls it, so a tap before onCreate has run would find
     * it null.
     */
    public HealthRecordSubmitter recordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_bloodpressure;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The right-hand layout is where the "done" action sits; a tap on it arrives in
        // onTitleRightClick.
        initTitleBar(R.layout.old_include_back, getString(R.string.bloodpressure_title),
                R.layout.titlebar_right1);
        // The text shows in white; a colour resource from the picture library is used for that.
        initTitleRight(0, false, R.string.main_done, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleExtraView.setVisibility(View.GONE);

        // Created after super.onCreate so that this activity is fully set up when it is passed in
        // as both arguments.
        recordPresenter = new HealthRecordSubmitter(this, this);

        initFilters();

    }

    /**
     * Every field gets its own NameInputFilter, each with the same length limit taken from the
     * pressure_data_limit integer resource. setFilters replaces the whole filter array, so any
     * filters declared in the layout no longer apply. Scrolling movement lets text longer than the
     * box be scrolled.
     */
    public void initFilters() {

        mBloodpressure_systolic_1.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_1.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});
        mBloodpressure_diastolic_1.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_1.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});

        mBloodpressure_systolic_2.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_2.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});
        mBloodpressure_diastolic_2.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_2.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});

        mBloodpressure_systolic_3.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_3.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});
        mBloodpressure_diastolic_3.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_3.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});

        mBloodpressure_systolic_4.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_4.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});
        mBloodpressure_diastolic_4.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_4.setFilters(
                new InputFilter[]{new NameInputFilter(getResources()
                        .getInteger(R.integer.pressure_data_limit), this)});

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // An empty field gives "", and that value is sent unchanged; nothing here converts the
        // text to a number or rejects it.
        String pressure_systolic_1 = mBloodpressure_systolic_1.getText().toString();
        String pressure_diastolic_1 = mBloodpressure_diastolic_1.getText().toString();
        String pressure_systolic_2 = mBloodpressure_systolic_2.getText().toString();
        String pressure_diastolic_2 = mBloodpressure_diastolic_2.getText().toString();
        String pressure_systolic_3 = mBloodpressure_systolic_3.getText().toString();
        String pressure_diastolic_3 = mBloodpressure_diastolic_3.getText().toString();
        String pressure_systolic_4 = mBloodpressure_systolic_4.getText().toString();
        String pressure_diastolic_4 = mBloodpressure_diastolic_4.getText().toString();

        // The arguments go by position: user id, then the formatted current time, then the eight
        // values in the order systolic 1, diastolic 1 up to systolic 4, diastolic 4. Nineteen
        // empty strings follow and fill the value slots that this screen does not use. Changing
        // this order would put readings into the wrong slots.
        recordPresenter.submit(UserManager.getInstance().getUserId(),
                DateUtils.formatDateTime(new Date()),
                pressure_systolic_1, pressure_diastolic_1,
                pressure_systolic_2, pressure_diastolic_2,
                pressure_systolic_3, pressure_diastolic_3,
                pressure_systolic_4, pressure_diastolic_4,
                "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");

    }

}
