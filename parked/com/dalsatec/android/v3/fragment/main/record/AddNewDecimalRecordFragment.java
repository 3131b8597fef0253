/*
 * Lets the user pick a decimal health value on a ruler or type it into a dialog, then submits the
 * displayed value through RecordPresenter2 and reacts to the presenter's callbacks. onViewCreated
 * first looks up the ruler widgets inside rlRuler1. It then sets the ruler's range and start value
 * from LastRecordStore, installs the scroll listener and wires the edit button to the dialog, and
 * each of these steps needs the views looked up first. Values from the ruler and the dialog are
 * held to minValue..maxValue. Scrolling writes valueView and submit() reads valueView, so the
 * value shown is the value sent.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.valralia.module_record.activity.AddNewRecordActivity;
import com.valralia.module_record.data.HealthDataSubmitRep;
import com.lsp.RulerView;

import lib.nurse.app.module.cache.health.record.LastRecordStore;
import lib.nurse.app.module.presenter.record.RecordPresenter2;
import com.dalsatec.android.personnurse.activity.login.RecordCallback;
import util.StringUtils;
import utils.ToastUtil;

import java.text.MessageFormat;

public class AddNewDecimalRecordFragment extends BaseFragment implements RecordCallback {
    /**
     * setRecordInfo must run before onViewCreated, because gender chooses the stored start value
     * there and both values go into the submitted request.
     */
    public int recordType;
    public int gender;
    public RecordPresenter2 presenter;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rl_ruler1)
    public RelativeLayout rlRuler1;

    public RulerView ruler;
    public TextView valueView;
    public TextView titleView;
    public ImageView editButton;
    /**
     * When true, onScrollResult shows only the digits before the decimal point. It starts false,
     * so the full decimal text is shown.
     */
    public boolean integerOnly = false; // 是否只显示整数部分
    /**
     * These bounds serve both the dialog check and the ruler's snap-back. updateRulerRange casts
     * them to int, so a fractional bound would reach the ruler truncated.
     */
    public float minValue = 0;
    public float maxValue = 40;

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_add_decimal_record;
    }

    public void setRecordInfo(int recordType, int gender) {
        this.recordType = recordType;
        this.gender = gender;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The presenter reports back through this fragment's RecordCallback methods, so it must
        // exist before submit() can run.
        presenter = new RecordPresenter2(getActivity(), this);
        tvContent.setText(getString(R.string.record_add_xuetang_tip));
        // The ruler widgets are not bound by ButterKnife, so they are found inside rlRuler1 once
        // binding has filled that field.
        ruler = (RulerView) rlRuler1.findViewById(R.id.ruler);
        titleView = (TextView) rlRuler1.findViewById(R.id.tv_title);
        valueView = (TextView) rlRuler1.findViewById(R.id.tv_show);
        editButton = (ImageView) rlRuler1.findViewById(R.id.iv_edit);

        // 初始化尺子
        initRulerView();
        // 设置尺子滚动回调
        setupRulerListener();
        // 绑定编辑按钮点击事件
        bindEditClick();
    }

    // 绑定编辑按钮点击事件
    public final void bindEditClick() {
        editButton.setOnClickListener(v -> {
            showInputDialog();
        });
    }

    // 显示输入框对话框
    public final void showInputDialog() {
        ((BaseActivity)hostActivity).showCustomDialog(getActivity(), Gravity.CENTER, R.layout.v3_dialog_input_record, (view1, dialog) -> {
            TextView title = view1.findViewById(R.id.tv_title);
            LinearLayout layout = view1.findViewById(R.id.ll_input2);
            EditText input1 = view1.findViewById(R.id.et_input1);
            TextView tvDanWei = view1.findViewById(R.id.tv_danwei1);

            // 取消按钮
            Button btnCancel = view1.findViewById(R.id.btn_cancel);
            // 确定按钮
            Button btnSubmit = view1.findViewById(R.id.btn_submit);

            // Only recordType 2 sets the dialog's title, hint, unit and decimal keyboard and hides
            // the second input row; any other type keeps the layout defaults.
            if (recordType == 2) {
                title.setText(getString(R.string.v3_report_blood_sugar));
                input1.setHint(getString(R.string.input_tip_xuetang));
                layout.setVisibility(View.GONE);
                tvDanWei.setText(getString(R.string.input_danwei_xuetang));
                input1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            btnCancel.setOnClickListener(view -> ((BaseActivity)hostActivity).dismissCustomDialog());
            btnSubmit.setOnClickListener(view -> {
                String value1 = input1.getText().toString();
                // Empty text shows the input hint as a toast and leaves the dialog open.
                if (!StringUtils.isEmpty(value1)) {
                    // The decimal input type limits what can be typed, but a lone "." can still
                    // reach parseFloat, so text that does not parse shows the hint as a toast.
                    float value;
                    try {
                        value = Float.parseFloat(value1);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(input1.getHint().toString());
                        return;
                    }
                    // The bounds are inclusive: with the defaults, 40 is accepted, while 40.1 or
                    // -1 is rejected with a toast that quotes the range, and the dialog stays
                    // open.
                    if (value > maxValue || value < minValue) {
                        ToastUtil.show(MessageFormat.format("请输入合理血糖数值范围！\n注意：血糖输入范围为{0}-{1}mmol/L。", minValue, maxValue));
                        return;
                    }
                    ruler.setSelectedValue(Float.parseFloat(value1));
                    ((BaseActivity)hostActivity).dismissCustomDialog();
                } else {
                    ToastUtil.show(input1.getHint().toString());
                }
            });
        });
    }

    // 初始化尺子
    public final void initRulerView() {
        updateRulerRange(); // 初始化尺子范围
    }

    // 设置尺子滚动回调
    public final void setupRulerListener() {
        // onEndResult() handles the settled value and pulls the ruler back inside the range if it went past
        // an end; onScrollResult() handles live updates while scrolling.
        ruler.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String value) {
                // The ruler reports its value as text. A settled value below minValue or above
                // maxValue is set to the nearest bound, so a fling past either end comes to rest
                // on that bound.
                float v = Float.parseFloat(value);
                if (v < minValue) {
                    ruler.setSelectedValue(minValue); // 滚动到最小值
                } else if (v > maxValue) {
                    ruler.setSelectedValue(maxValue); // 滚动到最大值
                }
            }

            @Override
            public void onScrollResult(String value) {
                // 实时更新显示值
                if (integerOnly) {
                    // Splitting on an escaped dot keeps the integer digits: "5.6" shows as "5",
                    // and text without a dot is shown whole.
                    String s[] =  value.split("\\."); // 整数模式，只显示整数部分
                    valueView.setText(s[0]);
                } else {
                    valueView.setText(value);
                }
            }
        });
    }

    // 更新尺子范围
    public final void updateRulerRange() {
        titleView.setText(getString(R.string.ruler_tip_xuetang));
        LastRecordStore store = LastRecordStore.getInstance();
        // gender 0 reads the primary stored value; any other gender reads the secondary one.
        float value = gender == 0 ? store.getPrimaryValue() : store.getSecondaryValue();

        // A positive stored value is passed as the third argument; zero or less passes minValue
        // instead. The bounds go in as ints, so 40.0 becomes 40.
        if (value > 0) {
            ruler.s((int)maxValue, (int)minValue, value, (int)minValue, (int)maxValue);
        } else {
            ruler.s((int)maxValue, (int)minValue, minValue, (int)minValue, (int)maxValue);
        }
    }

    @OnClick(R.id.bt_save)
    public void submit() {
        // The text currently shown by valueView is sent as it stands, so in integer mode only the
        // whole part would be submitted.
        String heightStr = valueView.getText().toString();
        ((AddNewRecordActivity)getActivity()).showProgress(true);
        // gender==0 turns the int gender into the boolean that the request takes.
        HealthDataSubmitRep rep = new HealthDataSubmitRep(recordType, heightStr, gender==0);
        presenter.submit(rep);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String message) {
        ((AddNewRecordActivity)getActivity()).hideProgress();
    }

    @Override
    public void onSubmitFailed(String appErrorCode, String error) {
        ToastUtil.show(error);
        // A failed submit shows the error and then closes the whole host activity, not just this
        // fragment.
        getActivity().finish();
    }

    @Override
    public void onWarning(String level, String warning) {
        ToastUtil.show(warning);
    }
}
