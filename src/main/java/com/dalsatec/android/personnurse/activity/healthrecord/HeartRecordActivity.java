/*
 * Collects one typed value and files it under whichever of five checkbox categories is selected,
 * then submits it for the current user and today's date when the title bar's right button is
 * tapped. onCreate builds the title bar and the RecordSubmitter and wires the checkboxes so that
 * checking one unchecks the other four, clears the input and sets or hides a tip line.
 * onTitleRightClick reads the checkbox state to decide which of the five submit arguments gets the
 * text. The presenter is created in onCreate, so submission relies on onCreate having run first.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;

import java.util.Date;

public class HeartRecordActivity extends BaseActivity implements RecordView {

    /**
     * The five checkboxes map in order to the normal, sport_l, sport_m, sport_h and sleep
     * arguments of the submit call.
     */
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
    @BindView(R.id.tv_record_tip)
    public TextView mRecoedTip;
    @BindView(R.id.et_heartrecord_normal)
    public EditText mHeartNormal;

    /**
     * Assigned in onCreate; onTitleRightClick dereferences it, so it must not run before onCreate.
     */
    public RecordSubmitter recordPresenter;

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // All five start empty so that only the selected category carries the text; every other
        // one is sent as "".
        String normal = "";
        String sport_l = "";
        String sport_m = "";
        String sport_h = "";
        String sleep = "";
        // The first checked box in the chain wins; the listeners keep at most one checked, and if
        // none is checked all five stay empty and the submit still happens.
        if (mCheckBox1.isChecked()) {
            normal = mHeartNormal.getText().toString();
        } else if (mCheckBox2.isChecked()) {
            sport_l = mHeartNormal.getText().toString();
        } else if (mCheckBox3.isChecked()) {
            sport_m = mHeartNormal.getText().toString();
        } else if (mCheckBox4.isChecked()) {
            sport_h = mHeartNormal.getText().toString();
        } else if (mCheckBox5.isChecked()) {
            sleep = mHeartNormal.getText().toString();
        }
        // Argument 1 is the user id and argument 2 today's formatted date; the five values fill
        // positions 11 to 15 of the 29 arguments, and every other position is passed as "".
        recordPresenter.submitRecord(AppSession.getInstance().getUserId(), DateFormatUtil.formatDate(new Date()),
                "", "",
                "", "",
                "", "",
                "", "",
                normal,sport_l,sport_m,sport_h,sleep,
                "", "", "",
                "", "",
                "", "",
                "", "",
                "", "",
                "", "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_heart_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.heartrecord_title), R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);

        // The activity is passed twice, once as the context and once as the RecordView that
        // receives results.
        recordPresenter = new RecordSubmitter(HeartRecordActivity.this, this);

        // Reacts only when a box becomes checked; the setChecked(false) calls fire the other
        // listeners with false, which do nothing, so there is no ping-pong between boxes.
        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    // Categories 1 and 5 have no tip, so the line is emptied and hidden rather
                    // than left showing an earlier category's text.
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    // Clearing the input stops a value typed under one category from being
                    // submitted under the next.
                    mHeartNormal.setText("");
                }
            }
        });
        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    // Categories 2 to 4 each show their own description string and make the tip
                    // line visible.
                    mRecoedTip.setText(HeartRecordActivity.this.getResources().getString(R.string.heartrecord_sport_l_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
                }
            }
        });
        mCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mRecoedTip.setText(HeartRecordActivity.this.getResources().getString(R.string.heartrecord_sport_m_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
                }
            }
        });
        mCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mRecoedTip.setText(HeartRecordActivity.this.getResources().getString(R.string.heartrecord_sport_h_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
                }
            }
        });
        // Same exclusivity rule as the first box: it clears 1 to 4 and hides the tip, as category
        // 1 does.
        mCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
}
