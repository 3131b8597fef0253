/*
 * Provides a form for adding or editing one physical-examination record, covering measurement
 * time, temperature, heart rate, ECG, blood pressure, blood sugar with its meal-time slot, and
 * remarks. onCreate reads the mode and the HealthExaminationData record from the intent extras
 * and, in edit mode, copies the stored values into the fields. It then builds the slot picker and
 * the date picker, which read the state onCreate has just set. Tapping a row focuses its field,
 * and the slot row opens the wheel picker. The title-bar right button checks the fields, then
 * either shows a toast for the first empty one or writes every value into the record and returns
 * it as the result.
 */
package com.billy.android.swipe.childrennurse.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.entity.HealthExaminationData;
import com.dalsatec.android.personnurse.view.wheel.WheelView;
import com.dalsatec.android.swipe.childrennurse.R;

import app.common.core.base.module.mvp.presenter.ActivityPresenter;
import nurse.client.android.app.core.ui.picker.WheelPickerDialog;
import nurse.care.app.core.base.ui.view.ExaminationView;
import common.nurse.app.core.util.DateFormatUtil;
import logging.LogUtils;
import util.StringUtils;
import util.ToastUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 健康检查
 */
// 描述：用于添加和修改体测
public class PhysicalExaminationInfoDataActivity extends Base1Activity implements ExaminationView {


    @BindView(R.id.et_healthexamination_temperature)
    public EditText et_healthexamination_temperature; //体温
    @BindView(R.id.et_healthexamination_inspectionremarks)
    public EditText et_healthexamination_inspectionremarks; //检查结果
    /**
     * Despite its prefix this is a TextView. onCreate fills it, the date picker callback
     * overwrites it, and on submit its text becomes the record's create date.
     */
    @BindView(R.id.et_healthexamination_time)
    public TextView et_healthexamination_time; //检查时间
    @BindView(R.id.et_healthexamination_heartrate)
    public EditText et_healthexamination_heartrate; //心率
    @BindView(R.id.et_healthexamination_ecg)
    public EditText et_healthexamination_ecg; //心电
    @BindView(R.id.et_healthexamination_systolicpressure)
    public EditText et_healthexamination_systolicpressure; //收缩压
    @BindView(R.id.et_healthexamination_diastolicpressure)
    public EditText et_healthexamination_diastolicpressure; //舒张压
    @BindView(R.id.et_healthexamination_bloodsugar)
    public EditText et_healthexamination_bloodsugar; //血糖
    @BindView(R.id.tv_healthexamination_bloodsugar_time)
    public TextView tv_healthexamination_bloodsugar_time; //血糖检查时间

    /**
     * Both modes read this from the extra "health_examination_data", and setupTimePicker reads it
     * without a null check, so the opening screen must supply it. Submit fills it in place and
     * sends it back.
     */
    public HealthExaminationData data;      //体测数据
    /**
     * onCreate treats any value other than 0 as edit mode, but setupBloodSugarPicker restores the
     * stored slot only when the value is exactly 1.
     */
    public int examinationType = 0; //体测类型 （0 添加 1 修改）


    public WheelPickerDialog wheelPicker;//血糖时间
    /**
     * Holds the slot as a decimal string index into timeOptions. For example, picking the fourth
     * option (position 3) stores "3". It stays "0" in add mode until the user picks, is replaced
     * by the stored value in edit mode, and is saved as-is on submit.
     */
    public String bloodGlucoseTime = "0"; //血糖检测时间类型


    /**
     * There are seven slots with indexes 0 to 6. A stored index outside that range makes the array
     * lookup in onCreate throw.
     */
    public String [] timeOptions = {//血糖时间选项
            "早餐前",
            "早餐后",
            "午餐前",
            "午餐后",
            "晚餐前",
            "晚餐后",
            "睡前"
    };

