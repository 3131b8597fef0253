/*
 * Lets a user enter one health reading of a chosen type on one or two scrollable rulers or in a
 * typed dialog, pick a date and time, and submit it. After setRecordType, initView finds the ruler
 * views and sets each ruler's bounds and starting value from BodyMetrics or from defaults. It then
 * wires the ruler, edit, picker and save listeners. The rulers' scroll callbacks write the value
 * text views that submitRecord later reads. The dialog ends by moving a ruler, and the type 5
 * picker is handed those same views. Submission goes through RecordSubmitPresenter, which reports
 * back through the RecordResultListener methods; on success the optional remark is sent and the
 * activity closes.
 */
package com.valralia.module_record.fragment;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment;
import com.valralia.module_record.R;
import com.valralia.module_record.activity.AddNewRecordActivity;
import com.valralia.module_record.data.HealthDataSubmitRep;
import com.lsp.RulerView;

import da.RecordResultListener;

import binding.EditRecordBaseBinding;

import app.util.DateUtils;

import da.HeightWeightCallback;

import fc.BodyMetrics;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import presenter2.RecordSubmitPresenter;

import account.AccountManager;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import util.StringUtils;
import util.ToastUtils2;

/**
 * Record types: 0 blood pressure, 1 heart rate, 2 blood sugar, 3 blood oxygen, 4 uric acid, 5 weight and height.
 */
public class AddNewRecordFragment extends KsRealBaseFragment<EditRecordBaseBinding> implements RecordResultListener, HeightWeightCallback {
    /**
     * Selects the branch taken in every type switch below. It must be set through setRecordType
     * before initView runs, since the tip text, ruler bounds, titles and dialog layout are all
     * chosen from it. Left unset it stays 0, the blood pressure layout.
     */
    public int recordType;
    /**
     * Active clamp bounds for the top ruler, copied from the per-type constants in
     * configureRulerRanges and checked in its onEndResult callback.
     */
    public int rulerMin;
    public int rulerMax;
    /**
     * Clamp bounds for the bottom ruler; only types 0 and 5 assign them, and types 1, 3 and 4 hide
     * the bottom layout.
     */
    public int secondaryRulerMin;
    public int secondaryRulerMax;
    public RulerView primaryRuler;
    public RulerView secondaryRuler;
    public TextView primaryTitle;
    public TextView secondaryTitle;
    public TextView primaryValueView;
    public TextView secondaryValueView;
    public ImageView primaryEditIcon;
    public ImageView secondaryEditIcon;
    /**
     * Per-type tip strings indexed by recordType; there are five entries, so type 5 has no tip and
     * the tip view is hidden.
     */
    public String[] tipTexts;
    public TimePickerView datePicker;
    public TimePickerView timePicker;
    /**
     * Chooses which stored blood sugar reading seeds the type 2 ruler: 0 reads the first, any
     * other value the second.
     */
    public int measureMode;
    /**
     * When true, the scroll callbacks drop everything from the first dot on, so a ruler reading of
     * 72.5 is shown, and later submitted, as 72.
     */
    public boolean integerOnly = true;
    public RecordSubmitPresenter submitPresenter;
    /**
     * Each measure has a min, a max and a default. The min and max bound both the rulers and the
     * dialog range checks, and the default seeds a ruler when no stored reading is above zero.
     */
    public int sysMin = 30;
    public int sysMax = 300;
    public int sysDefault = 140;
    public int diaMin = 30;
    public int diaMax = 150;
    public int diaDefault = 70;
    public int weightMin = 30;
    public int weightMax = 300;
    public int weightDefault = 50;
    /**
     * Height has only a max; its ruler uses weightDefault (50) as both lower bound and fallback
     * value.
     */
    public int heightMax = 250;
    public int heartMin = 20;
    public int heartMax = 250;
    public int heartDefault = 50;
    public int spo2Min = 50;
    public int spo2Max = 100;
    public int spo2Default = 100;
    public int urineMin = 60;
    public int urineMax = 600;
    public int urineDefault = 300;
    public String emptyValueTip = "您未输入任何数值，请输入后再提交。";
    /**
     * Optional note sent by a second presenter call after a successful submit; the no-argument
     * constructor leaves it empty, which skips that call.
     */
    public String remark = "";

