/*
 * Collects one health reading from slider rulers and sends it to a presenter, with a date and time
 * chosen from two pickers. recordType picks the layout: type 2 uses only the left ruler with the
 * blood sugar bounds, and type 5 uses the left ruler for weight and the right ruler for height.
 * initView must run after setRecordType, because every setup step reads recordType and unitType.
 * The ruler listeners copy each scrolled value into the panel's text view, and submitRecord reads
 * those text views and the date and time texts, so they hold the state that gets sent. The
 * presenter reports the outcome through the RecordResultListener methods, which finish the
 * activity, show a toast or dismiss the progress.
 */
package com.valralia.module_record.fragment;

import android.app.Dialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment;
import com.valralia.module_record.R;
import com.valralia.module_record.activity.AddNewRecordActivity;
import com.valralia.module_record.data.HealthDataSubmitRep;
import com.valralia.module_record.view.MyRulerView;
import com.lsp.RulerView;

import account.AccountManager;

import da.RecordResultListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.util.DateUtils;
import util.StringUtils;

import fc.BodyMetrics;

import binding.RulerFormBaseBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import presenter2.RecordSubmitPresenter;

import j6.DecimalInputFilter;

import util.Logger2;
import util.ToastUtils2;

import activity.ActivityProxy;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import da.HeightWeightCallback;

/**
 * 血糖、体重身高的记录添加
 *
 */

public class AddNewDecimalRecordFragment extends KsRealBaseFragment<RulerFormBaseBinding> implements HeightWeightCallback, RecordResultListener {

    //支持填写的数据类型
    public int recordType;
    /**
     * Passed to initRulerRange to choose which stored blood sugar value seeds the ruler;
     * submitRecord sends unitType == 0 as a flag with a type 2 record.
     */
    public int unitType;
    /**
     * When true, the scroll listeners show only the text before the first dot, so a result of
     * "60.5" is shown as "60".
     */
    public boolean integerOnly = false;   //标记是否只能输入整数

    /**
     * Extra payload that onRequestSuccess submits after the main record is accepted; an empty
     * string skips that second submission.
     */
    public String recordData = "";

    /**
     * Bounds used both for the left ruler's range and for checking typed input in
     * onBloodSugarSubmit.
     */
    public float bloodSugarMin = 0;
    public float bloodSugarMax = 40;
    public float bloodSugarDefault = 5;

    //体重
    public float weightMin = 30;
    public float weightMax = 300;
    public float weightDefault = 60;

    //身高
    public float heightMin = 50;
    public float heightMax = 250;
    public float heightDefault = 170;

    /**
     * Copied from one pair of the bounds above by initRulerValues and used by the end-of-scroll
     * listeners to clamp; ruler2 stays 0 for type 2, where the right panel is hidden.
     */
    public float ruler1Min;
    public float ruler1Max;
    public float ruler2Min;
    public float ruler2Max;

    /**
     * Both rulers are found by the same id, once inside the left panel and once inside the right
     * panel, so each panel has its own ruler type.
     */
    public RulerView ruler;
    public MyRulerView customRuler;
    public TextView firstTitle;
    public TextView secondTitle;

    public TextView firstValue;
    public TextView secondValue;

    public ImageView firstEditButton;
    public ImageView secondEditButton;

    public TimePickerView datePicker;
    public TimePickerView timePicker;

    public RecordSubmitPresenter recordPresenter;

    public AddNewDecimalRecordFragment() {
    }

