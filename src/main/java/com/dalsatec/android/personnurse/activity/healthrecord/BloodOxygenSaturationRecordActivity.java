/*
 * Screen for entering one blood oxygen saturation reading and submitting it for the current user
 * under today's date. Five check boxes act as a single-choice group: checking one unchecks the
 * other four, clears the input field and shows or hides a description tip. When the title bar's
 * right button is clicked, onTitleRightClick puts the typed text into the slot of the first
 * checked box. It then passes the text to the RecordSubmitter created in onCreate.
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

/** 血氧饱和度记录 */
public class BloodOxygenSaturationRecordActivity extends BaseActivity implements RecordView {
  /**
   * Created in onCreate with this activity as both arguments; null until then.
   */
  public RecordSubmitter bloodOxygenPresenter;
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
  public EditText mHeartNormal;

  @BindView(R.id.tv_record_tip)
  public TextView mRecoedTip;

  @Override
  public int getLayoutId() {
    return R.layout.activity_record_bloodoxygensaturation_new;
  }

  @Override
  public void onTitleRightClick() {
    super.onTitleRightClick();
    // The text is passed on as typed, without trimming or parsing, so an empty field submits an
    // empty string.
    String input = mHeartNormal.getText().toString();
    String normal = "";
    String l = "";
    String m = "";
    String h = "";
    String s = "";
    // Only one of the five slot strings receives the input, picked by the first checked box in
    // order 1 to 5; with none checked, all five stay empty.
    if (mCheckBox1.isChecked()) {
      normal = input;
    } else if (mCheckBox2.isChecked()) {
      l = input;
    } else if (mCheckBox3.isChecked()) {
      m = input;
    } else if (mCheckBox4.isChecked()) {
      h = input;
    } else if (mCheckBox5.isChecked()) {
      s = input;
    }
    // Of the 29 arguments, the user id and date come first, the next 21 and the last are empty
    // strings, and only normal, l, m, h and s carry this screen's input.
    bloodOxygenPresenter.submitRecord(AppSession.getInstance().getUserId(), DateFormatUtil.formatDate(new Date()),
        "", "","", "", "", "","", "", "",
        "","","", "", "", "", "", "", "",
        "","","", normal , l, m, h,s, "");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar(1, getString(R.string.bloodoxygensaturation_title), R.layout.titlebar_right1);
    setTitleRight(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
    titleDividerStub.setVisibility(View.GONE);
    // The bound check boxes, field and tip must already be set before the listeners below are
    // attached, or these calls throw NullPointerException.
    bloodOxygenPresenter = new RecordSubmitter(this, this);
    // Each listener acts only when its box becomes checked. The setChecked(false) calls on the
    // other boxes fire their listeners with isChecked false, which do nothing, so the calls do not
    // cascade.
    mCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          mCheckBox2.setChecked(false);
          mCheckBox3.setChecked(false);
          mCheckBox4.setChecked(false);
          mCheckBox5.setChecked(false);
          // Boxes 1 and 5 hide the tip; boxes 2 to 4 show their own description string.
          mRecoedTip.setText("");
          mRecoedTip.setVisibility(View.GONE);
          // Clearing the field on every switch means a value typed while one box was checked is
          // never submitted under another.
          mHeartNormal.setText("");
        }
      }
    });

    mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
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
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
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
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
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
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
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