    //血糖时间选择dialog
    public void setupBloodSugarPicker() {
        wheelPicker = new WheelPickerDialog(this  , timeOptions);
        wheelPicker.setTitleText(getResources().getText(R.string.healthexamination_bloodsugar_time));
        wheelPicker.setTitleVisible(true);
        wheelPicker.setBackgroundColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        wheelPicker.setTopHeight(40);
        wheelPicker.setTopLineColor(getResources().getColor(R.color.textcolor_gray));
        wheelPicker.setTopLineHeight(1);
        wheelPicker.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        wheelPicker.setTextSize(18);
        wheelPicker.setSelectedTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        wheelPicker.setSelectedTextSize(16);
        wheelPicker.setUnselectedTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        wheelPicker.setUnselectedTextSize(16);
        wheelPicker.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black), getResources().getColor(R.color.textcolor_gray));
        WheelView.WheelConfig config = new WheelView.WheelConfig();
        config.setTextColor(getResources().getColor(R.color.textcolor_gray));
        config.setItemHeight(140);
        config.setLineSpacing((float)0.125);
        wheelPicker.setWheelConfig(config);
        wheelPicker.setShadowColor(0xffe1e1e1);
        // Starts on the first slot. In edit mode the block below moves the wheel to the stored one
        // instead.
        wheelPicker.setCurrentItem(0);

        //修改交互显示数据
        if(examinationType == 1 && !StringUtils.isEmpty(bloodGlucoseTime)){
            // Integer.valueOf throws NumberFormatException if the stored slot is not a plain
            // integer such as "2".
            int bloodGlucoseTimeType = Integer.valueOf(bloodGlucoseTime);
            wheelPicker.setCurrentItem(bloodGlucoseTimeType);
        }

        wheelPicker.setCancelable(true);
        // The listener updates the visible label and the saved index together. Validation checks
        // only the label, and submit saves only the index, so the two must not drift apart.
        wheelPicker.setOnItemSelectedListener(new WheelPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String text) {
                tv_healthexamination_bloodsugar_time.setText(text);
                bloodGlucoseTime = "" + position;
            }
        });

    }

    /**
     * 显示时间picker
     */
    public final void setupTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        String createDate = "";
        // Prefers the update date over the create date, the same choice onCreate makes for the
        // time field.
        if(data.getUpdateDate() != null) {
            createDate = data.getUpdateDate();
        }else{
            createDate = data.getCreateDate();
        }
        //修改
        if (!StringUtils.isEmpty(createDate)) {
            selectedDate.set(
                    DateFormatUtil.getYear(createDate),
                    DateFormatUtil.getMonth(createDate),
                    DateFormatUtil.dayOf(createDate));
        } else {
            // Calendar months count from zero, so 1 is taken off currentMonth() before setting
            // today's date.
            selectedDate.set(DateFormatUtil.currentYear(),
                    DateFormatUtil.currentMonth() - 1,
                    DateFormatUtil.currentDay()); }

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the earliest selectable date is 1 January 1960. endDate below
        // caps the range at today.
        startDate.set(1960, 0, 1);
        //截止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateFormatUtil.currentYear(),
                DateFormatUtil.currentMonth() - 1,
                DateFormatUtil.currentDay());

        TimePickerBuilder pvTime = new TimePickerBuilder(this ,new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //判断时间是否已经大于现在时间
                if(date.compareTo(Calendar.getInstance().getTime()) == 1){
                    ToastUtils.showToast(getResources().getString(R.string.main_time_select_over_now));
                }else{
                    et_healthexamination_time.setText(DateFormatUtil.formatDate(date));
                }
            }
        });
        pvTime.setDate(selectedDate);
        pvTime.setTitle(getResources().getString(R.string.main_select_time));
        pvTime.setTitleColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        pvTime.setRangDate(startDate, endDate);
        pvTime.setContentTextSize(20);
        // 年月日时分秒 的显示与否
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        // 不显示单位
        pvTime.setLabel("", "", "", "", "", "");
        // 间距倍数
        pvTime.setLineSpacingMultiplier(1.6f);
        pvTime.isDialog(false);
        pvTime.setCancelText(getResources().getString(R.string.main_cancel));
        pvTime.setSubmitText(getResources().getString(R.string.main_confirm));
        pvTime.setCancelColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        pvTime.setSubmitColor(getResources().getColor(com.luck.picture.lib.R.color.black));

        pvTime.build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_physical_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates an ActivityPresenter with this activity as the host and as the ExaminationView.
        new ActivityPresenter(this, this);

        Bundle extra = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing mode means add mode.
        examinationType = extra.getInt("health_examination");

        //添加
        if(examinationType == 0) {
            initTitleBar(R.layout.old_include_back, getResources().getString(R.string.health_examination_add_title),
                    R.layout.titlebar_right1);
            data = (HealthExaminationData)extra.getSerializable("health_examination_data");
            // In add mode the time field starts at today's date. The other fields keep whatever
            // the layout gives them.
            et_healthexamination_time.setText(DateFormatUtil.formatDate(new Date()));
        }else{
            initTitleBar(R.layout.old_include_back, getResources().getString(R.string.health_examination_modify_title),
                    R.layout.titlebar_right1);
            //修改
            data = (HealthExaminationData)extra.getSerializable("health_examination_data");
            extra.getInt("health_examination_data_position");
            // In edit mode the field shows the update date if there is one, otherwise the create
            // date. Because submit writes this text back as the create date, an edited record's
            // create date can move to its last update date.
            String createDate = "";
            if(data.getUpdateDate() != null) {
                createDate = data.getUpdateDate();
            }else{
                createDate = data.getCreateDate();
            }
            et_healthexamination_time.setText(createDate);
            String heartRate = data.getHeartRate();
            // Each stored value is copied only when it is non-empty, so a missing value leaves the
            // field as the layout defines it.
            if(!StringUtils.isEmpty(heartRate)) {
                et_healthexamination_heartrate.setText(heartRate);
            }
            String bodyTemperature = data.getBodyTemperature();
            if(!StringUtils.isEmpty(bodyTemperature)) {
                et_healthexamination_temperature.setText(bodyTemperature);
            }

            String ecg = data.getEcg();
            if(!StringUtils.isEmpty(ecg)) {
                et_healthexamination_ecg.setText(ecg);
            }

            if(!StringUtils.isEmpty(data.getDiastolicPressure())) {
                et_healthexamination_diastolicpressure.setText(data.getDiastolicPressure());
            }
            String systolicPressure = data.getSystolicPressure();
            if(!StringUtils.isEmpty(systolicPressure)) {
                et_healthexamination_systolicpressure.setText(systolicPressure);
            }

            if(!StringUtils.isEmpty(data.getBloodGlucose())) {
                et_healthexamination_bloodsugar.setText(data.getBloodGlucose());
            }

            // This overwrites the default "0". If the stored slot is null or empty, the label
            // stays blank, and validation then requires the user to pick a slot before saving.
            bloodGlucoseTime = data.getBloodGlucoseExaminationTime();
            if(!StringUtils.isEmpty(bloodGlucoseTime)) {
                int bloodGlucoseTimeType = Integer.valueOf(bloodGlucoseTime);
                // Turns the stored index into its label, so a stored "3" shows the fourth entry of
                // timeOptions.
                tv_healthexamination_bloodsugar_time.setText(timeOptions[bloodGlucoseTimeType]);
            }

            String advice = data.getAdvice();
            if(!StringUtils.isEmpty(advice)) {
                et_healthexamination_inspectionremarks.setText(advice);
            }
        }

        //血糖时间
        setupBloodSugarPicker();

        setupTimePicker();
    }

    //测量时间
    @OnClick(R.id.cl_healthexamination_time)
    public void cl_healthexamination_time(View view) {
    }

    //体温
    @OnClick(R.id.cl_healthexamination_temperature)
    public void cl_healthexamination_temperature(View view) {
        // Tapping the row focuses the edit field and opens the keyboard. The cursor then moves to
        // the end of any existing text, so "36.5" puts it at position 4. An empty field skips
        // setSelection.
        showKeyboard(et_healthexamination_temperature);
        String temperature = et_healthexamination_temperature.getText().toString();
        if (!StringUtils.isEmpty(temperature)) {
            et_healthexamination_temperature.setSelection(temperature.length());
        }
    }

    //检查结果
    @OnClick(R.id.cl_healthexamination_inspectionremarks)
    public void cl_healthexamination_inspectionremarks(View view) {
        // This row works the same way as the temperature row, for the remarks field.
        showKeyboard(et_healthexamination_inspectionremarks);
        String inspectionremarks = et_healthexamination_inspectionremarks.getText().toString();
        if (!StringUtils.isEmpty(inspectionremarks)) {
            et_healthexamination_inspectionremarks.setSelection(inspectionremarks.length());
        }
    }

    //心率
    @OnClick(R.id.cl_healthexamination_heartrate)
    public void cl_healthexamination_heartrate(View view) {
        // This row works the same way as the temperature row, for heart rate.
        showKeyboard(et_healthexamination_heartrate);
        String heartrate = et_healthexamination_heartrate.getText().toString();
        if (!StringUtils.isEmpty(heartrate)) {
            et_healthexamination_heartrate.setSelection(heartrate.length());
        }
    }

    //心电
    @OnClick(R.id.cl_healthexamination_ecg)
    public void cl_healthexamination_ecg(View view) {
        // This row works the same way as the temperature row, for ECG.
        showKeyboard(et_healthexamination_ecg);
        String ecg = et_healthexamination_ecg.getText().toString();
        if (!StringUtils.isEmpty(ecg)) {
            et_healthexamination_ecg.setSelection(ecg.length());
        }
    }

    //收缩压
    @OnClick(R.id.cl_healthexamination_systolicpressure)
    public void cl_healthexamination_systolicpressure(View view) {
        // This row works the same way as the temperature row, for systolic pressure.
        showKeyboard(et_healthexamination_systolicpressure);
        String systolicpressure = et_healthexamination_systolicpressure.getText().toString();
        if (!StringUtils.isEmpty(systolicpressure)) {
            et_healthexamination_systolicpressure.setSelection(systolicpressure.length());
        }
    }

    //舒张压
    @OnClick(R.id.cl_healthexamination_diastolicpressure)
    public void cl_healthexamination_diastolicpressure(View view) {
        // This row works the same way as the temperature row, for diastolic pressure.
        showKeyboard(et_healthexamination_diastolicpressure);
        String diastolicpressure = et_healthexamination_diastolicpressure.getText().toString();
        if (!StringUtils.isEmpty(diastolicpressure)) {
            et_healthexamination_diastolicpressure.setSelection(diastolicpressure.length());
        }
    }

    //血糖
    @OnClick(R.id.cl_healthexamination_bloodsugar)
    public void cl_healthexamination_bloodsugar(View view) {
        // This row works the same way as the temperature row, for blood sugar.
        showKeyboard(et_healthexamination_bloodsugar);
        String bloodsugar = et_healthexamination_bloodsugar.getText().toString();
        if (!StringUtils.isEmpty(bloodsugar)) {
            et_healthexamination_bloodsugar.setSelection(bloodsugar.length());
        }
    }

    //血糖时间
    @OnClick(R.id.cl_healthexamination_select)
    public void cl_healthexamination_select(View view) {
        LogUtils.log( "et_medicalrecord_time");
        // The keyboard opened by an edit row is closed before the slot dialog appears.
        hideKeyboard();
        wheelPicker.show();
    }


    //确定
    @Override
    public void onTitleRightClick() {
        // Fields are checked in a fixed order: time, temperature, heart rate, ECG, systolic,
        // diastolic, blood-sugar slot, then blood sugar. The first empty one sets alert, and
        // control falls through to the single toast at the end. For example, if the temperature is
        // filled but the heart rate is empty, the heart-rate message appears and nothing is saved.
        int alert;
        //测量时间
        String time = et_healthexamination_time.getText().toString();
        if (TextUtils.isEmpty(time)) {
            alert = R.string.healthexamination_time_null;
        } else {
            //体温
            String bodytemperature = et_healthexamination_temperature.getText().toString();
            if (TextUtils.isEmpty(bodytemperature)) {
                alert = R.string.healthexamination_temperature_null;
            } else {
                //心率
                String heartrate = et_healthexamination_heartrate.getText().toString();
                if (TextUtils.isEmpty(heartrate)) {
                    alert = R.string.healthexamination_heartrate_null;
                } else {
                    //心电
                    String ecg = et_healthexamination_ecg.getText().toString();
                    if (TextUtils.isEmpty(ecg)) {
                        alert = R.string.healthexamination_ecg_null;

                    } else {//收缩压
                        String systolicpressure = et_healthexamination_systolicpressure.getText().toString();
                        if (TextUtils.isEmpty(systolicpressure)) {
                            alert = R.string.healthexamination_systolicpressure_null;
                        } else {//舒张压
                            String diastolicpressure = et_healthexamination_diastolicpressure.getText().toString();
                            if (TextUtils.isEmpty(diastolicpressure)) {
                                alert = R.string.healthexamination_diastolicpressure_null;
                            } else {//血糖时间
                                // This checks the visible slot label, not bloodGlucoseTime. The
                                // label is set only together with the index, either by the picker
                                // listener or in edit mode.
                                String bloodtime = tv_healthexamination_bloodsugar_time.getText().toString();
                                if (TextUtils.isEmpty(bloodtime)) {
                                    alert = R.string.healthexamination_bloodsugar_time_null;
                                }else {
                                    //血糖
                                    String bloodsugar = et_healthexamination_bloodsugar.getText().toString();

                                    if (TextUtils.isEmpty(bloodsugar)) {
                                        alert = R.string.healthexamination_bloodsugar_null;
                                    } else {
                                        // Remarks are the one field not checked, so an empty
                                        // string can be saved.
                                        String inspectionremarks = et_healthexamination_inspectionremarks.getText().toString();
                                        //创建时间
                                        data.setCreateDate(time);
                                        //体温
                                        data.setBodyTemperature(bodytemperature);
                                        //心率
                                        data.setHeartRate(heartrate);
                                        //心电
                                        data.setEcg(ecg);
                                        //收缩压
                                        data.setSystolicPressure(systolicpressure);
                                        //舒张压
                                        data.setDiastolicPressure(diastolicpressure);

                                        //血糖
                                        data.setBloodGlucose(bloodsugar);
                                        //血糖时间
                                        data.setBloodGlucoseExaminationTime(bloodGlucoseTime);
                                        //检查结果
                                        data.setAdvice(inspectionremarks);
                                        // Hands the filled record back, with the extras it came
                                        // with, to the screen that opened this one.
                                        setResult(RESULT_OK, getIntent().putExtra("health_examination_data", data));
                                        finish();
                                        // Returning here keeps a successful save from reaching the
                                        // toast below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the checks failed, so alert always holds a message
        // resource here.
        ToastUtils.showToast(alert);
    }

}