    /**
     * Stores recordData for onRequestSuccess to send once the main record has been saved.
     */
    public AddNewDecimalRecordFragment(String recordData) {
        this.recordData = recordData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_decimal_record;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The presenter gets this fragment as its listener, so every submit result comes back
        // through onRequestSuccess, onRequestFailure or onRequestError.
        recordPresenter = new RecordSubmitPresenter(getActivity(), this);
        // 2：血糖，5：体重身高
        if (recordType == 2) {
            contentBinding.tvContent.setText(getString(R.string.record_add_xuetang_tip));
        } else if (recordType == 5) {
            contentBinding.tvContent.setVisibility(View.GONE);
        }
        // The views must be looked up before initRulerValues runs, because initRulerRange sets
        // titles and ranges on them.
        ruler = contentBinding.leftPanel.findViewById(R.id.ruler);
        customRuler = contentBinding.rightPanel.findViewById(R.id.ruler);

        firstTitle = contentBinding.leftPanel.findViewById(R.id.tv_title);
        secondTitle = contentBinding.rightPanel.findViewById(R.id.tv_title);

        firstValue = contentBinding.leftPanel.findViewById(R.id.tv_show);
        secondValue = contentBinding.rightPanel.findViewById(R.id.tv_show);

        firstEditButton = contentBinding.leftPanel.findViewById(R.id.iv_edit);
        secondEditButton = contentBinding.rightPanel.findViewById(R.id.iv_edit);

        initRulerValues();

        initRulerListeners();

        bindEditClickListeners();

        bindSaveButton();

        initPickers();
    }

    public final void initPickers() {
        // initTime
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Months here count from 0, so 0 is January; this is the earliest day the date picker can
        // reach.
        startDate.set(2018, 0, 1);

        // Both text fields start at the current moment, and they are the only place the chosen
        // date and time are kept until submitRecord reads them back.
        contentBinding.includeDate.dateContent.setText(DateUtils.formatMillis(selectedDate.getTimeInMillis(), "yyyy-MM-dd"));
        contentBinding.includeDate.timeContent.setText(DateUtils.formatMillis(selectedDate.getTimeInMillis(), "HH:mm"));
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11

        // 时间选择器
        datePicker = new TimePickerBuilder(context, (date, v) -> onDatePicked(date, v))

                .setTitle(contentBinding.includeDate.dateTitle.getText().toString())
                .setSelectedDate(selectedDate)
                .setVisibleFields(new boolean[]{true, true, true, false, false, false})
                .setRange(startDate, selectedDate)
                .build();

        timePicker = new TimePickerBuilder(context, (date, v) -> onTimePicked(date, v))
                .setTitle(contentBinding.includeDate.timeTitle.getText().toString())
                .setSelectedDate(selectedDate)
                .setVisibleFields(new boolean[]{false, false, false, true, true, false})
                .build();

        contentBinding.includeDate.dateTitle.setOnClickListener(v -> onDatePickerClick(v));
        contentBinding.includeDate.dateContent.setOnClickListener(v -> onDateClick(v));
        contentBinding.includeDate.ivDate.setOnClickListener(v -> onDateIconClick(v));

        contentBinding.includeDate.timeTitle.setOnClickListener(v -> onTimeClick(v));
        contentBinding.includeDate.timeContent.setOnClickListener(v -> onTimeIconClick(v));
        contentBinding.includeDate.ivTime.setOnClickListener(v -> onTimeRowClick(v));

    }

    private void onDateClick(View v) {
        datePicker.show();
    }

    private void onDateIconClick(View v) {
        datePicker.show();
    }

    private void onTimeClick(View v) {
        timePicker.show();
    }

    private void onTimeIconClick(View v) {
        timePicker.show();
    }

    private void onTimeRowClick(View v) {
        timePicker.show();
    }

    /**
     * The picked Date is written back as text in the same pattern that submitRecord parses.
     */
    private void onDatePicked(Date date, View v) {
        contentBinding.includeDate.dateContent.setText(DateUtils.formatMillis(date.getTime(), "yyyy-MM-dd"));
    }

    private void onTimePicked(Date date, View v) {
        contentBinding.includeDate.timeContent.setText(DateUtils.formatMillis(date.getTime(), "HH:mm"));
    }

    private void onDatePickerClick(View v) {
        datePicker.show();
    }

    public final void bindSaveButton() {
        contentBinding.btSave.setOnClickListener(v -> onSaveClick(v));
    }

