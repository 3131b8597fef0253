/*
 * Runs the entry screen of a health evaluation: it shows an agreement page in a WebView, offers a
 * normal start button and, when the check data allows, a VIP one, and then hands the user on to
 * EvaluateMsgActivity. A start click records the chosen vipType and asks HealthEvaluatePresenter
 * to check validity. onValidated then resumes an unfinished evaluation, creates a new one, or
 * first collects weight, height, birthday and gender in a dialog. Both presenters report back
 * through the EvaluateActivityView and RecordCallback methods here. serviceId, itemId, vipType and
 * outServiceId are shared state that those callbacks read, so they must be set before the
 * callbacks run.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.network.callback.RecordCallback;
import app.util.DateUtils;
import util.StringUtils;
import utils.ToastUtil;
import utils.TextUtil;
import com.dalsatec.android.presenter.healtheval.EvaluatePresenter;
import com.dalsatec.android.presenter.healtheval.HealthEvaluatePresenter;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.data.evaluate.EvaluateCommand;
import com.dalsatec.android.v3.data.evaluate.EvaluateHistoryRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateReceiverQuetionRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateValidRsp;
import com.dalsatec.android.v3.entity.healtheval.CreateResult;
import com.dalsatec.android.v3.entity.healtheval.EvaluateBean;
import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;
import com.dalsatec.android.view.healtheval.EvaluateActivityView;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Serves as the view for both presenters and as the RecordCallback for saving base info. Many
 * EvaluateActivityView callbacks are left empty; only the ones that create, resume or hand off an
 * evaluation act.
 */