    public AddNewRecordFragment() {
    }

    /**
     * Stores the remark that onRequestSuccess sends once the record itself has been accepted.
     */
    public AddNewRecordFragment(String remark) {
        this.remark = remark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_add_record;
    }

    /**
     * Fills both text fields with the current date and time, then builds two pickers that write
     * back to those fields. The date picker shows only year, month and day and is bounded from
     * minDate up to the moment of setup. The time picker shows hour and minute.
     */
    public final void initDatePickers() {
        Calendar selected = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Calendar months count from 0, so 0 here is January.
        minDate.set(2018, 0, 1);

        contentBinding.includeDate.dateContent.setText(DateUtils.formatMillis(selected.getTimeInMillis(), "yyyy-MM-dd"));
        contentBinding.includeDate.timeContent.setText(DateUtils.formatMillis(selected.getTimeInMillis(), "HH:mm"));

        // The same Calendar serves as the starting selection and the upper bound, so no later day
        // can be chosen.
        datePicker = new TimePickerBuilder(context,
                (date, v) -> onPrimaryDateSelected(date, v))
                .setTitle(contentBinding.includeDate.dateTitle.getText().toString())
                .setDate(selected).setType(new boolean[]{true, true, true, false, false, false})
                .setRangeDate(minDate, selected).build();

        // No setRangeDate here, so any hour and minute can be picked; submitRecord rejects a
        // combined date and time that lies after the moment save is tapped.
        timePicker = new TimePickerBuilder(context,
                (date, v) -> onSecondaryTimeSelected(date, v))
                .setTitle(contentBinding.includeDate.timeTitle.getText().toString())
                .setDate(selected).setType(new boolean[]{false, false, false, true, true, false}).build();

        // The title, value text and icon of the date row all open datePicker; the time row below
        // does the same for timePicker.
        contentBinding.includeDate.dateTitle.setOnClickListener(v -> showPrimaryDatePicker(v));
        contentBinding.includeDate.dateContent.setOnClickListener(v -> showPrimaryDatePickerFromValue(v));
        contentBinding.includeDate.ivDate.setOnClickListener(v -> showPrimaryDatePickerFromLabel(v));

        contentBinding.includeDate.timeTitle.setOnClickListener(v -> showSecondaryTimePicker(v));
        contentBinding.includeDate.timeContent.setOnClickListener(v -> showSecondaryTimePickerFromValue(v));
        contentBinding.includeDate.ivTime.setOnClickListener(v -> showSecondaryTimePickerFromLabel(v));
    }

    /**
     * Both edit icons open the typed dialog, except for type 5, which uses the account picker
     * dialog instead.
     */
    public final void bindEditIcons() {
        primaryEditIcon.setOnClickListener(v -> onPrimaryEditClicked(v));
        secondaryEditIcon.setOnClickListener(v -> onSecondaryEditClicked(v));
    }

    /**
     * Each ruler gets the same pair of callbacks against its own bounds. onEndResult snaps a
     * settled value back inside the range. onScrollResult mirrors the live value into the ruler's
     * text view, which is what submitRecord reads.
     */
    public final void setupRulerListeners() {
        primaryRuler.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Example with the type 1 bounds 20 to 250: a result of "18.0" is below rulerMin,
                // so the ruler is moved to 20; values inside the range are left alone.
                float value = Float.parseFloat(result);
                if (value < rulerMin) {
                    primaryRuler.setSelectedValue(rulerMin);
                } else if (value > rulerMax) {
                    primaryRuler.setSelectedValue(rulerMax);
                }
            }

