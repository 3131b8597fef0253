/*
 * Records one health reading (blood pressure, heart rate, blood sugar, blood oxygen, uric acid, or
 * weight with height) on one or two ruler widgets, or by typing it into a dialog, and sends it
 * through the presenter. setRecordType must be called before the view is created, because
 * onViewCreated reads recordType once to pick the tip text, the bounds, the titles and the
 * starting ruler values through initRanges and setupRulers. Ruler scrolls write the current value
 * into the text under each ruler, and the save button reads those texts, so what is shown is what
 * is submitted. The input dialog checks typed numbers against the same per-type bounds and moves
 * the rulers to them. Presenter callbacks close the loading dialog, show messages, or finish the
 * activity on failure.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.valralia.module_record.activity.AddNewRecordActivity;
import com.valralia.module_record.data.HealthDataSubmitRep;
import com.lsp.RulerView;

import util.StringUtils;
import utils.ToastUtil;
import com.dalsatec.android.personnurse.activity.login.RecordCallback;
import lib.nurse.app.module.cache.health.record.LastRecordStore;
import lib.nurse.app.module.presenter.record.RecordPresenter2;

import java.text.MessageFormat;

/**
 * 添加数据记录界面
 */
public class AddNewRecordFragment extends BaseFragment implements RecordCallback {

    @BindView(R.id.sv)
    public ScrollView scrollView;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Tip text per record type, indexed by recordType and built in onViewCreated with five
     * entries, so type 5 has no tip.
     */
    public String[] tipTexts;

    @BindView(R.id.rl_ruler1)
    public RelativeLayout rlRuler1;
    @BindView(R.id.rl_ruler2)
    public RelativeLayout rlRuler2;
    /**
     * Child views of the two ruler containers, looked up in onViewCreated; index 1 holds the first
     * reading (systolic, the single value, or weight) and index 2 the second (diastolic or
     * height).
     */
    public RulerView ruler1;
    public RulerView ruler2;
    public TextView title1;
    public TextView title2;
    public TextView value1;
    public TextView value2;
    public ImageView edit1;
    public ImageView edit2;

    public RecordPresenter2 presenter;
    /**
     * Which reading is recorded, 0 to 5 as handled in initRanges; set through setRecordType before
     * the view exists, otherwise it stays 0.
     */
    public int recordType;
    /**
     * Only read for blood sugar: 0 selects the first stored reading and marks the submit as the
     * first kind, any other value the second.
     */
    public int measureIndex;
    /***是否取整数***/
    public boolean roundValues = true;
    /**
     * Bounds for ruler1 and for typed blood sugar, copied from the per-type constants in
     * initRanges.
     */
    public int rangeMin;
    public int rangeMax;
    public int ruler2Min;
    public int ruler2Max;
    /**
     * Fixed per-type bounds shared by ruler setup, end-of-scroll snapping and the dialog checks,
     * so changing one value changes all three.
     */
    public int systolicMin = 30, systolicMax = 300, diastolicMin = 30, diastolicMax = 150;//血压：收缩压，舒张压
    public int weightMin = 30, weightMax = 300, heightMin = 50, heightMax = 250;//体重：体重，身高
    public int heartRateMin = 20, heartRateMax = 250;//心率
    public int bloodSugarMin = 0, bloodSugarMax = 40;//血糖：mmol/L
    public int spo2Min = 50, spo2Max = 100;//血氧：血氧饱和度
    public int urineMin = 60, urineMax = 600;//尿酸
    public String emptyInputTip = "您未输入任何数值，请输入后再提交。";

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_add_record;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The presenter gets this fragment as its callback, so save results come back through the
        // RecordCallback methods at the end.
        presenter = new RecordPresenter2(getActivity(), this);
        // Order matches recordType 0 to 4: blood pressure, heart rate, blood sugar, blood oxygen,
        // uric acid.
        tipTexts = new String[]{getString(R.string.record_add_xueya_tip),
                getString(R.string.record_add_xinlv_tip), getString(R.string.record_add_xuetang_tip),
                getString(R.string.record_add_xueyang_tip), getString(R.string.record_add_niaosuan_tip)};
        // Types 0 to 4 show their tip; a higher type such as 5 hides the text view.
        if(recordType<tipTexts.length) {
            tvContent.setText(tipTexts[recordType]);
        }else{
            tvContent.setVisibility(View.GONE);
        }
        // Both containers hold the same ruler layout with the same IDs, so each lookup is scoped
        // to its own container to get the right copy.
        ruler1 = rlRuler1.findViewById(R.id.ruler);
        ruler2 = rlRuler2.findViewById(R.id.ruler);
        title1 = rlRuler1.findViewById(R.id.tv_title);
        title2 = rlRuler2.findViewById(R.id.tv_title);
        value1 = rlRuler1.findViewById(R.id.tv_show);
        value2 = rlRuler2.findViewById(R.id.tv_show);

