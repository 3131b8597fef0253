/*
 * Records a blood-oxygen reading inside a fragment, using five check boxes as one single-choice
 * group with a shared number entry field. initData creates the RecordSubmitter and wires listeners
 * so that checking a box unchecks the rest, empties the entry field and sets the tip. saveRecord
 * maps the entry text to the value for the checked box and submits it with the user id and current
 * date, and all other record fields are sent empty.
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

/**
 * 血氧
 */

public class BloodOxygenSaturationRecordActivity2Fragment extends BaseFragment implements RecordView
{
    /**
     * The save step maps the boxes in order to bloodOxygenNormal, the low, medium and high
     * sport-level values, and bloodOxygenIrregular.
     */
    @BindView(R.id.checkbox1)
    public CheckBox                    mCheckBox1;

    @BindView(R.id.checkbox2)
    public CheckBox                    mCheckBox2;

    @BindView(R.id.checkbox3)
    public CheckBox                    mCheckBox3;

    @BindView(R.id.checkbox4)
    public CheckBox                    mCheckBox4;

    @BindView(R.id.checkbox5)
    public CheckBox                    mCheckBox5;

    @BindView(R.id.et_heartrecord_normal)
    public EditText                    mHeartNormal;

    @BindView(R.id.tv_record_tip)
    public TextView                    mRecoedTip;

    /**
     * Created in initData, so saveRecord must not run before initData.
     */
    public RecordSubmitter             recordPresenter;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_record_bloodoxygensaturation_new;
    }

    @Override
    public void initData()
    {
        // The base setup runs before the listeners are attached.
        super.initData();
        // Takes the fragment's context rather than the fragment itself as the first argument, and
        // the fragment as the second.
        recordPresenter = new RecordSubmitter(getContext(), this);

        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only checking acts. The other listeners call setChecked(false) on this box,
                // which re-enters here with false and is ignored, so no loop forms. Unchecking the
                // current box leaves none selected.
                if (isChecked)
                {
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    // Boxes 1 and 5 hide the tip, while boxes 2 to 4 show one.
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    // Each switch empties the entry so a value typed under one category is not
                    // saved under another.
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
                    // The tip texts come from the heartrecord sport-level string resources: low
                    // here, then medium and high for boxes 3 and 4.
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
     * Takes the entry text for the single checked category and submits it. Unlike the activity's
     * submit, there is no base call first.
     */
    @Override
    public void saveRecord()
    {
        // Every value starts empty, so with no box checked all five are sent as "".
        String bloodOxygenNormal = "";
        String bloodOxygenSportLevelL = "";
        String bloodOxygenSportLevelM = "";
        String bloodOxygenSportLevelH = "";
        String bloodOxygenIrregular = "";
        // The first checked box in the chain wins. Example: box 2 checked with "97" typed gives
        // bloodOxygenSportLevelL = "97" and leaves the rest "".
        if (mCheckBox1.isChecked())
        {
            bloodOxygenNormal = mHeartNormal.getText().toString();
        }
        else if (mCheckBox2.isChecked())
        {
            bloodOxygenSportLevelL = mHeartNormal.getText().toString();
        }
        else if (mCheckBox3.isChecked())
        {
            bloodOxygenSportLevelM = mHeartNormal.getText().toString();
        }
        else if (mCheckBox4.isChecked())
        {
            bloodOxygenSportLevelH = mHeartNormal.getText().toString();
        }
        else if (mCheckBox5.isChecked())
        {
            bloodOxygenIrregular = mHeartNormal.getText().toString();
        }

        // The call takes 29 positional strings: user id, current date, twenty-one empties, the
        // five blood-oxygen values, and one trailing empty. Adding or removing an empty string
        // before the group shifts the values into other fields.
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
                bloodOxygenNormal,
                bloodOxygenSportLevelL,
                bloodOxygenSportLevelM,
                bloodOxygenSportLevelH,
                bloodOxygenIrregular,
                "");
    }
}
