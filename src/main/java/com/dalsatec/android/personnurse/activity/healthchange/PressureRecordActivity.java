/*
 * Collects four blood-pressure readings, each a systolic and diastolic pair, and submits them from
 * onTitleRightClick. onCreate creates the RecordSubmitter and then fits the eight input fields
 * with scrolling and a PressureInputFilter. A title-button tap reads the eight field texts and
 * passes them, with the session user id and the current time, to the submitter. The activity
 * passes itself to the submitter as the RecordView it implements.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.session.AppSession;
import shared.nurse.app.base.ui.PressureInputFilter;
import common.nurse.app.core.view.health.RecordView;
import common.nurse.app.core.util.DateFormatUtil;

import java.util.Date;

/**
 * Each pair of fields below is one reading: systolic, then diastolic, numbered 1 to 4.
 */
public class PressureRecordActivity extends BaseActivity implements RecordView {
    @BindView(R.id.et_bloodpressure_systolic_1)
    EditText mBloodpressure_systolic_1;
    @BindView(R.id.et_bloodpressure_diastolic_1)
    EditText mBloodpressure_diastolic_1;
    @BindView(R.id.et_bloodpressure_systolic_2)
    EditText mBloodpressure_systolic_2;
    @BindView(R.id.et_bloodpressure_diastolic_2)
    EditText mBloodpressure_diastolic_2;
    @BindView(R.id.et_bloodpressure_systolic_3)
    EditText mBloodpressure_systolic_3;
    @BindView(R.id.et_bloodpressure_diastolic_3)
    EditText mBloodpressure_diastolic_3;
    @BindView(R.id.et_bloodpressure_systolic_4)
    EditText mBloodpressure_systolic_4;
    @BindView(R.id.et_bloodpressure_diastolic_4)
    EditText mBloodpressure_diastolic_4;
    /**
     * Created in onCreate; onTitleRightClick dereferences it without a check.
     */
    private RecordSubmitter recordPresenter;
    /**
     * 初始化输入框
     */
    public void initEditTexts() {
        // Every field gets scrolling for long text and its own PressureInputFilter built from the
        // pressure_data_limit integer and this activity. setFilters replaces the field's filter
        // array, so any filters from the layout are dropped. All eight fields are dereferenced, so
        // the views must be bound first.
        mBloodpressure_systolic_1.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_1.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });
        mBloodpressure_diastolic_1.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_1.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });

        // Pairs 2 to 4 repeat the pair 1 setup line for line, so a change to one pair has to be
        // copied to the rest.
        mBloodpressure_systolic_2.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_2.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });
        mBloodpressure_diastolic_2.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_2.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });

        mBloodpressure_systolic_3.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_3.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });
        mBloodpressure_diastolic_3.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_3.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });

        mBloodpressure_systolic_4.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_systolic_4.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });
        mBloodpressure_diastolic_4.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressure_diastolic_4.setFilters(new InputFilter[] { new PressureInputFilter(getResources().getInteger(R.integer.pressure_data_limit),this) });
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        String bloodpressure_systolic_1, bloodpressure_diastolic_1, bloodpressure_systolic_2, bloodpressure_diastolic_2, bloodpressure_systolic_3, bloodpressure_diastolic_3, bloodpressure_systolic_4, bloodpressure_diastolic_4;
        // An empty field reads as an empty string and is passed on unchanged.
        bloodpressure_systolic_1 = mBloodpressure_systolic_1.getText().toString();
        bloodpressure_diastolic_1 = mBloodpressure_diastolic_1.getText().toString();
        bloodpressure_systolic_2 = mBloodpressure_systolic_2.getText().toString();
        bloodpressure_diastolic_2 = mBloodpressure_diastolic_2.getText().toString();
        bloodpressure_systolic_3 = mBloodpressure_systolic_3.getText().toString();
        bloodpressure_diastolic_3 = mBloodpressure_diastolic_3.getText().toString();
        bloodpressure_systolic_4 = mBloodpressure_systolic_4.getText().toString();
        bloodpressure_diastolic_4 = mBloodpressure_diastolic_4.getText().toString();
        // Argument order: the user id, the current time from formatDateTime, and the eight
        // readings as systolic then diastolic for pairs 1 to 4. Then come 19 empty strings for the
        // remaining parameters, 29 arguments in all.
        recordPresenter.submit(AppSession.getInstance().getUserId(), DateFormatUtil.formatDateTime(new Date()),bloodpressure_systolic_1,bloodpressure_diastolic_1,bloodpressure_systolic_2,bloodpressure_diastolic_2
                ,bloodpressure_systolic_3,bloodpressure_diastolic_3,bloodpressure_systolic_4,bloodpressure_diastolic_4,
                "","","","","","","",
                "","","","","","","","","","","","");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.bloodpressure_title), R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);
        // Created before initEditTexts and before any tap can reach onTitleRightClick; the
        // activity fills both arguments, one of them as its RecordView.
        recordPresenter = new RecordSubmitter(this, this);
        initEditTexts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_bloodpressure;
    }
}
