/*
 * Records a heart-rate reading with five check boxes that act as one single-choice group and share
 * one number entry field. onCreate sets up the title bar, creates the RecordSubmitter and attaches
 * listeners so that checking one box unchecks the other four, empties the entry field and shows or
 * hides a tip. submitCurrentRecord then reads whichever box is checked and routes the entry text
 * into the matching one of five heart values. It submits them with the user id and current date,
 * and every other record field is sent empty.
 */
package com.dalsatec.android.v3.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;
import app.user.UserSession;

import java.util.Date;

/**
 * 心率的记录
 *
 */
@Deprecated
public class HeartRecordActivity extends BaseRecoredActivity implements RecordView
{
    /**
     * The submit step maps the boxes in order to heartNormal, heartSportLevelL, heartSportLevelM,
     * heartSportLevelH and heartIrregular.
     */
    @BindView(R.id.checkbox1)
    public CheckBox         mCheckBox1;

    @BindView(R.id.checkbox2)
    public CheckBox         mCheckBox2;

    @BindView(R.id.checkbox3)
    public CheckBox         mCheckBox3;

    @BindView(R.id.checkbox4)
    public CheckBox         mCheckBox4;

    @BindView(R.id.checkbox5)
    public CheckBox         mCheckBox5;

    @BindView(R.id.et_heartrecord_normal)
    public EditText         mHeartNormal;

    @BindView(R.id.tv_record_tip)
    public TextView         mRecoedTip;

    /**
     * Created in onCreate, so submitCurrentRecord must not run before onCreate.
     */
    public RecordSubmitter  recordPresenter;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_record_heart_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getString(R.string.heartrecord_title), R.layout.titlebar_right1);
        setRightTitleButton(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        mRecordTopView.setVisibility(View.GONE);

        // This activity is passed as both constructor arguments.
        recordPresenter = new RecordSubmitter(this, this);

        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only a check acts. The setChecked(false) calls in the other listeners re-enter
                // their handlers with false and do nothing, which avoids a loop. Tapping the
                // checked box again leaves no box checked.
                if (isChecked)
                {
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    // Boxes 1 and 5 blank and hide the tip, while boxes 2 to 4 fill it with their
                    // sport-level text.
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    // Emptying the entry on every switch keeps a number typed under one category
                    // from being submitted under another.
                    mHeartNormal.setText("");
                }
            }
        });

        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    mCheckBox1.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    // Box 2 shows the low sport-level description, and boxes 3 and 4 below show
                    // the medium and high ones.
                    mRecoedTip.setText(getResources().getString(R.string.heartrecord_sport_l_desc));
                    mRecoedTip.setVisibility(View.VISIBLE);
                    mHeartNormal.setText("");
                }
            }
        });

        mCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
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

        mCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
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

        mCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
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

    /**
     * Builds the five heart values from the current checkbox state and sends them through
     * recordPresenter.
     */
    @Override
    public void submitCurrentRecord()
    {
        // The base class's submit step runs before this class gathers its values.
        super.submitCurrentRecord();

        // All five values default to empty, so with no box checked every heart value is sent as
        // "".
        String heartNormal = "";
        String heartSportLevelL = "";
        String heartSportLevelM = "";
        String heartSportLevelH = "";
        String heartIrregular = "";
        // The else-if chain takes the first checked box, and the listeners keep at most one
        // checked. Example: box 3 checked with "95" typed gives heartSportLevelM = "95" and leaves
        // the other four "".
        if (mCheckBox1.isChecked())
        {
            heartNormal = mHeartNormal.getText().toString();
        }
        else if (mCheckBox2.isChecked())
        {
            heartSportLevelL = mHeartNormal.getText().toString();
        }
        else if (mCheckBox3.isChecked())
        {
            heartSportLevelM = mHeartNormal.getText().toString();
        }
        else if (mCheckBox4.isChecked())
        {
            heartSportLevelH = mHeartNormal.getText().toString();
        }
        else if (mCheckBox5.isChecked())
        {
            heartIrregular = mHeartNormal.getText().toString();
        }

        // The call takes 29 strings in this order: user id, formatted current date, eight empties,
        // the five heart values, then fourteen empties. Only position identifies a field, so
        // shifting one argument files the reading under a different field.
        recordPresenter.submitRecord(UserSession.getInstance().getUserId(),
                DateFormatUtil.format(new Date()),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                heartNormal,
                heartSportLevelL,
                heartSportLevelM,
                heartSportLevelH,
                heartIrregular,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "");
    }
}