    private void onSaveClick(View v) {
        submitRecord();
    }

    public void setRecordType(int recordType, int unitType) {
        this.recordType = recordType;
        this.unitType = unitType;
    }

    public final void initRulerValues() {
        if (recordType == 2) {
            ruler1Min = bloodSugarMin;
            ruler1Max = bloodSugarMax;

            contentBinding.rightPanel.setVisibility(View.GONE);
        } else if (recordType == 5) {
            ruler1Min = weightMin;
            ruler1Max = weightMax;

            ruler2Min = heightMin;
            ruler2Max = heightMax;

        }
        initRulerRange(recordType);
    }

    public final void initRulerListeners() {
        // The left ruler shows blood sugar for type 2 and weight for type 5; the listener clamps
        // the end value and mirrors scroll values into firstValue.
        ruler.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // When a scroll stops beyond the range it snaps back, so with the weight bounds a
                // result of "25.0" becomes 30 and "310" becomes 300.
                float value = Float.parseFloat(result);
                if (value < ruler1Min) {
                    ruler.setCurrentValue(ruler1Min);
                } else if (value > ruler1Max) {
                    ruler.setCurrentValue(ruler1Max);
                }
            }

            @Override
            public void onScrollResult(String result) {
                if (integerOnly) {
                    String[] results = result.split("\\.");
                    firstValue.setText(results[0]);
                } else {
                    firstValue.setText(result);
                }
            }
        });

        customRuler.setOnChooseResulterListener(new MyRulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                float value = Float.parseFloat(result);
                if (value < ruler2Min) {
                    customRuler.setCurrentValue(ruler2Min);
                } else if (value > ruler2Max) {
                    customRuler.setCurrentValue(ruler2Max);
                }
            }

            @Override
            public void onScrollResult(String result) {
                // Same mirroring as the left ruler, but the value goes to secondValue, which
                // submitRecord sends as the second value for type 5.
                Logger2.d("onScrollResult result = " + result);
                if (integerOnly) {
                    String[] results = result.split("\\.");
                    secondValue.setText(results[0]);
                } else {
                    secondValue.setText(result);
                }
            }
        });
    }

    public final void bindEditClickListeners() {
        firstEditButton.setOnClickListener(v -> onFirstEditClick(v));
        secondEditButton.setOnClickListener(v -> onSecondEditClick(v));
    }

    private void onFirstEditClick(View v) {

        if (recordType == 5) {
            // Code 1 asks the picker for the left (weight) value; the fragment is passed as the
            // HeightWeightCallback, and onValueInput treats code 1 as the left ruler.
            AccountManager.getInstance().getPickerDialog().showPicker(context, 1, secondValue, firstValue, AddNewDecimalRecordFragment.this, null);
        } else {
            showInputDialog();
        }
    }

    private void onSecondEditClick(View v) {

        if (recordType == 5) {
            // Code 0 is the right (height) value, which onValueInput routes to customRuler.
            AccountManager.getInstance().getPickerDialog().showPicker(context, 0, secondValue, firstValue, AddNewDecimalRecordFragment.this, null);
        } else {
            showInputDialog();
        }
    }

    public final void showInputDialog() {
        // The dialog is built from the record input layout, and bindInputDialog fills it in;
        // onDialogCancel and onBloodSugarSubmit close it again with hide().
        ActivityProxy.bind(getActivity()).dispatch(17, R.layout.v3_dialog_input_record, (layout, dlg) ->{
            bindInputDialog(layout,dlg);
        });


    }

    private void bindInputDialog(View layout, Dialog dlg) {
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        LinearLayout llInput2 = layout.findViewById(R.id.ll_input2);
        EditText etInput1 = layout.findViewById(R.id.et_input1);
        TextView tvUnit1 = layout.findViewById(R.id.tv_danwei1);
        Button btnCancel = layout.findViewById(R.id.btn_cancel);
        Button btnSubmit = layout.findViewById(R.id.btn_submit);
        // Only type 2 sets up the title, hint, unit and filters; for other types the layout stays
        // as inflated, yet submit still goes to onBloodSugarSubmit.
        if (recordType == 2) {
            tvTitle.setText(getString(R.string.v3_report_blood_sugar));
            etInput1.setHint(getString(R.string.input_tip_xuetang));
            llInput2.setVisibility(View.GONE);
            tvUnit1.setText(getString(R.string.input_danwei_xuetang));
            etInput1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            // The length filter runs first, then DecimalInputFilter; returning "" from a filter
            // drops the typed text, and null keeps it.
            etInput1.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                return filterBloodSugarInput(source, start, end, dest, dstart, dend);
            }, new DecimalInputFilter()});
        }

        btnCancel.setOnClickListener(v -> onDialogCancel(v));
        btnSubmit.setOnClickListener(v -> onBloodSugarSubmit(etInput1, v));
    }

    /**
     * The test joins the current text and the new text without regard to the cursor position.
     * Examples: "12." plus "3" gives "12.3" (dot at index 2, length 4), which is kept, while a
     * further "4" makes length 5 and is dropped. ".5" is kept and ".55" is dropped. "123." is kept
     * by the final length check, but "123.4" is dropped.
     */
    public static CharSequence filterBloodSugarInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //小数最多1位，总长度最多4位
        String str = dest.toString() + source.toString();
        if (str.contains(".")) {
            int len = str.length();
            int posDot = str.indexOf(".");
            if (posDot == 0 && len > 2) {
                return "";
            } else if (posDot == 1 && len > 3) {
                return "";
            } else if (posDot == 2 && len > 4) {
                return "";
            } else if (len > 4) {
                return "";
            }
        } else {
            //整数最多填写3位
            if (str.length() > 3) {
                return "";
            }
        }
        return null;
    }

    private void onDialogCancel(View v) {
        ActivityProxy.bind(getActivity()).hide();
    }

    private void onBloodSugarSubmit(EditText etInput1, View v) {
        String value = etInput1.getText().toString();
        // An empty field shows the field's hint as a toast and leaves the dialog open.
        if (!StringUtils.isEmpty(value)) {
            float f = Float.parseFloat(value);
            // A value outside 0 to 40 (for example 45) shows a toast with both bounds filled in
            // and keeps the dialog open; a value inside the range, such as 6.5, moves the left
            // ruler.
            if (f > bloodSugarMax || f < bloodSugarMin) {
                ToastUtils2.show(MessageFormat.format("\u8bf7\u8f93\u5165\u5408\u7406\u8840\u7cd6\u6570\u503c\u8303\u56f4\uff01\n\u6ce8\u610f\uff1a\u8840\u7cd6\u8f93\u5165\u8303\u56f4\u4e3a{0}-{1}mmol/L\u3002", bloodSugarMin, bloodSugarMax));
                return;
            }
            ruler.setCurrentValue(Float.parseFloat(value));
            ActivityProxy.bind(getActivity()).hide();
        } else {
            ToastUtils2.show(etInput1.getHint().toString());
        }

    }

    @Override
    public void onValueInput(int codeType, String content1, String content2) {
        // Code 0 carries its value in content1 and code 1 in content2; an empty string leaves that
        // ruler unchanged.
        if (0 == codeType) {
            if (!StringUtils.isEmpty(content1)) {
                customRuler.setCurrentValue(Float.parseFloat(content1));
            }
        }
        if (1 == codeType) {
            if (!StringUtils.isEmpty(content2)) {
                ruler.setCurrentValue(Float.parseFloat(content2));
            }
        }
    }

    /**
     * Each setRange call passes the bounds cast to int, the start value as a float, and then the
     * bounds again. A stored reading seeds the ruler only when it is positive; otherwise the ruler
     * starts at the default.
     */
    public final void initRulerRange(int recordType) {
        BodyMetrics body = BodyMetrics.getInstance();
        if (recordType == 2) {
            float xuetang = 0;
            firstTitle.setText(getString(R.string.ruler_tip_xuetang));
            // unitType 0 reads the first stored blood sugar and any other value reads the second,
            // so the starting value matches the unit the record will be sent in.
            if (unitType == 0) {
                xuetang = body.getFirstBloodSugar();
            } else {
                xuetang = body.getSecondBloodSugar();
            }
            if (xuetang > 0) {
                ruler.setRange((int) bloodSugarMax, (int) bloodSugarMin, xuetang, (int) bloodSugarMin, (int) bloodSugarMax);
            } else {
                ruler.setRange((int) bloodSugarMax, (int) bloodSugarMin, bloodSugarDefault, (int) bloodSugarMin, (int) bloodSugarMax);
            }
        } else if (recordType == 5) {
            firstTitle.setText(getString(R.string.ruler_tip_weight));
            secondTitle.setText(getString(R.string.ruler_tip_height));
            //step2 取最新的数据
            float height = body.getHeight();
            float weight = body.getWeight();
            // A stored height or weight of 0 or -1 counts as missing, so with no height on record
            // the height ruler starts at 170.
            if (height == 0 || height == -1) {
                height = heightDefault;
            }
            if (weight == 0 || weight == -1) {
                weight = weightDefault;
            }
            //step3 初始化尺子
            ruler.setRange((int) weightMax, (int) weightMin, weight, (int) weightMin, (int) weightMax);
            customRuler.setRange((int) heightMax, (int) heightMin, height, (int) heightMin, (int) heightMax);
        }
    }

    @Override
    public void onRequestSuccess(String message, String messageData) {
        if (!StringUtils.isEmpty(recordData)) {
            recordPresenter.submitRecordData(recordData);
        }
        getActivity().finish();
    }

    @Override
    public void onDataError(String errorMessageData) {
    }

    @Override
    public void onRequestFailure(String message, String messageData) {
        // Only the messageData part of the failure is shown to the user.
        ToastUtils2.show(messageData);
    }

    @Override
    public void onRequestError(String message) {
        ((AddNewRecordActivity) getActivity()).dismissProgress();
    }

    /**
     * The chosen moment is rebuilt from the two text fields as "yyyy-MM-dd HH:mm". A moment later
     * than now is refused before anything is sent, because the time picker on its own can pick a
     * later hour today.
     */
    public void submitRecord() {
        String date = contentBinding.includeDate.dateContent.getText().toString();
        String time = contentBinding.includeDate.timeContent.getText().toString();
        date += " " + time;
        Date target = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm");
        if (target.after(new Date())) {
            ToastUtils2.show(getString(R.string.time_out_range_tip));
            ((AddNewRecordActivity) getActivity()).dismissProgress();
            return;
        }
        if (recordType == 2) {
            // The value sent is the text shown in firstValue, as last set by the ruler's scroll
            // listener, so it follows the integerOnly trimming.
            String xuetang = firstValue.getText().toString();
            //step1 提交信息
            ((AddNewRecordActivity) getActivity()).showProgress(true);
            // The final argument is true only when unitType is 0.
            HealthDataSubmitRep repData = new HealthDataSubmitRep(recordType, xuetang, unitType == 0);
            repData.setCreateDate(date);
            recordPresenter.submitHealthData(repData);
        } else if (recordType == 5) {
            String firstValueString = firstValue.getText().toString();
            String secondValueString = secondValue.getText().toString();
            //step1 提交信息
            ((AddNewRecordActivity) getActivity()).showProgress(true);
            // For type 5 the left text (weight) is sent first and the right text (height) second.
            HealthDataSubmitRep repData = new HealthDataSubmitRep(recordType, firstValueString, secondValueString);
            repData.setCreateDate(date);
            recordPresenter.submitHealthData(repData);
        }
    }
}
