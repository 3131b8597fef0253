/*
 * Fragment screen for entering one blood-sugar reading against one of eight check boxes and
 * handing it to a RecordSubmitter. initData creates the presenter and gives each box a listener
 * that unchecks the other seven, hides the tip and empties the entry box. Together these listeners
 * keep at most one box checked. submitRecord then reads which box is checked and places the entry
 * text in the matching one of eight sugar slots in the saveRecord call. The views come from the
 * matching _ViewBinding class, and the presenter exists only after initData, so submitRecord
 * depends on both having run.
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
 * 血糖记录
 */
public class SugarRecordActivity2Fragment extends BaseFragment implements RecordView {

    /**
     * The eight boxes map in order to the eight sugar slots of saveRecord; checkbox1 feeds
     * bloodSugar0 and checkbox8 feeds bloodSugar7.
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
    @BindView(R.id.checkbox6)
    public CheckBox mCheckBox6;
    @BindView(R.id.checkbox7)
    public CheckBox mCheckBox7;
    @BindView(R.id.checkbox8)
    public CheckBox mCheckBox8;
    /**
     * Shared entry box for whichever slot is chosen; any box change empties it.
     */
    @BindView(R.id.et_bloodsugar_1)
    public EditText mBloodSugar;
    /**
     * Hidden and emptied whenever a box is checked.
     */
    @BindView(R.id.tv_record_tip)
    public TextView mRecoedTip;
    /**
     * Null until initData runs; submitRecord uses it without a check.
     */
    public RecordSubmitter presenter;

    /**
     * Sends one reading, filed under the single checked box, with the user id and current time.
     */
    @Override
    public void submitRecord() {
        // Every slot starts empty so only the chosen slot carries text; unchosen slots are still
        // sent, as empty strings.
        String bloodSugar0 = "";
        String bloodSugar1 = "";
        String bloodSugar2 = "";
        String bloodSugar3 = "";
        String bloodSugar4 = "";
        String bloodSugar5 = "";
        String bloodSugar6 = "";
        String bloodSugar7 = "";

        // The chain stops at the first checked box, so if several were ever checked the
        // lowest-numbered one wins. With no box checked, all eight stay empty and the save still
        // goes out with no reading. Example: box 3 checked and entry "6.2" gives bloodSugar2 =
        // "6.2", the rest "".
        if (mCheckBox1.isChecked()) {
            bloodSugar0 = mBloodSugar.getText().toString();
        } else if (mCheckBox2.isChecked()) {
            bloodSugar1 = mBloodSugar.getText().toString();
        } else if (mCheckBox3.isChecked()) {
            bloodSugar2 = mBloodSugar.getText().toString();
        } else if (mCheckBox4.isChecked()) {
            bloodSugar3 = mBloodSugar.getText().toString();
        } else if (mCheckBox5.isChecked()) {
            bloodSugar4 = mBloodSugar.getText().toString();
        } else if (mCheckBox6.isChecked()) {
            bloodSugar5 = mBloodSugar.getText().toString();
        } else if (mCheckBox7.isChecked()) {
            bloodSugar6 = mBloodSugar.getText().toString();
        } else if (mCheckBox8.isChecked()) {
            bloodSugar7 = mBloodSugar.getText().toString();
        }
        // Positional layout: user id, time, 13 empty strings, the eight sugar slots in order, then
        // 6 empty strings, 29 arguments in all. The empty text of the entry box is sent as is,
        // with no check here.
        presenter.saveRecord(UserSession.getInstance().getUserId(),
                DateFormatUtil.formatDateTime(new Date()), "", "", "", "", "", "", "", "", "", "", "", "",
                "", bloodSugar0, bloodSugar1, bloodSugar2, bloodSugar3, bloodSugar4, bloodSugar5, bloodSugar6, bloodSugar7,
                "", "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_suggar_new;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment is both the context source and the RecordView callback target for the
        // presenter.
        presenter = new RecordSubmitter(getContext(), this);

        // Each of the eight listeners follows one pattern: on check, uncheck the other seven and
        // reset the tip and entry box. A new listener written for another box must list all other
        // boxes, or two boxes can end up checked.
        mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The guard matters because unchecking the other boxes below fires their own
                // listeners with isChecked false; without it those calls would rerun the reset.
                // Unchecking a box by tapping it leaves no box chosen and keeps the typed text.
                if (isChecked) {
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mCheckBox8.setChecked(false);
                    // Tip is emptied and hidden so a message shown for the old slot does not carry
                    // over.
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    // Switching slots discards any value already typed, so the reading must be
                    // entered after the box is chosen.
                    mBloodSugar.setText("");
                }
            }
        });
        // Same pattern for box 2: unchecks 1 and 3 to 8.
        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mCheckBox8.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });
        // Box 3: unchecks 1, 2 and 4 to 8.
        mCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mCheckBox8.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });
        // Box 4: unchecks 1 to 3 and 5 to 8.
        mCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mCheckBox8.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });
        // Box 5: unchecks 1 to 4 and 6 to 8.
        mCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mCheckBox8.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });
        // Box 6: unchecks 1 to 5, 7 and 8.
        mCheckBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mCheckBox8.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });
        // Box 7: unchecks 1 to 6 and 8.
        mCheckBox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox8.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });
        // Box 8: unchecks 1 to 7.
        mCheckBox8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    mCheckBox4.setChecked(false);
                    mCheckBox5.setChecked(false);
                    mCheckBox6.setChecked(false);
                    mCheckBox7.setChecked(false);
                    mRecoedTip.setText("");
                    mRecoedTip.setVisibility(View.GONE);
                    mBloodSugar.setText("");
                }
            }
        });

    }
}