public class EvaluateUnderstandingActivity extends Base1Activity implements RecordCallback, EvaluateActivityView {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_begin_evaluate)
    RelativeLayout rlBegin;
    @BindView(R.id.rl_vip_evaluate)
    RelativeLayout rlBeginVip;
    @BindView(R.id.tv_begin)
    TextView tvBegin;

    /**
     * Handles the validity check, evaluation creation, base-info saving and history loading; it is
     * built in onCreate with this activity as both context and view.
     */
    private HealthEvaluatePresenter evaluatePresenter;
    /**
     * Used here only to change an evaluation's status, ENTER or GIVE_UP, keyed by outServiceId.
     */
    private EvaluatePresenter presenter;
    private String serviceId;
    private String itemId;
    private HealthItemService healthItemService;
    /**
     * Starts as the value from HealthItemService and is then overwritten with VIP or NORMAL by
     * whichever start button is clicked, before it reaches createEvaluate.
     */
    private String vipType;
    private TimePickerView birthdayPicker;
    private OptionsPickerView genderPicker;
    /**
     * Read from the intent in onCreate. Its evaluate entry marks an unfinished evaluation, and its
     * VIP level and invite reward count decide whether the VIP button shows.
     */
    private EvaluateCheckData evaluateCheckData;
    private List<String> genders = new ArrayList<>();
    /**
     * Gender code sent with the base info. It is set from the server's user info or from the
     * picker (MALE or FEMALE), and submit rejects it while empty.
     */
    private String gender;

    /**
     * Views of the base-info dialog, looked up again each time showBaseInfoDialog builds it; they
     * stay null until that dialog has been shown once.
     */
    private EditText weightInput;
    private EditText heightInput;
    private TextView birthdayText;
    private TextView genderText;
    /**
     * Id of the current evaluation, taken from the last CreateResult; status updates, history
     * loading and the hand-off to EvaluateMsgActivity all use it.
     */
    private String outServiceId;

    @Override
    public void onMessage(final String info) {
        // A presenter message only closes the open dialog; the info text itself is never shown.
        dismissDialog();
    }

    @Override
    public void onValidated(final EvaluateValidRsp.ValidResult result) {
        // The access flag is compared case-insensitively, so "yes" also counts; any other value,
        // including null, opens the base-info dialog with the returned user info.
        if ("YES".equalsIgnoreCase(result.getIsAccess())) {
            final EvaluateBean evaluate = evaluateCheckData.getEvaluate();
            // An unfinished evaluation from the check data becomes a local DURING result, so
            // onEvaluateCreated offers to give it up or continue it without calling
            // createEvaluate.
            if (evaluate != null) {
                //有正在进行中的评估
                final CreateResult createResult = new CreateResult();
                createResult.setOutServiceId(evaluate.getOutServiceId());
                createResult.setStatus("DURING");
                onEvaluateCreated(createResult);
            } else {
                //开始进行评估
                evaluatePresenter.createEvaluate(vipType, serviceId, itemId);
            }
        } else {
            showBaseInfoDialog(result.getUserInfo());
        }
    }

    @Override
    public void onDataError(final String info) {

    }

    @Override
    public void onReadError(final String info) {
        // Every read error shows the same fixed toast text; the info argument is ignored.
        ToastUtil.show("网络异常");
    }

    @Override
    public void onTokenRefreshed(final String info) {

    }

    @Override
    public void onQuestionReceived(final EvaluateReceiverQuetionRsp.QuetionData data) {
        //开始评估
        startActivity(new Intent(this, EvaluateMsgActivity.class).putExtra("next", data.getAutoNext()).
                putExtra("title", getTitleText()).putExtra("outServiceId", data.getOutServiceId()));
        // Passes the question's auto-next flag and the evaluation id on to EvaluateMsgActivity,
        // then finishes so that Back does not return to this screen.
        finish();
    }

    @Override
    public void onQuestionStarted(final EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    @Override
    public void onQuestionFailed(final EvaluateReceiverQuetionRsp.QuetionData data) {
        //开始进行评估
        evaluatePresenter.createEvaluate(vipType, serviceId, itemId);
    }

    @Override
    public void onAnswerSaved(final EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onQuestionSaved(final EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onQuestionAnswered(final EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onQuestionSkipped(final EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onQuestionLoaded(final EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onQuestionFinished(final EvaluateReceiverQuetionRsp.QuetionData data) {

    }

    @Override
    public void onHistoryLoaded(final EvaluateHistoryRsp.HistoryData data) {
        //跳转到查看信息页
        final List<EvaluateCommand> list = data.getList();
        // A null list leaves the user on this screen, while an empty list still opens the message
        // screen with no history entries.
        if (list != null) {
            startActivity(new Intent(this, EvaluateMsgActivity.class).putExtra("title", getTitleText()).
                    putExtra("outServiceId", outServiceId).
                    putParcelableArrayListExtra("history", (ArrayList) list));
            finish();
        }
    }

    @Override
    public void onStatusUpdated(final String info) {

    }

    @Override
    public void onEvaluateCreated(final CreateResult result) {
        final String status = result.getStatus();
        // The id is stored before branching, because the dialog buttons and onHistoryLoaded read
        // it from this field later.
        outServiceId = result.getOutServiceId();

        // Only INIT and DURING are handled; any other status, or a null one, does nothing.
        if ("INIT".equals(status)) {
            //新评估,点起始按钮
            presenter.updateStatus(outServiceId, "ENTER");
        } else if ("DURING".equals(status)) {
            //有正在进行的评估
            showDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                @Override
                public void initialize(final View contentView, final Dialog dialog) {
                    ((TextView) contentView.findViewById(R.id.summary)).setText("你有未完成的评估，\n是否放弃并开始新的评估？");
                    final Button ok = (Button) contentView.findViewById(R.id.id_ok);
                    final Button cancel = (Button) contentView.findViewById(R.id.id_cancel);
                    ok.setText("是");
                    cancel.setText("否");
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // Progress is shown before the prompt closes, and the status request
                            // goes out in between.
                            showProgress(true);
                            presenter.updateStatus(outServiceId, "GIVE_UP");
                            dismissDialog();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            showProgress(true);
                            evaluatePresenter.loadHistory(outServiceId);//继续上次评估
                            dismissDialog();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_risk_hypertension;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // healthItemService must be present, because its ids are read right away.
        // evaluateCheckData may be null as far as updateBeginButton is concerned.
        healthItemService = (HealthItemService) getIntent().getSerializableExtra("healthitemservice");
        evaluateCheckData = (EvaluateCheckData) getIntent().getSerializableExtra("health_check_data");
        serviceId = healthItemService.getServiceId();
        itemId = healthItemService.getId();
        //vip用于区分是否vip评估
        vipType = healthItemService.getvip();

        // Falls back to the health_eval_risk string when the item has no name.
        if (healthItemService != null && !TextUtil.isEmpty(healthItemService.getServiceItemName())) {
            setTitleBar(1, healthItemService.getServiceItemName(), R.layout.titlebar_right1);
        } else {
            setTitleBar(1, getResources().getString(R.string.health_eval_risk), R.layout.titlebar_right1);
        }
        // This right title-bar text leads to onRightClick, which opens the history screen.
        setRightText(0, false, R.string.v3_health_eval_history, getResources().getColor(R.color.textcolor40), true);
        titleExtraView.setVisibility(View.GONE);
        evaluatePresenter = new HealthEvaluatePresenter(this, this);
        presenter = new EvaluatePresenter(this, this);
        webview.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Every link loads inside this WebView instead of going to an external app, and any SSL
        // error cancels that load.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        if (Build.VERSION.SDK_INT >= 19) {
            // render the page in software
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview.loadUrl("http://ins-mobile.api.example/person/evaluate/protocol.html");
        // The order matters: picker row 0 maps to MALE and row 1 to FEMALE in showGenderPicker.
        genders.add("男");
        genders.add("女");

        // Runs last in onCreate, because it needs both the bound tvBegin view and
        // evaluateCheckData.
        updateBeginButton();
    }

    /**
     * Example: vipLevel null with inviteRewardCount "2" gives vip true, so the label switches to
     * v3_health_eval_start1 and the VIP button shows. vipLevel "NORMAL" with a count of "0" or
     * empty hides it. A non-empty count must be numeric, or parseInt throws NumberFormatException.
     */
    private void updateBeginButton() {
        final boolean vip;
        if (evaluateCheckData != null) {
            final String inviteRewardCount = evaluateCheckData.getInviteRewardCount();
            vip = Objects.equals(evaluateCheckData.getVipLevel(), "VIP") || (!TextUtil.isEmpty(inviteRewardCount) && Integer.parseInt(inviteRewardCount) > 0);
        } else {
            vip = false;
        }
        if (vip) {
            tvBegin.setText(getString(R.string.v3_health_eval_start1));
            rlBeginVip.setVisibility(View.VISIBLE);
        } else {
            tvBegin.setText(getString(R.string.v3_health_eval_start));
            rlBeginVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the picker over genders inside the given container but does not show it; the
     * rl_gender click shows it. Choosing row 0 or 1 updates both the label and the gender code,
     * and any other index only changes the label.
     */
    private void showGenderPicker(final ViewGroup container) {
        final OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, final int options2, final int options3, final View v) {
                genderText.setText(genders.get(options1));
                switch (options1) {
                    case 0:
                        gender = "MALE";
                        break;
                    case 1:
                        gender = "FEMALE";
                        break;
                }
            }
        });
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        builder.setDecorView(container);
        genderPicker = builder.build();
        genderPicker.setPicker(genders);
    }

    /**
     * Builds, without showing, a picker limited to 1 January 1900 (month 0 is January) through the
     * current moment, with year, month and day columns only and no unit labels.
     */
    private void showBirthdayPicker(final ViewGroup container) {
        final Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        final Calendar endDate = Calendar.getInstance();
        final String date = birthdayText.getText().toString();
        // Preselects the date already shown in birthdayText. An empty text passes null to setDate
        // and leaves the picker's default date in place.
        final Calendar bDate = StringUtils.isEmpty(date) ? null : DateUtils.parse(date);
        final TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, final View view) {
                birthdayText.setText(DateUtils.format(date));
            }
        });
        builder.setDate(bDate);
        builder.setBgColor(getResources().getColor(R.color.transparent));
        builder.setTextColorCenter(getResources().getColor(R.color.black));
        builder.setRangDate(startDate, endDate);
        builder.setContentTextSize(20);
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(1.6f);
        builder.isDialog(false);
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        builder.setCancelColor(getResources().getColor(R.color.black));
        builder.setSubmitColor(getResources().getColor(R.color.black));
        builder.setDecorView(container);
        birthdayPicker = builder.build();
    }

    /**
     * Builds the dialog anew on every call, prefills it from userInfo, and on submit passes this
     * activity as the RecordCallback, whose onReadSuccess goes on to create the evaluation.
     */
    public void showBaseInfoDialog(final EvaluateValidRsp.ValidResult.UserInfoBean userInfo) {
        showStyledDialog(EvaluateUnderstandingActivity.this, Gravity.CENTER, R.layout.v3_dialog_evaluate_baseinfo, R.style.DialogTheme1, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(final View contentView, final Dialog dialog) {
                weightInput = (EditText) contentView.findViewById(R.id.et_weight);
                heightInput = (EditText) contentView.findViewById(R.id.et_height);
                birthdayText = (TextView) contentView.findViewById(R.id.tv_birthday);
                genderText = (TextView) contentView.findViewById(R.id.tv_gender);
                contentView.findViewById(R.id.rl_weight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        showSoftInput(weightInput);
                    }
                });
                contentView.findViewById(R.id.rl_height).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        showSoftInput(heightInput);
                    }
                });

                if (userInfo != null) {
                    // A stored "0" counts as missing and shows as an empty field. For example, a
                    // weight of "0" leaves the field blank, and submit then rejects it until the
                    // user types a value.
                    weightInput.setText(userInfo.getWeight() == null || userInfo.getWeight().equals("0") ? "" : userInfo.getWeight());
                    heightInput.setText(userInfo.getHeight() == null || userInfo.getHeight().equals("0") ? "" : userInfo.getHeight());
                    birthdayText.setText(userInfo.getBirthDay());
                    // Any non-empty gender other than male (matched case-insensitively) is
                    // labelled with the second option, while gender keeps the raw server value.
                    genderText.setText(StringUtils.isEmpty(userInfo.getGender()) ? "" :
                            ("male".equalsIgnoreCase(userInfo.getGender()) ? "男" : "女"));
                    gender = userInfo.getGender();
                }

                final RelativeLayout dialogContainer = (RelativeLayout) contentView.findViewById(R.id.rl_dialog);
                // The pickers are rebuilt against this dialog's container on every call, after
                // birthdayText has been filled, so the birthday picker can preselect that date.
                showBirthdayPicker(dialogContainer);
                showGenderPicker(dialogContainer);
                contentView.findViewById(R.id.rl_birthday).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        hideSoftInput(EvaluateUnderstandingActivity.this, v);
                        // The null checks keep a click from doing anything if a picker was never
                        // built.
                        if (birthdayPicker != null) {
                            birthdayPicker.show();
                        }
                    }
                });
                contentView.findViewById(R.id.rl_gender).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        hideSoftInput(EvaluateUnderstandingActivity.this, v);
                        if (genderPicker != null) {
                            genderPicker.show();
                        }
                    }
                });

                contentView.findViewById(R.id.iv_dialog_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        hideSoftInput(EvaluateUnderstandingActivity.this, contentView);
                        dismissDialog();
                    }
                });

                contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        hideSoftInput(EvaluateUnderstandingActivity.this, v);
                        dismissDialog();
                    }
                });

                contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        hideSoftInput(EvaluateUnderstandingActivity.this, v);
                        final String weight = weightInput.getText().toString();
                        final String height = heightInput.getText().toString();
                        final String birthday = birthdayText.getText().toString();

                        // Checks run in the order birthday, height, weight, gender, then length,
                        // and only the first failure is shown. Lengths count characters, so "180"
                        // and "1.5" pass while "1000" or "65.5" fail.
                        if (StringUtils.isEmpty(birthday)) {
                            ToastUtil.showToast(EvaluateUnderstandingActivity.this, getResources().getString(R.string.health_eval_birthday_null));
                            return;
                        }
                        if (StringUtils.isEmpty(height)) {
                            ToastUtil.showToast(EvaluateUnderstandingActivity.this, getResources().getString(R.string.health_eval_height_null));
                            return;
                        }
                        if (StringUtils.isEmpty(weight)) {
                            ToastUtil.showToast(EvaluateUnderstandingActivity.this, getResources().getString(R.string.health_eval_weight_null));
                            return;
                        }
                        if (StringUtils.isEmpty(gender)) {
                            ToastUtil.showToast(EvaluateUnderstandingActivity.this, getResources().getString(R.string.health_eval_gender));
                            return;
                        }
                        if (height.length() > 3) {
                            ToastUtil.showToast(EvaluateUnderstandingActivity.this, "身高值不能超过3位数");
                            return;
                        }
                        if (weight.length() > 3) {
                            ToastUtil.showToast(EvaluateUnderstandingActivity.this, "体重值不能超过3位数");
                            return;
                        }

                        // The dialog is not dismissed on submit; it stays open while the save
                        // runs.
                        evaluatePresenter.saveBaseInfo(weight, height, birthday, gender, EvaluateUnderstandingActivity.this);
                    }
                });
            }
        });

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // History is opened for this item's itemId, not for the current evaluation.
        startActivity(new Intent(this, HistoricalAssessmentActivity.class).putExtra("serviceItemId", itemId));
    }

    @OnClick({R.id.rl_begin_evaluate, R.id.rl_vip_evaluate})
    public void beginEvalate(final View v) {
        // The clicked view's id picks vipType before checkValid runs, so the later createEvaluate
        // uses the button's choice instead of the intent's value.
        if (v.getId() == R.id.rl_vip_evaluate) {
            vipType = "VIP";
        } else {
            vipType = "NORMAL";
        }

        evaluatePresenter.checkValid();
    }

    @Override
    public void onReadSuccess(final String key, final String vaule) {
        // Runs after the base info is saved and starts a new evaluation with the vipType chosen at
        // the start click.
        evaluatePresenter.createEvaluate(vipType, serviceId, itemId);
    }

    @Override
    public void onReadFailure(final String key, final String info) {
        // A failed save shows the failure info as a toast and leaves the dialog open.
        ToastUtil.show(info);
    }
}