            @Override
            public void onScrollResult(String value) {
                if (integerOnly) {
                    // split takes a regex, so the dot is escaped. "72.5" gives ["72", "5"], and a
                    // value without a dot comes back whole in parts[0].
                    String[] parts = value.split("\\.");
                    primaryValueView.setText(parts[0]);
                } else {
                    primaryValueView.setText(value);
                }
            }
        });

        secondaryRuler.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Same clamping as the top ruler, against secondaryRulerMin and secondaryRulerMax.
                float value = Float.parseFloat(result);
                if (value < secondaryRulerMin) {
                    secondaryRuler.setSelectedValue(secondaryRulerMin);
                } else if (value > secondaryRulerMax) {
                    secondaryRuler.setSelectedValue(secondaryRulerMax);
                }
            }

            @Override
            public void onScrollResult(String value) {
                if (integerOnly) {
                    String[] parts = value.split("\\.");
                    secondaryValueView.setText(parts[0]);
                } else {
                    secondaryValueView.setText(value);
                }
            }
        });
    }

    /**
     * Order matters here. The ruler and title views must be found before configureRulerRanges,
     * because updateRulers writes titles and ranges into them. The ruler listeners are attached
     * after the rulers have their starting values.
     */
    @Override
    public void initView(View view) {
        super.initView(view);

        // The fragment itself is the listener, so the presenter's results come back to
        // onRequestError, onRequestSuccess and onRequestFailure below.
        submitPresenter = new RecordSubmitPresenter(getActivity(), this);
        tipTexts = new String[]{
                getString(R.string.record_add_xueya_tip),
                getString(R.string.record_add_xinlv_tip),
                getString(R.string.record_add_xuetang_tip),
                getString(R.string.record_add_xueyang_tip),
                getString(R.string.record_add_niaosuan_tip)
        };
        // Types 0 to 4 have a tip; type 5, or any larger value, hides the tip view instead of
        // indexing past the array.
        if (recordType < tipTexts.length) {
            contentBinding.contentText.setText(tipTexts[recordType]);
        } else {
            contentBinding.contentText.setVisibility(View.GONE);
        }

        // topLayout and bottomLayout contain views with the same ids, so each lookup is made
        // inside its container to reach that container's own copy.
        primaryRuler = contentBinding.topLayout.findViewById(R.id.ruler);
        secondaryRuler = contentBinding.bottomLayout.findViewById(R.id.ruler);
        primaryTitle = contentBinding.topLayout.findViewById(R.id.tv_title);
        secondaryTitle = contentBinding.bottomLayout.findViewById(R.id.tv_title);
        primaryValueView = contentBinding.topLayout.findViewById(R.id.tv_show);
        secondaryValueView = contentBinding.bottomLayout.findViewById(R.id.tv_show);
        primaryEditIcon = contentBinding.topLayout.findViewById(R.id.iv_edit);
        secondaryEditIcon = contentBinding.bottomLayout.findViewById(R.id.iv_edit);

        configureRulerRanges();
        setupRulerListeners();
        bindEditIcons();
        initDatePickers();

        // The touch handlers only adjust the scroll view and return false, so the ruler still
        // receives and handles the drag.
        primaryRuler.setOnTouchListener((v, event) -> onPrimaryRulerTouch(v, event));
        secondaryRuler.setOnTouchListener((v, event) -> onSecondaryRulerTouch(v, event));

        bindSubmitButton();
    }

    /**
     * Copies the selected type's constants into the clamp bounds and hides the bottom ruler for
     * the single-value types 1, 3 and 4. A type outside 0 to 5 matches no case, so the bounds stay
     * as they were and updateRulers sets no range.
     */
    public final void configureRulerRanges() {
        switch (recordType) {
            case 0:
                rulerMin = sysMin;
                rulerMax = sysMax;
                secondaryRulerMin = diaMin;
                secondaryRulerMax = diaMax;
                break;
            case 3:
                rulerMin = spo2Min;
                rulerMax = spo2Max;
                contentBinding.bottomLayout.setVisibility(View.GONE);
                break;
            case 1:
                contentBinding.bottomLayout.setVisibility(View.GONE);
                rulerMin = heartMin;
                rulerMax = heartMax;
                break;
            // For type 5 the top ruler is weight (30 to 300) and the bottom ruler is height,
            // bounded from weightDefault (50) up to heightMax (250).
            case 5:
                rulerMin = weightMin;
                rulerMax = weightMax;
                secondaryRulerMin = weightDefault;
                secondaryRulerMax = heightMax;
                break;
            case 4:
                rulerMin = urineMin;
                rulerMax = urineMax;
                contentBinding.bottomLayout.setVisibility(View.GONE);
                break;
            case 2:
                rulerMin = heartMin;
                rulerMax = heartMax;
                break;
        }
        // Ruler ranges must be set before updateRulers runs, because the ruler listeners clamp
        // against rulerMin/rulerMax. Type 2 uses the heart-rate bounds, matching updateRulers.
        updateRulers(recordType);
    }

    /**
     * Sets each ruler's title and range from the stored reading in BodyMetrics when it is above
     * zero, otherwise from the type's default. setRange always receives max, min, starting value,
     * then min and max again, in that order.
     */
    public final void updateRulers(int type) {
        BodyMetrics metrics = BodyMetrics.getInstance();
        float val1;
        float val2;
        switch (type) {
            case 0:
                primaryTitle.setText(getString(R.string.ruler_tip_xueya1));
                secondaryTitle.setText(getString(R.string.ruler_tip_xueya2));
                val1 = metrics.getSystolic();
                val2 = metrics.getDiastolic();
                // Both blood pressure readings must be positive to be used; if either is 0 or
                // negative, the rulers start at the defaults 140 and 70.
                if (val1 > 0.0f && val2 > 0.0f) {
                    primaryRuler.setRange(sysMax, sysMin, val1, sysMin, sysMax);
                    secondaryRuler.setRange(diaMax, diaMin, val2, diaMin, diaMax);
                } else {
                    primaryRuler.setRange(sysMax, sysMin, sysDefault, sysMin, sysMax);
                    secondaryRuler.setRange(diaMax, diaMin, diaDefault, diaMin, diaMax);
                }
                break;
            case 1:
                primaryTitle.setText(getString(R.string.ruler_tip_xinlv));
                val1 = metrics.getHeartRate();
                if (val1 > 0.0f) {
                    primaryRuler.setRange(heartMax, heartMin, val1, heartMin, heartMax);
                } else {
                    primaryRuler.setRange(heartMax, heartMin, heartDefault, heartMin, heartMax);
                }
                break;
            case 2:
                primaryTitle.setText(getString(R.string.ruler_tip_xuetang));
                // When the chosen blood sugar reading is not above zero, the ruler starts at its
                // minimum, 20, because there is no blood sugar default.
                val1 = measureMode == 0 ? metrics.getFirstBloodSugar() : metrics.getSecondBloodSugar();
                if (val1 > 0.0f) {
                    primaryRuler.setRange(heartMax, heartMin, val1, heartMin, heartMax);
                } else {
                    primaryRuler.setRange(heartMax, heartMin, heartMin, heartMin, heartMax);
                }
                break;
            case 3:
                primaryTitle.setText(getString(R.string.ruler_tip_xueyang));
                val1 = metrics.getBloodOxygen();
                if (val1 > 0.0f) {
                    primaryRuler.setRange(spo2Max, spo2Min, val1, spo2Min, spo2Max);
                } else {
                    primaryRuler.setRange(spo2Max, spo2Min, spo2Default, spo2Min, spo2Max);
                }
                break;
            case 4:
                primaryTitle.setText(getString(R.string.ruler_tip_niaosuan));
                val1 = metrics.getUricAcid();
                if (val1 > 0.0f) {
                    primaryRuler.setRange(urineMax, urineMin, val1, urineMin, urineMax);
                } else {
                    primaryRuler.setRange(urineMax, urineMin, urineDefault, urineMin, urineMax);
                }
                break;
            case 5:
                primaryTitle.setText(getString(R.string.ruler_tip_weight));
                secondaryTitle.setText(getString(R.string.ruler_tip_height));
                // Here val1 is height and val2 is weight. Both 0 and -1 count as no reading, so a
                // missing height starts at 50 and a missing weight at 30.
                val1 = metrics.getHeight();
                val2 = metrics.getWeight();
                if (val1 == 0.0f || val1 == -1.0f) {
                    val1 = weightDefault;
                }
                if (val2 == 0.0f || val2 == -1.0f) {
                    val2 = weightMin;
                }
                // The top ruler shows weight (val2) and the bottom ruler height (val1), matching
                // the titles set above.
                primaryRuler.setRange(weightMax, weightMin, val2, weightMin, weightMax);
                secondaryRuler.setRange(heightMax, weightDefault, val1, weightDefault, heightMax);
                break;
        }
    }

    public final void bindSubmitButton() {
        contentBinding.saveButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void onPrimaryDateSelected(Date date, View v) {
        contentBinding.includeDate.dateContent.setText(DateUtils.formatMillis(date.getTime(), "yyyy-MM-dd"));
    }

    private void onSecondaryTimeSelected(Date date, View v) {
        contentBinding.includeDate.timeContent.setText(DateUtils.formatMillis(date.getTime(), "HH:mm"));
    }

    // Stops the scroll view from taking over while a ruler is dragged.
    private boolean onPrimaryRulerTouch(View v, MotionEvent event) {
        // Any action other than ACTION_UP keeps the scroll view from intercepting; only lifting
        // the finger hands scrolling back to it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            contentBinding.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            contentBinding.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /**
     * Same handling for the bottom ruler, so dragging either ruler does not scroll the page.
     */
    private boolean onSecondaryRulerTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            contentBinding.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            contentBinding.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private void showPrimaryDatePicker(View v) {
        datePicker.show();
    }

    private void showPrimaryDatePickerFromValue(View v) {
        datePicker.show();
    }

    private void showPrimaryDatePickerFromLabel(View v) {
        datePicker.show();
    }

    private void showSecondaryTimePicker(View v) {
        timePicker.show();
    }

    private void showSecondaryTimePickerFromValue(View v) {
        timePicker.show();
    }

    private void showSecondaryTimePickerFromLabel(View v) {
        timePicker.show();
    }

    /**
     * For type 5 the account picker dialog is shown with mode 1 from the top icon and mode 0 from
     * the bottom icon. It receives both value views and this fragment, which implements
     * HeightWeightCallback.
     */
    private void onPrimaryEditClicked(View v) {
        if (recordType == 5) {
            AccountManager.getInstance().getPickerDialog().showPicker(context, 1, secondaryValueView, primaryValueView, this, null);
        } else {
            showInputDialog();
        }
    }

    private void onSecondaryEditClicked(View v) {
        if (recordType == 5) {
            AccountManager.getInstance().getPickerDialog().showPicker(context, 0, secondaryValueView, primaryValueView, this, null);
        } else {
            showInputDialog();
        }
    }

    private void onSubmitClicked(View v) {
        submitRecord();
    }

    /**
     * Shows the shared input layout through the host BaseActivity; context must be that activity
     * or the cast throws. bindDialogViews fills the layout for the current type.
     */
    public final void showInputDialog() {
        ((BaseActivity) context).showCustomDialog(getActivity(), 17, R.layout.v3_dialog_input_record,
                (view, dialog) -> bindDialogViews(view, dialog));
    }

    /**
     * Both input rows exist in the layout. Types 1 to 4 hide the second row, while types 0 and 5
     * give each row its own hint and unit.
     */
    private void bindDialogViews(View dialogView, Dialog dialog) {
        TextView dialogTitle = dialogView.findViewById(R.id.tv_title);
        LinearLayout inputLayout2 = dialogView.findViewById(R.id.ll_input2);
        EditText input1 = dialogView.findViewById(R.id.et_input1);
        EditText input2 = dialogView.findViewById(R.id.et_input2);
        TextView unit1 = dialogView.findViewById(R.id.tv_danwei1);
        TextView unit2 = dialogView.findViewById(R.id.tv_danwei2);
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);
        Button submitBtn = dialogView.findViewById(R.id.btn_submit);

        switch (recordType) {
            case 0:
                dialogTitle.setText(getString(R.string.v3_report_blood_pres));
                input1.setHint(getString(R.string.input_tip_xueya1));
                input2.setHint(getString(R.string.input_tip_xueya2));
                unit1.setText(getString(R.string.input_danwei_xueya));
                unit2.setText(getString(R.string.input_danwei_xueya));
                break;
            case 1:
                dialogTitle.setText(getString(R.string.v3_report_heart_rate));
                input1.setHint(getString(R.string.input_tip_xinlv));
                inputLayout2.setVisibility(View.GONE);
                unit1.setText(getString(R.string.input_danwei_xinlv));
                break;
            case 2:
                dialogTitle.setText(getString(R.string.v3_report_blood_sugar));
                input1.setHint(getString(R.string.input_tip_xuetang));
                inputLayout2.setVisibility(View.GONE);
                unit1.setText(getString(R.string.input_danwei_xuetang));
                break;
            case 3:
                dialogTitle.setText(getString(R.string.v3_report_blood_oxygen));
                input1.setHint(getString(R.string.input_tip_xueyang));
                inputLayout2.setVisibility(View.GONE);
                unit1.setText(getString(R.string.input_danwei_xueyang));
                break;
            case 4:
                dialogTitle.setText(getString(R.string.v3_report_niaosuan));
                input1.setHint(getString(R.string.input_tip_niaosuan));
                inputLayout2.setVisibility(View.GONE);
                unit1.setText(getString(R.string.input_danwei_niaosuan));
                break;
            case 5:
                dialogTitle.setText(getString(R.string.v3_report_weight));
                input1.setHint(getString(R.string.input_tip_weight));
                input2.setHint(getString(R.string.input_tip_height));
                unit1.setText(getString(R.string.input_danwei_weight));
                unit2.setText(getString(R.string.input_danwei_height));
                break;
        }

        cancelBtn.setOnClickListener(v -> onDialogCancelClicked(v));
        // The EditTexts are captured by the lambda, so validateAndSave reads whatever text they
        // hold when submit is tapped.
        submitBtn.setOnClickListener(v -> validateAndSave(input1, input2, v));
    }

    private void onDialogCancelClicked(View v) {
        ((BaseActivity) context).dismissCustomDialog();
    }

    /**
     * If the typed values pass, moves the rulers to them and closes the dialog. Any failure shows
     * a toast, returns and leaves the dialog open. An empty field toasts that field's own hint.
     */
    private void validateAndSave(EditText input1, EditText input2, View v) {
        String val1Str = input1.getText().toString();
        String val2Str = input2.getText().toString();
        switch (recordType) {
            case 0:
                if (StringUtils.isEmpty(val1Str)) {
                    ToastUtils2.show(input1.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(val2Str)) {
                    ToastUtils2.show(input2.getHint().toString());
                    return;
                }
                // Both values are parsed as whole numbers before the range check. Example: a
                // systolic value of 320 exceeds sysMax 300, so the toast lists 30-300 and 30-150
                // and nothing else changes.
                int sys = Integer.parseInt(val1Str);
                int dia = Integer.parseInt(val2Str);
                if (sys < sysMin || sys > sysMax || dia < diaMin || dia > diaMax) {
                    ToastUtils2.show(MessageFormat.format(
                            "请输入合理血压数值范围！\n注意：收缩压输入范围为{0}-{1}mmHg，\n舒张压输入范围为{2}-{3}mmHg。",
                            sysMin, sysMax, diaMin, diaMax));
                    return;
                }
                primaryRuler.setSelectedValue(Float.parseFloat(val1Str));
                secondaryRuler.setSelectedValue(Float.parseFloat(val2Str));
                ((BaseActivity) context).dismissCustomDialog();
                break;
            case 1:
                if (StringUtils.isEmpty(val1Str)) {
                    ToastUtils2.show(input1.getHint().toString());
                    return;
                }
                int heart = Integer.parseInt(val1Str);
                if (heart < heartMin || heart > heartMax) {
                    ToastUtils2.show(MessageFormat.format(
                            "请输入合理心率数值范围！\n注意：心率输入范围为{0}-{1}次/分钟。",
                            heartMin, heartMax));
                    return;
                }
                primaryRuler.setSelectedValue(Float.parseFloat(val1Str));
                ((BaseActivity) context).dismissCustomDialog();
                break;
            case 2:
                if (StringUtils.isEmpty(val1Str)) {
                    ToastUtils2.show(input1.getHint().toString());
                    return;
                }
                // Blood sugar gets no range check here and is parsed as a float, so a decimal
                // entry reaches the ruler as typed.
                primaryRuler.setSelectedValue(Float.parseFloat(val1Str));
                ((BaseActivity) context).dismissCustomDialog();
                break;
            case 3:
                if (StringUtils.isEmpty(val1Str)) {
                    ToastUtils2.show(input1.getHint().toString());
                    return;
                }
                int spo2 = Integer.parseInt(val1Str);
                if (spo2 < spo2Min || spo2 > spo2Max) {
                    ToastUtils2.show(MessageFormat.format(
                            "请输入合理血氧饱和度数值范围！\n注意：血氧饱和度输入范围为{0}-{1}%。",
                            spo2Min, spo2Max));
                    return;
                }
                primaryRuler.setSelectedValue(Float.parseFloat(val1Str));
                ((BaseActivity) context).dismissCustomDialog();
                break;
            case 4:
                if (StringUtils.isEmpty(val1Str)) {
                    ToastUtils2.show(input1.getHint().toString());
                    return;
                }
                int uric = Integer.parseInt(val1Str);
                if (uric < urineMin || uric > urineMax) {
                    ToastUtils2.show(MessageFormat.format(
                            "请输入合理尿酸数值范围！\n注意：尿酸输入范围为{0}-{1}μmol/L。",
                            urineMin, urineMax));
                    return;
                }
                primaryRuler.setSelectedValue(Float.parseFloat(val1Str));
                ((BaseActivity) context).dismissCustomDialog();
                break;
            case 5:
                if (StringUtils.isEmpty(val1Str)) {
                    ToastUtils2.show(input1.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(val2Str)) {
                    ToastUtils2.show(input2.getHint().toString());
                    return;
                }
                // Weight and height are parsed as whole numbers but not range checked; the rulers
                // receive the float values.
                int weight = Integer.parseInt(val1Str);
                int height = Integer.parseInt(val2Str);
                primaryRuler.setSelectedValue(Float.parseFloat(val1Str));
                secondaryRuler.setSelectedValue(Float.parseFloat(val2Str));
                ((BaseActivity) context).dismissCustomDialog();
                break;
        }
    }

    /**
     * Sends the texts currently shown in the two value views, so a single-ruler type still passes
     * whatever the bottom view holds. The progress indicator is shown before the time check, and a
     * future time dismisses it again here. The host must be an AddNewRecordActivity for the casts.
     */
    public void submitRecord() {
        String val1 = primaryValueView.getText().toString();
        String val2 = secondaryValueView.getText().toString();
        ((AddNewRecordActivity) getActivity()).showProgress(true);
        HealthDataSubmitRep rep = new HealthDataSubmitRep(recordType, val1, val2);
        // Joined with one space to match the yyyy-MM-dd HH:mm pattern used by the pickers and
        // initDatePickers.
        String dateStr = contentBinding.includeDate.dateContent.getText().toString() + " "
                + contentBinding.includeDate.timeContent.getText().toString();
        Date inputDate = DateUtils.parseDate(dateStr, "yyyy-MM-dd HH:mm");
        // Compared with the moment save is tapped. Choosing today with a later hour fails here,
        // nothing is sent, and the fields keep their values for another try.
        if (inputDate.after(new Date())) {
            ToastUtils2.show(getString(R.string.time_out_range_tip));
            ((AddNewRecordActivity) getActivity()).dismissProgress();
            return;
        }
        rep.setCreateDate(dateStr);
        submitPresenter.submitHealthData(rep);
    }

    /**
     * Only hides the progress indicator; the user stays on the screen and can submit again.
     */
    @Override
    public void onRequestError(String msg) {
        ((AddNewRecordActivity) getActivity()).dismissProgress();
    }

    /**
     * A non-empty remark triggers a second presenter call, and the activity is finished right away
     * without waiting for that call's result.
     */
    @Override
    public void onRequestSuccess(String code, String msg) {
        if (!StringUtils.isEmpty(remark)) {
            submitPresenter.submitRecordData(remark);
        }
        getActivity().finish();
    }

    @Override
    public void onRequestFailure(String code, String msg) {
        // Shows the message returned with the failure.
        ToastUtils2.show(msg);
    }

    @Override
    public void onDataError(String msg) {
    }

    /**
     * Must be called before the view is created; the type drives every switch, and the mode only
     * chooses the blood sugar seed in updateRulers.
     */
    public void setRecordType(int type, int mode) {
        recordType = type;
        measureMode = mode;
    }

    /**
     * Callback from the type 5 picker dialog. Type 0 moves the bottom (height) ruler to val1, and
     * type 1 moves the top (weight) ruler to val2. An empty value leaves that ruler where it was.
     */
    @Override
    public void onValueInput(int type, String val1, String val2) {
        if (type == 0 && !StringUtils.isEmpty(val1)) {
            secondaryRuler.setSelectedValue(Float.parseFloat(val1));
        }
        if (1 == type && !StringUtils.isEmpty(val2)) {
            primaryRuler.setSelectedValue(Float.parseFloat(val2));
        }
    }
}
