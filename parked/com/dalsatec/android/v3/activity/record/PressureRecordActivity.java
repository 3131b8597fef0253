/*
 * Screen for entering one blood pressure reading: four checkboxes that act as one choice pick the
 * measurement situation, two fields take systolic and diastolic values, and submitting hands them
 * to a RecordSubmitter. onCreate sets up the title bar, creates the presenter and the input
 * filters, then attaches a listener to each box. When a box becomes checked, its listener unchecks
 * the other three, updates the tip text and empties both fields. submitCurrentRecord reads which
 * box is checked and places the two values in that situation's pair of saveRecord arguments. The
 * bound views must already be non-null when super.onCreate returns, since the setup right after it
 * uses them.
 */
package com.dalsatec.android.v3.activity.record;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.util.DateFormatUtil;
import app.shared.core.ui.input.RangeInputFilter;
import common.nurse.app.core.view.health.RecordView;
import app.user.UserSession;

import java.util.Date;

@Deprecated
public class PressureRecordActivity extends BaseRecoredActivity implements RecordView {

    /**
     * Created in onCreate; it stays null until then, so submitCurrentRecord relies on onCreate
     * having run first.
     */
    public RecordSubmitter presenter;
    @BindView(R.id.checkbox1)
    public CheckBox mCheckBox1;
    @BindView(R.id.checkbox2)
    public CheckBox mCheckBox2;
    @BindView(R.id.checkbox3)
    public CheckBox mCheckBox3;
    @BindView(R.id.checkbox4)
    public CheckBox mCheckBox4;

    @BindView(R.id.et_bloodpressure_systolic_1)
    public EditText mBloodpressureSystolic;

    @BindView(R.id.et_bloodpressure_diastolic_1)
    public EditText mBloodpressureDiastolic;

    @BindView(R.id.tv_record_tip)
    public TextView mRecoedTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_bloodpressure_new;
    }

    /**
     * Both fields share one limit from the pressure_data_limit resource; setFilters replaces the
     * field's whole filter array, so any filters declared for these fields in the layout no longer
     * apply.
     */
    public void setupInputFilters() {
        mBloodpressureSystolic.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressureSystolic.setFilters(new InputFilter[]{new RangeInputFilter(getResources().getInteger(R.integer.pressure_data_limit), this)});
        mBloodpressureDiastolic.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBloodpressureDiastolic.setFilters(new InputFilter[]{new RangeInputFilter(getResources().getInteger(R.integer.pressure_data_limit), this)});
    }

    @Override
    public void submitCurrentRecord() {
        super.submitCurrentRecord();

        // Only the systolic/diastolic pair of the checked box is filled in; all others stay empty.
        String sport_l_h = "";
        String sport_l_l = "";
        String sport_m_h = "";
        String sport_m_l = "";
        String sport_h_h = "";
        String sport_h_l = "";
        String sleep_h = "";
        String sleep_l = "";

        // Boxes are tested in order 1 to 4 and the first checked one wins; for example box 2
        // checked with 120 and 80 entered gives sport_m_h "120" and sport_m_l "80". If no box is
        // checked all eight stay empty and a record carrying only the user id and the date is
        // still saved.
        if (mCheckBox1.isChecked()) {
            sport_l_h = mBloodpressureSystolic.getText().toString();
            sport_l_l = mBloodpressureDiastolic.getText().toString();
        } else if (mCheckBox2.isChecked()) {
            sport_m_h = mBloodpressureSystolic.getText().toString();
            sport_m_l = mBloodpressureDiastolic.getText().toString();
        } else if (mCheckBox3.isChecked()) {
            sport_h_h = mBloodpressureSystolic.getText().toString();
            sport_h_l = mBloodpressureDiastolic.getText().toString();
        } else if (mCheckBox4.isChecked()) {
            sleep_h = mBloodpressureSystolic.getText().toString();
            sleep_l = mBloodpressureDiastolic.getText().toString();
        }
        // The eight pressure values follow the user id and the current date as positional
        // arguments, and every later argument is an empty string, so the order here must match
        // saveRecord's parameter order exactly.
        presenter.saveRecord(UserSession.getInstance().getUserId(), DateFormatUtil.format(new Date()), sport_l_h, sport_l_l, sport_m_h, sport_m_l, sport_h_h, sport_h_l, sleep_h, sleep_l, "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.bloodpressure_title), R.layout.titlebar_right1);
        initTitleBarButton(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);

        // The right-side title view that initTitleBarButton just configured is hidden again.
        titleRightView.setVisibility(View.GONE);

        // The activity is passed twice, as the context and as the RecordView that receives
        // results.
        presenter = new RecordSubmitter(this, this);
        setupInputFilters();

        // Calling setChecked(false) on the other boxes fires their listeners with b false, which
        // do nothing, so the mutual unchecking cannot loop. Unchecking the current box by hand
        // also does nothing, leaving its tip and values in place.
        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mRecoedTip.setText(getResources().getString(R.string.bloodpressure_remark));
                    mRecoedTip.setVisibility(View.VISIBLE);

                    // Both fields are emptied so values typed for the previous situation are not
                    // submitted under the new one.
                    mBloodpressureSystolic.setText("");
                    mBloodpressureDiastolic.setText("");
                }
            }
        });
        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBox1.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mRecoedTip.setText(getResources().getString(R.string.bloodpressure_remark1));
                    mRecoedTip.setVisibility(View.VISIBLE);

                    mBloodpressureSystolic.setText("");
                    mBloodpressureDiastolic.setText("");
                }
            }
        });
        mCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mRecoedTip.setText(getResources().getString(R.string.bloodpressure_remark2));
                    mRecoedTip.setVisibility(View.VISIBLE);

                    mBloodpressureSystolic.setText("");
                    mBloodpressureDiastolic.setText("");

                }
            }
        });
        // The fourth situation has no remark, so the tip is cleared and hidden rather than shown.
        mCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);

                    mBloodpressureSystolic.setText("");
                    mBloodpressureDiastolic.setText("");
                }
            }
        });
    }
}