        edit1 = rlRuler1.findViewById(R.id.iv_edit);
        edit2 = rlRuler2.findViewById(R.id.iv_edit);

        // Has to run after the lookups above, because it hides rlRuler2, sets titles and
        // initializes the rulers; the listeners are bound only after the rulers are set up.
        initRanges();

        bindRulerListeners();
        bindClicks();

        // While a finger is down or moving on the ruler, the ScrollView is told not to intercept,
        // so drags reach the ruler instead of scrolling the page; on ACTION_UP interception is
        // allowed again. Returning false leaves the event to the ruler's own handling.
        ruler1.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        // Same touch handling for the second ruler.
        ruler2.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }

    public final void bindClicks(){
        // Both edit icons open the same dialog, which shows one or two inputs depending on the
        // record type.
        edit1.setOnClickListener(v -> showInputDialog());
        edit2.setOnClickListener(v -> showInputDialog());
    }

    /**
     * onEndResult snaps a ruler back to its bound when the user lets go outside it, using
     * rangeMin/rangeMax for ruler1 and ruler2Min/ruler2Max for ruler2. For type 2 initRanges sets
     * ruler1's bounds to the ones its ruler is built with. For the single-ruler types 1, 3
     * and 4 the ruler2 bounds stay 0.
     */
    public final void bindRulerListeners(){
        ruler1.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String s) {
                // The ruler reports its value as text; parseFloat accepts both whole and decimal
                // forms, so for example "310.0" on the systolic ruler is above 300 and snaps back
                // to 300.
                float value = Float.parseFloat(s);
                if (value < rangeMin) {
                    ruler1.setSelectedValue(rangeMin);
                } else if (value > rangeMax) {
                    ruler1.setSelectedValue(rangeMax);
                }
            }

            @Override
            public void onScrollResult(String s) {
                // Keeps only the text before the first dot, so "72.6" shows as "72": the fraction
                // is cut off, not rounded. For blood sugar roundValues is false and the full text,
                // such as "5.6", is shown.
                if (roundValues) {
                    String[] mm = s.split("\\.");
                    value1.setText(mm[0]);
                } else {
                    value1.setText(s);
                }
            }
        });
        ruler2.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String s) {
                float value = Float.parseFloat(s);
                if (value < ruler2Min) {
                    ruler2.setSelectedValue(ruler2Min);
                } else if (value > ruler2Max) {
                    ruler2.setSelectedValue(ruler2Max);
                }
            }

            @Override
            public void onScrollResult(String s) {
                // Same display rule as ruler1, writing into value2.
                if (roundValues) {
                    String[] mm = s.split("\\.");
                    value2.setText(mm[0]);
                } else {
                    value2.setText(s);
                }
            }
        });
    }

    /**
     * Only stores the values; it has to be called before the view is created, since onViewCreated
     * reads them once and nothing reapplies them later.
     */
    public void setRecordType(int recordType, int measureIndex) {
        this.recordType = recordType;
        this.measureIndex = measureIndex;
    }

    /**
     * Builds the manual-entry dialog through the activity's custom dialog helper: the switch sets
     * title, hints and units and hides the second input for single-value types, then cancel and
     * submit handlers are attached.
     */
    public final void showInputDialog(){
        ((BaseActivity)activity).showCustomDialog(getActivity(), Gravity.CENTER, R.layout.v3_dialog_input_record, (customView, mDialog) -> {
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                LinearLayout llInput2 = customView.findViewById(R.id.ll_input2);

                EditText input1 = customView.findViewById(R.id.et_input1);
                EditText input2 = customView.findViewById(R.id.et_input2);
                TextView danwei1 = customView.findViewById(R.id.tv_danwei1);
                TextView danwei2 = customView.findViewById(R.id.tv_danwei2);
                Button cancel = customView.findViewById(R.id.btn_cancel);
                Button submit = customView.findViewById(R.id.btn_submit);

                switch (recordType) {
                    case 0:
                        tvTitle.setText(getString(R.string.v3_report_blood_pres));

                        input1.setHint(getString(R.string.input_tip_xueya1));
                        input2.setHint(getString(R.string.input_tip_xueya2));
                        danwei1.setText(getString(R.string.input_danwei_xueya));
                        danwei2.setText(getString(R.string.input_danwei_xueya));
                        break;
                    case 1:
                        tvTitle.setText(getString(R.string.v3_report_heart_rate));
                        input1.setHint(getString(R.string.input_tip_xinlv));
                        // Single-value types hide the second input row; input2 is still read on
                        // submit but these cases ignore it.
                        llInput2.setVisibility(View.GONE);
                        danwei1.setText(getString(R.string.input_danwei_xinlv));
                        break;
                    case 2:
                        tvTitle.setText(getString(R.string.v3_report_blood_sugar));
                        input1.setHint(getString(R.string.input_tip_xuetang));
                        llInput2.setVisibility(View.GONE);
                        danwei1.setText(getString(R.string.input_danwei_xuetang));
                        break;
                    case 3:
                        tvTitle.setText(getString(R.string.v3_report_blood_oxygen));
                        input1.setHint(getString(R.string.input_tip_xueyang));
                        llInput2.setVisibility(View.GONE);
                        danwei1.setText(getString(R.string.input_danwei_xueyang));
                        break;
                    case 4:
                        tvTitle.setText(getString(R.string.v3_report_niaosuan));
                        input1.setHint(getString(R.string.input_tip_niaosuan));
                        llInput2.setVisibility(View.GONE);
                        danwei1.setText(getString(R.string.input_danwei_niaosuan));
                        break;

                    case 5:
                        tvTitle.setText(getString(R.string.v3_report_weight));

                        input1.setHint(getString(R.string.input_tip_weight));
                        input2.setHint(getString(R.string.input_tip_height));
                        danwei1.setText(getString(R.string.input_danwei_weight));
                        danwei2.setText(getString(R.string.input_danwei_height));
                        break;
                }

                // Cancel only closes the dialog and leaves the rulers where they were.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity)activity).dismissCustomDialog();
                    }
                });
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These locals shadow the fragment's TextView fields of the same names;
                        // here they are the dialog's typed strings.
                        String value1 = input1.getText().toString();
                        String value2 = input2.getText().toString();

                        // Only whole numbers are accepted, except for blood sugar (type 2):
                        // Integer.parseInt throws on decimals or non-numeric text.
                        int i1=0,i2=0;
                        // Each case checks emptiness first, with the input's hint as the toast,
                        // then the range, and closes the dialog only after the value has been
                        // placed on the ruler or rulers.
                        switch (recordType) {
                            case 0:
                                if (StringUtils.isEmpty(value1)) {
                                    ToastUtil.showToast(input1.getHint().toString());
                                    return;
                                } else if (StringUtils.isEmpty(value2)) {
                                    ToastUtil.showToast(input2.getHint().toString());
                                    return;
                                }
                                i1 = Integer.parseInt(value1);//收缩压
                                i2 = Integer.parseInt(value2);//舒张压
                                // Example: 120 and 80 pass; 310 and 80 fail because 310 is above
                                // systolicMax 300, and the toast lists both ranges.
                                if (i1 < systolicMin || i1 > systolicMax
                                        || i2 < diastolicMin || i2 > diastolicMax) {
                                    ToastUtil.showToast(MessageFormat.format("请输入合理血压数值范围！\n注意：收缩压输入范围为{0}-{1}mmHg，\n舒张压输入范围为{2}-{3}mmHg。",
                                            systolicMin, systolicMax, diastolicMin, diastolicMax));
                                    return;
                                }
                                // The typed text is parsed again as a float for the ruler; i1 and
                                // i2 only serve the range check.
                                ruler1.setSelectedValue(Float.parseFloat(value1));
                                ruler2.setSelectedValue(Float.parseFloat(value2));
                                ((BaseActivity)activity).dismissCustomDialog();
                                break;
                            case 1:
                                if (StringUtils.isEmpty(value1)) {
                                    ToastUtil.showToast(input1.getHint().toString());
                                    return;
                                }
                                i1 = Integer.parseInt(value1);
                                // Example: 60 passes, 15 fails because it is below heartRateMin
                                // 20.
                                if (i1 < heartRateMin || i1 > heartRateMax) {
                                    ToastUtil.showToast(MessageFormat.format("请输入合理心率数值范围！\n注意：心率输入范围为{0}-{1}次/分钟。",
                                            heartRateMin, heartRateMax));
                                    return;
                                }
                                ruler1.setSelectedValue(Float.parseFloat(value1));
                                ((BaseActivity)activity).dismissCustomDialog();
                                break;
                            case 2:
                                if (StringUtils.isEmpty(value1)) {
                                    ToastUtil.showToast(input1.getHint().toString());
                                    return;
                                }
                                // Parsed as a float so decimals such as 5.6 are allowed; checked
                                // against rangeMin and rangeMax, which initRanges set to 0 and 40
                                // for this type.
                                float sugar = Float.parseFloat(value1);
                                if (sugar < rangeMin || sugar > rangeMax) {
                                    ToastUtil.showToast(MessageFormat.format("请输入合理血糖数值范围！\n注意：血糖输入范围为{0}-{1}。",
                                            rangeMin, rangeMax));
                                    return;
                                }
                                ruler1.setSelectedValue(sugar);
                                ((BaseActivity)activity).dismissCustomDialog();
                                break;
                            case 3:
                                if (StringUtils.isEmpty(value1)) {
                                    ToastUtil.showToast(input1.getHint().toString());
                                    return;
                                }
                                i1 = Integer.parseInt(value1);
                                // Example: 98 passes, 101 fails because it is above spo2Max 100.
                                if (i1 < spo2Min || i1 > spo2Max) {
                                    ToastUtil.showToast(MessageFormat.format("请输入合理血氧饱和度数值范围！\n注意：血氧饱和度输入范围为{0}-{1}%。",
                                            spo2Min, spo2Max));
                                    return;
                                }
                                ruler1.setSelectedValue(Float.parseFloat(value1));
                                ((BaseActivity)activity).dismissCustomDialog();
                                break;
                            case 4:
                                if (StringUtils.isEmpty(value1)) {
                                    ToastUtil.showToast(input1.getHint().toString());
                                    return;
                                }
                                i1 = Integer.parseInt(value1);
                                // Whole numbers from 60 to 600 pass; 700 fails and the toast names
                                // that range.
                                if (i1 < urineMin || i1 > urineMax) {
                                    ToastUtil.showToast(MessageFormat.format("请输入合理尿酸数值范围！\n注意：尿酸输入范围为{0}-{1}μmol/L。",
                                            urineMin, urineMax));
                                    return;
                                }
                                ruler1.setSelectedValue(Float.parseFloat(value1));
                                ((BaseActivity)activity).dismissCustomDialog();
                                break;
                            case 5:
                                if (StringUtils.isEmpty(value1)) {
                                    ToastUtil.showToast(input1.getHint().toString());
                                    return;
                                } else if (StringUtils.isEmpty(value2)) {
                                    ToastUtil.showToast(input2.getHint().toString());
                                    return;
                                }
                                i1 = Integer.parseInt(value1);//体重
                                i2 = Integer.parseInt(value2);//身高
                                // Weight and height are checked together, so one out-of-range
                                // value rejects both: 70 kg with 300 cm fails on height above 250.
                                if (i1 < weightMin || i1 > weightMax || i2 < heightMin || i2 > heightMax) {
                                    ToastUtil.showToast(MessageFormat.format("请输入合理体重数值范围！\n注意：体重输入范围为{0}-{1}kg，身高输入范围为{2}-{3}cm。",
                                            weightMin, weightMax, heightMin, heightMax));
                                    return;
                                }
                                ruler1.setSelectedValue(Float.parseFloat(value1));
                                ruler2.setSelectedValue(Float.parseFloat(value2));
                                ((BaseActivity)activity).dismissCustomDialog();
                                break;
                        }
                    }
                });
        });
    }

    /**
     * For type 2 the switch uses the same bounds its ruler is built with. Only types 0, 2 and 5
     * keep the second ruler visible.
     */
    public final void initRanges(){
        switch (recordType) {
            case 0:
                rangeMin = systolicMin;//收缩压
                rangeMax = systolicMax;
                ruler2Min = diastolicMin;//舒张压
                ruler2Max = diastolicMax;
                break;
            case 1:
                rangeMin = heartRateMin;
                rangeMax = heartRateMax;
                rlRuler2.setVisibility(View.GONE);
                break;
            case 2:
                rangeMin = bloodSugarMin;
                rangeMax = bloodSugarMax;
                roundValues = false;//血糖保留小数
                break;
            case 3:
                rangeMin = spo2Min;
                rangeMax = spo2Max;
                rlRuler2.setVisibility(View.GONE);
                break;
            case 4:
                rangeMin = urineMin;
                rangeMax = urineMax;
                rlRuler2.setVisibility(View.GONE);
                break;
            case 5:
                rangeMin = weightMin;
                rangeMax = weightMax;
                ruler2Min = heightMin;
                ruler2Max = heightMax;
                break;
        }
        setupRulers(recordType);
    }

    /**
     * Sets the ruler titles and calls initRuler with the type's max, min, the start value, then
     * min and max again; the start value is the last stored reading when it is positive, else the
     * type's minimum.
     */
    public final void setupRulers(int type) {
        LastRecordStore lastRecordStore = LastRecordStore.getInstance();
        switch (type) {
            case 0:
                title1.setText(getString(R.string.ruler_tip_xueya1));
                title2.setText(getString(R.string.ruler_tip_xueya2));
                float xy1 = lastRecordStore.getSystolic();
                float xy2 = lastRecordStore.getDiastolic();
                // Both stored pressures must be positive; if either is missing, both rulers start
                // at their minimums, so a stored 120 with 0 starts at 30 and 30.
                if (xy1 > 0 && xy2 > 0) {
                    ruler1.initRuler(systolicMax, systolicMin, xy1, systolicMin, systolicMax);
                    ruler2.initRuler(diastolicMax, diastolicMin, xy2, diastolicMin, diastolicMax);
                } else {
                    ruler1.initRuler(systolicMax, systolicMin, systolicMin, systolicMin, systolicMax);
                    ruler2.initRuler(diastolicMax, diastolicMin, diastolicMin, diastolicMin, diastolicMax);
                }
                break;
            case 1:
                title1.setText(getString(R.string.ruler_tip_xinlv));
                float xinlv = lastRecordStore.getHeartRate();
                if (xinlv > 0) {
                    ruler1.initRuler(heartRateMax, heartRateMin, xinlv, heartRateMin, heartRateMax);
                } else {
                    ruler1.initRuler(heartRateMax, heartRateMin, heartRateMin, heartRateMin, heartRateMax);
                }
                break;
            case 2:
                title1.setText(getString(R.string.ruler_tip_xuetang));

                float xuetang = 0;
                // measureIndex 0 reads the first stored blood sugar, any other value the second.
                if (measureIndex == 0)
                    xuetang = lastRecordStore.getFirstBloodSugar();
                else
                    xuetang = lastRecordStore.getSecondBloodSugar();

                if (xuetang > 0) {
                    // The blood sugar ruler spans 0 to 40, and its values keep their decimals
                    // because initRanges cleared roundValues.
                    ruler1.initRuler(bloodSugarMax, bloodSugarMin, xuetang, bloodSugarMin, bloodSugarMax);
                } else {
                    ruler1.initRuler(bloodSugarMax, bloodSugarMin, bloodSugarMin, bloodSugarMin, bloodSugarMax);
                }
                break;
            case 3:
                title1.setText(getString(R.string.ruler_tip_xueyang));
                float spo2 = lastRecordStore.getBloodOxygen();
                if (spo2 > 0) {
                    ruler1.initRuler(spo2Max, spo2Min, spo2, spo2Min, spo2Max);
                } else {
                    ruler1.initRuler(spo2Max, spo2Min, spo2Min, spo2Min, spo2Max);
                }
                break;
            case 4:
                title1.setText(getString(R.string.ruler_tip_niaosuan));
                float niaosuan = lastRecordStore.getUricAcid();
                if (niaosuan > 0) {
                    ruler1.initRuler(urineMax, urineMin, niaosuan, urineMin, urineMax);
                } else {
                    ruler1.initRuler(urineMax, urineMin, urineMin, urineMin, urineMax);
                }
                break;
            case 5:
                title1.setText(getString(R.string.ruler_tip_weight));
                title2.setText(getString(R.string.ruler_tip_height));
                float shenggao = lastRecordStore.getHeight();
                float tizhong = lastRecordStore.getWeight();
                // Weight and height are checked separately, with 0 or -1 meaning no stored value:
                // a stored height of 0 with a weight of 65 starts the rulers at 65 kg and 50 cm.
                if (shenggao == 0 || shenggao == -1)
                    shenggao = heightMin;
                if (tizhong == 0 || tizhong == -1)
                    tizhong = weightMin;
                ruler1.initRuler(weightMax, weightMin, tizhong, weightMin, weightMax);
                ruler2.initRuler(heightMax, heightMin, shenggao, heightMin, heightMax);
                break;
        }
    }

    @OnClick(R.id.bt_save)
    public void submit() {
        String value1 = this.value1.getText().toString();
        String value2 = this.value2.getText().toString();
        ((AddNewRecordActivity) getActivity()).showLoadingDialog(true);
        // Blood sugar is kept as the fasting (first page) or after-meal reading; the other types
        // take both values.
        HealthDataSubmitRep rep = recordType == 2 ? new HealthDataSubmitRep(recordType, value1, measureIndex == 0)
                : new HealthDataSubmitRep(recordType, value1, value2);
        // The loading dialog opened above is closed only in dismissLoading.
        presenter.submitData(rep);
    }

    @Override
    public void onSaveFailed(String s, String toastStr) {
        ToastUtil.showToast(toastStr);
        // A failure closes the whole screen after the toast, so a retry means opening it again.
        getActivity().finish();
    }

    @Override
    public void onEmptyResult(String s) {

    }

    @Override
    public void dismissLoading(String s) {
        ((AddNewRecordActivity) getActivity()).dismissLoadingDialog();
    }

    @Override
    public void onMessage(String resCode, String resMessage) {
        // Shows only the message text; resCode is not checked here.
        ToastUtil.showToast(resMessage);
    }
}
