/*
 * Fragment for entering one heart-rate value: five checkboxes that act as one choice decide which
 * heart-rate slot the single input field fills, and submit hands the value to a RecordSubmitter.
 * initData creates the presenter and attaches a listener to each box. When a box becomes checked,
 * its listener unchecks the other four, shows or hides a matching tip and empties the field.
 * submit reads which box is checked and puts the text into that box's saveRecord argument, leaving
 * the rest empty.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;
import app.user.UserSession;

import java.util.Date;

public class HeartRecordActivity2Fragment extends BaseFragment implements RecordView {

    @BindView(R.id.checkbox1)
    public CheckBox mCheckBox1;
    @BindView(R.id.checkbox2)
    public CheckBox mCheckBox2;
    @BindView(R.id.checkbox3)
    public CheckBox mCheckBox3;
    @BindView(R.id.checkbox4)
    public CheckBox mCheckBox4;

    @BindView(R.id.checkbox5)
    public CheckBox mCheckBox5;

    @BindView(R.id.et_heartrecord_normal)
    public EditText  mHeartNormal;

    @BindView(R.id.tv_record_tip)
    public TextView mRecoedTip;

    /**
     * Set in initData and null before it, so submit depends on initData having run.
     */
    public RecordSubmitter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_heart_new;
    }

    @Override
    public void initData() {
        // The fragment serves as the RecordView that receives the submitter's results.
        presenter = new RecordSubmitter(getContext(), this);
        // Boxes 1 and 5 clear and hide the tip, while boxes 2 to 4 show a description string for
        // their activity level; each listener acts only when its box becomes checked.
        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // These setChecked(false) calls fire the other listeners with b false, which
                    // return without acting, so there is no chain of updates.
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    // Emptying the field keeps a value typed for one slot from being submitted
                    // under another.
                    mHeartNormal.setText("");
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
                    mCheckBox5.setChecked(false);
                    mRecoedTip.setText(getResources().getString(R.string.heartrecord_sport_l_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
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
                    mCheckBox5.setChecked(false);
                    mRecoedTip.setText(getResources().getString(R.string.heartrecord_sport_m_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
                }
            }
        });
        mCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mRecoedTip.setText(getResources().getString(R.string.heartrecord_sport_h_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
                }
            }

        });

        mCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mHeartNormal.setText("");
                }
            }

        });

    }

    @Override
    public void submit() {
        // Only the slot of the checked box receives the entered value; all others stay empty.
        String hearth_normal = "";
        String hearth_l = "";
        String hearth_m = "";
        String hearth_h = "";
        String hearth_rest = "";

        // Boxes are tested in order 1 to 5 and the first checked one wins. The mapping is not by
        // number: box 1 fills hearth_rest and box 5 fills hearth_normal; for example box 3 checked
        // with "95" entered gives hearth_m "95". With no box checked every slot is empty and the
        // record is still saved.
        if (mCheckBox1.isChecked()) {
            hearth_rest = mHeartNormal.getText().toString();
        } else if (mCheckBox2.isChecked()) {
            hearth_l = mHeartNormal.getText().toString();
        } else if (mCheckBox3.isChecked()) {
            hearth_m = mHeartNormal.getText().toString();
        } else if (mCheckBox4.isChecked()) {
            hearth_h = mHeartNormal.getText().toString();
        } else if (mCheckBox5.isChecked()) {
            hearth_normal = mHeartNormal.getText().toString();
        }

        // Eight empty strings come before the heart values, in the argument positions where the
        // blood pressure screen puts its readings, and the values must follow saveRecord's
        // parameter order: rest, l, m, h, normal.
        presenter.saveRecord(UserSession.getInstance().getUserId(), DateFormatUtil.format(new Date()), "", "", "", "", "", "", "", "", hearth_rest, hearth_l, hearth_m, hearth_h, hearth_normal, "", "", "", "",
                "", "", "", "", "", "", "", "", "", "");
    }

}
