/*
 * Shows a sleep assessment fetched through SleepEvalPresenter and lets the user confirm it and tag
 * it, or shows an earlier answer read-only. onCreate sizes the two rulers first, so that
 * pointWidth and scaleCount are set before the presenter delivers data to onAssessmentData. That
 * callback stores assessmentData, which the tip dialogs and submit read, and then fills the
 * rulers, level backgrounds and three tag groups. On submit, the chosen tag positions become
 * comma-joined dictKeys and go back through the presenter; success closes the screen.
 */
package com.dalsatec.android.v3.activity.sleepeval;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.data.sleepeval.SleepEvalRsp;
import com.zhy.view.flowlayout.TagFlowLayout;

import util.ToastUtils;
import common.app.main.module.presenter.sleepeval.SleepEvalPresenter;
import common.app.main.module.view.health.sleepeval.ISleepEvalView;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 睡眠评估
 */
public class SleepEvalActivity extends BaseActivity implements ISleepEvalView {

    @BindView(R.id.flowlayout_before_sleep)
    public TagFlowLayout              beforeSleepFlowLayout;
    @BindView(R.id.flowlayout_body_status)
    public TagFlowLayout              bodyStatusFlowLayout;
    @BindView(R.id.flowlayout_sleep_status)
    public TagFlowLayout              sleepStatusFlowLayout;
    @BindView(R.id.view_ruler_point)
    public View                       tiredPoit;
    @BindView(R.id.iv_ruler)
    public ImageView                  tiredRuler;
    @BindView(R.id.view_recover_ruler_point)
    public View                       recoverPoit;
    @BindView(R.id.iv_recover_ruler)
    public ImageView                  recoverRuler;
    @BindView(R.id.tv_sleep_tire_score)
    public TextView                   tiredScore;
    @BindView(R.id.tv_recover_score)
    public TextView                   recoverScore;
    @BindView(R.id.im_tired_level)
    public RelativeLayout             im_tired_level;
    @BindView(R.id.tv_title_descri)
    public TextView                   tv_title_descri;
    @BindView(R.id.im_recover_level)
    public RelativeLayout             im_recover_level;
    @BindView(R.id.tv_recover_descri)
    public TextView                   tv_recover_descri;
    @BindView(R.id.rg_tired_level)
    public RadioGroup                 rg_tired_level;
    @BindView(R.id.rg_recover_level)
    public RadioGroup                 rg_recover_level;
    @BindView(R.id.et_remark)
    public EditText                   etRemark;
    @BindView(R.id.bt_submit)
    public Button                     btSubmit;

    /**
     * Created in onCreate with this activity as both its context and its ISleepEvalView, so its
     * results come back through the on* callbacks below.
     */
    public  SleepEvalPresenter     presenter;
    /**
     * Set in onCreate and read by the tag adapters through getInflater.
     */
    public  LayoutInflater    inflater;
    /**
     * 提示对话框
     */
    public OptionsPickerView alertDialog;
    /**
     * 尺子一个刻度的长度
     */
    public int pointWidth;
    /**
     * 屏幕宽度可容纳的刻度数
     */
    public int scaleCount;
    /**
     * 评估数据
     */
    public SleepEvalRsp.AssessmentData assessmentData;
    @Override
    public int getLayoutId() {
        return R.layout.v3_act_sleep_eval_layout;
    }

    /**
     * initRuler must run before the presenter request, because bindScores uses pointWidth and
     * scaleCount when the data arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getString(R.string.sleep_eval_tip), 0);
        inflater = getLayoutInflater();
        // Caps the remark at 200 characters; longer input is cut at entry time.
        InputFilter[] filter = {new InputFilter.LengthFilter(200)};
        etRemark.setFilters(filter);
        presenter = new SleepEvalPresenter(this, this);
        initRuler();
        presenter.getAssessment();
        showProgressDialog(true);
        prepareData();
    }

    public final void prepareData() {

    }

    /**
     * 初始化尺子和标记
     */
    public final void initRuler() {
        // With a 1040 px wide ruler image, (1040 - 40) / 100 gives a tick width of 10 px; integer
        // division drops any remainder.
        int[] size = getDrawableSize(getResources(), R.drawable.ruler_view);
        pointWidth = (size[0] - 40) / 100;

        int width = getWindowManager().getDefaultDisplay().getWidth();
        // On a 1080 px wide display this gives 108 ticks. pointWidth is 0 for an image under 140
        // px wide, and this division then throws ArithmeticException.
        scaleCount = width / pointWidth;

        /**疲劳指数标记*/
        ViewGroup.LayoutParams pointLp = tiredPoit.getLayoutParams();
        // Each marker is made exactly one tick wide.
        pointLp.width = pointWidth;
        tiredPoit.setLayoutParams(pointLp);

        /**恢复指数标记*/
        ViewGroup.LayoutParams recoverPointLp = recoverPoit.getLayoutParams();
        recoverPointLp.width = pointWidth;
        recoverPoit.setLayoutParams(recoverPointLp);
    }

    /**
     * Returns {width, height} of the decoded bitmap's intrinsic size, or {0, 0} when resources is
     * null.
     */
    public static int[] getDrawableSize(Resources resources, int id) {
        int[] size = {0, 0};
        if (resources == null) {
            return size;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        size[0] = drawable.getIntrinsicWidth();
        size[1] = drawable.getIntrinsicHeight();
        return size;
    }

    /**
     * 特别提示警示对话框
     *
     * @param title      提示标题信息
     * @param warninginfo 提示内容
     */
    public final void showTipDialog(final String title, final String warninginfo) {
        // The comments here say only what the surrounding code shows.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, null);
        // The custom layout supplies the title, message and confirm button; the picker's own
        // option list is not used.
        builder.setLayoutRes(R.layout.alert_info, new CustomListener() {
            @Override
            public void customLayout(View v) {

                TextView tv_alert_info = v.findViewById(R.id.tv_title);
                TextView tv_msg = v.findViewById(R.id.tv_msg);
                tv_alert_info.setText(title);
                tv_msg.setText(warninginfo);
                // The listener reads the alertDialog field when clicked, so it finds the dialog
                // assigned after build.
                v.findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });
        // A tap outside closes the dialog, but the back key does not. Each call replaces
        // alertDialog with the new dialog.
        builder.isDialog(true);
        builder.setOutSideCancelable(true);
        alertDialog = builder.build();
        alertDialog.setKeyBackCancelable(false);
        alertDialog.show();
    }

    /**
     * 疲劳指数弹出提示框
     */
    @OnClick(R.id.iv_ques_tired)
    public void tirdTip(){
        // assessmentData stays null until onAssessmentData runs, so a tap before the data arrives
        // only shows a toast.
        if (assessmentData != null){
            showTipDialog("疲劳指数", assessmentData.getFatigue());
        }else{
            ToastUtils.showToast("提示异常");
        }
    }

    /**
     * 恢复指数弹出提示框
     */
    @OnClick(R.id.iv_ques_recover)
    public void recoverTip(){
        if (assessmentData != null) {
            showTipDialog("恢复指数", assessmentData.getRecover());
        }else{
            ToastUtils.showToast("提示异常");
        }
    }

    @OnClick(R.id.bt_submit)
    public void submit() {
        if (assessmentData == null) {
            ToastUtils.showToast("未获取到睡眠数据");
            return;
        }
        // Flags and joined key strings default to "no" and empty until the inputs pass validation.
        boolean isSameTired = false;
        boolean isSameRecover = false;
        String beforeSleepActivity = "";
        String bodyStatus = "";
        String sleepStatus = "";
        // getCheckedRadioButtonId returns -1 when no button in the group is checked, which
        // validateInputs rejects.
        int currentTired = rg_tired_level.getCheckedRadioButtonId();
        int currentRecover = rg_recover_level.getCheckedRadioButtonId();
        // Each set holds positions in the matching data list, not keys.
        Set<Integer> beforeSleepSets = beforeSleepFlowLayout.getSelectedList();
        Set<Integer> bodyStatusSets = bodyStatusFlowLayout.getSelectedList();
        Set<Integer> sleepStatusSets = sleepStatusFlowLayout.getSelectedList();
        if (validateInputs(currentTired, currentRecover, beforeSleepSets, bodyStatusSets, sleepStatusSets)){
            if (currentTired == R.id.rb_tired_level_same) {
                isSameTired = true;
            }
            if (currentRecover == R.id.rb_recover_level_same) {
                isSameRecover = true;
            }
            // Builds a comma-joined list of keys. For selected positions {0, 2} with keys "a" and
            // "c", the result is "a,c"; the order follows the set's iteration.
            for (Integer index : beforeSleepSets) {
                SleepEvalRsp.AssessmentData.KvObject KvObject = assessmentData.getBedtimeActivities().get(index);
                if (StringUtils.isEmpty(beforeSleepActivity)){
                    beforeSleepActivity += KvObject.getDictKey();
                }else{
                    beforeSleepActivity += ","+KvObject.getDictKey();
                }
            }
            for (Integer index : bodyStatusSets) {
                SleepEvalRsp.AssessmentData.KvObject KvObject = assessmentData.getPhysicalCondition().get(index);
                if (StringUtils.isEmpty(bodyStatus)){
                    bodyStatus += KvObject.getDictKey();
                }else{
                    bodyStatus += ","+KvObject.getDictKey();
                }
            }

            for (Integer index : sleepStatusSets) {
                SleepEvalRsp.AssessmentData.KvObject KvObject = assessmentData.getSleepStatus().get(index);
                if (StringUtils.isEmpty(sleepStatus)){
                    sleepStatus += KvObject.getDictKey();
                }else{
                    sleepStatus += ","+KvObject.getDictKey();
                }
            }
            // Note the argument order: sleepStatus is passed before bodyStatus.
            presenter.submitAssessment(isSameTired?"YES":"NO", isSameRecover?"YES":"NO", beforeSleepActivity,  sleepStatus,bodyStatus, etRemark.getText().toString());
        }

    }

    /**
     * Checks the inputs in a fixed order and toasts only the first failure: fatigue choice,
     * recovery choice, then the before-sleep, body and sleep tag groups.
     */
    public final boolean validateInputs(int currentTired, int currentRecover, Set<Integer> beforeSleepSets,
                                   Set<Integer> bodyStatusSets, Set<Integer> sleepStatusSets){
        if (currentTired == -1) {
            ToastUtils.showToast("请选择疲劳评估情况");
            return false;
        } else if (currentRecover == -1){
            ToastUtils.showToast("请选择恢复评估情况");
            return false;
        }else if (beforeSleepSets.size() <= 0){
            ToastUtils.showToast("请选择睡前活动情况");
            return false;
        }else if (bodyStatusSets.size() <= 0){
            ToastUtils.showToast("请选择身体状态情况");
            return false;
        }else if (sleepStatusSets.size() <= 0){
            ToastUtils.showToast("请选择睡前状态况");
            return false;
        }else
        return true;
    }

    @Override
    public void onAssessmentData(SleepEvalRsp.AssessmentData data) {
        // Must be stored before binding, because the tip dialogs and submit read this field.
        assessmentData = data;
        // A non-numeric degree is caught inside bindScores, but bindLevels parses it again without
        // a catch.
        bindScores(data);
        bindLevels(data);
    }

    @Override
    public void onGetAssessmentFail(String result) {

    }

    @Override
    public void onSubmitSuccess(String title, String result) {
        // The server message is shown, then finish closes the screen.
        ToastUtils.showToast(result);
        finish();
    }

    @Override
    public void onSubmitFail(String title, String result) {
        ToastUtils.showToast(result);
    }

    @Override
    public void onSubmitError(String result) {
        ToastUtils.showToast("提交异常");
    }

    /**
     * 构造TAG 选择控件
     * @param flowLayout  view
     * @param allTags   全部的标签集合
     * @param selectedTags 已选择的标签键，逗号分隔
     * @param maxSelect 可选择的最多个数
     */
    public final void setupTagFlow(TagFlowLayout flowLayout, List<SleepEvalRsp.AssessmentData.KvObject> allTags,
                              String selectedTags, int maxSelect){
        // A null or empty key string means nothing is preselected.
        List<String> selectedKeys = StringUtils.isEmpty(selectedTags) ?
                new ArrayList<String>() : Arrays.asList(selectedTags.split(","));

        Set<Integer> keySets = new HashSet<Integer>();
        if (allTags != null) {
            for (int i = 0; i < allTags.size(); i++) {
                // Matches by key and collects positions. For keys "b,d" over tags [a, b, c, d],
                // keySets is {1, 3}; keys not present in allTags are ignored.
                if (selectedKeys.contains(allTags.get(i).getDictKey())) {
                    keySets.add(i);
                }
            }
        }
        // Each tag is inflated from sleep_tab_text with attachToRoot false, and shows the
        // dictValue while submit sends the dictKey.
        com.zhy.view.flowlayout.TagAdapter<SleepEvalRsp.AssessmentData.KvObject> tagAdapter = new com.zhy.view.flowlayout.TagAdapter<SleepEvalRsp.AssessmentData.KvObject>(allTags) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, SleepEvalRsp.AssessmentData.KvObject s) {
                TextView tv = (TextView) getInflater(SleepEvalActivity.this).inflate(R.layout.sleep_tab_text,
                        flowLayout, false);
                tv.setText(s.getDictValue());
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // bindScores passes -1 for the before-sleep group and 1 for the body and sleep groups, so
        // each of the latter two allows at most one selected tag.
        flowLayout.setMaxSelectCount(maxSelect);//可选标签个数
        // Any preselected key marks an earlier assessment, so the group is filled in and disabled.
        if (keySets.size() > 0) {
            tagAdapter.setSelectedList(keySets);
            flowLayout.setEnabled(false);
        }
    }

    /**
     * Returns the inflater cached in onCreate; it is null if called before onCreate sets it.
     */
    public static LayoutInflater getInflater(SleepEvalActivity activity) {
        return activity.inflater;
    }

    /**
     * Parsing throws NumberFormatException for non-numeric text; the text label is set only if
     * parsing succeeds.
     */
    public final void setLevelView(RelativeLayout rl, TextView tv_level, String score, String text, boolean isRecover){
        // The score may be a decimal such as "3.5", which is truncated to 3 for the level.
        int value  = (int) Float.parseFloat(score);
        // Recovery runs 1 bad, 2 good, 3 not_bad, and 4 or more great; a value of 0 or below
        // leaves the background unchanged.
        if (isRecover){
            if(value == 1){
                rl.setBackgroundResource(R.drawable.recover_bad);
            }else if(value == 2){
                rl.setBackgroundResource(R.drawable.recover_good);
            }else if(value == 3){
                rl.setBackgroundResource(R.drawable.recover_not_bad);
            }else if(value >= 4){
                rl.setBackgroundResource(R.drawable.recover_great);
            }
        }else{
            // Fatigue runs the other way: 2 or below great, 3 not_bad, 4 good, 5 bad; above 5
            // leaves the background unchanged.
            if(value <= 2){
                rl.setBackgroundResource(R.drawable.recover_great);
            }else if(value == 3){
                rl.setBackgroundResource(R.drawable.recover_not_bad);
            }else if(value == 4){
                rl.setBackgroundResource(R.drawable.recover_good);
            }else if(value == 5){
                rl.setBackgroundResource(R.drawable.recover_bad);
            }
        }
        tv_level.setText(text);
    }

    /**
     * 设定尺子标记的居中位置
     * @param defaultMiddle 中间默认值
     * @param leftMargin 刻度的长度
     * @param view 控件view
     */
    public final void setPointMargin(int defaultMiddle, int leftMargin, View view){
        ViewGroup.MarginLayoutParams pointLp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // With middle tick 53 and a 10 px tick, the margin is 53 * 10 + 10 / 3 = 533 px; the extra
        // third of a tick uses integer division.
        pointLp.leftMargin = defaultMiddle * leftMargin + leftMargin / 3;

        view.setLayoutParams(pointLp);
    }

    /**
     * 设定尺子图片的偏移值
     * @param defaultMiddle 中间默认值
     * @param score 评分
     * @param pointWidth 刻度的长度
     * @param view 控件view
     * @throws Exception 评分超出范围
     */
    public final void setRulerOffset(int defaultMiddle, float score, int pointWidth, ImageView view) throws Exception {
        Matrix matrix = new Matrix();
        float matrixTrans = 0.0f;
        // Scores are scaled by ten, so one tick is 0.1 point; 3.5 becomes tick 35.
        float scaledScore = score * 10;
        // When the scaled score equals the middle tick, the method returns before the range check
        // and no matrix is applied.
        if (defaultMiddle == scaledScore){
          return;
        }
        // Scores outside 0 to 5 throw; bindScores catches this and skips the score text.
        if (0.0f > score || score > 5.0f){
            throw new Exception("error score");
        }
        int value = (int)scaledScore;
        if (value < defaultMiddle){
            // For middle 53, tick width 10 and score 3.5: (53 - 35) * 10 - 10 * 50 = -320, so the
            // image shifts 320 px left. A score of 0 gives 530 - 500 = 30.
            matrixTrans = (defaultMiddle - value) * pointWidth - this.pointWidth * 50;
        }else{
            // Above the middle the shift is negated, so the image moves further left as the score
            // rises.
            matrixTrans = -(value - defaultMiddle) * pointWidth - this.pointWidth * 50;
        }
        matrix.postTranslate(matrixTrans, 0);
        view.setImageMatrix(matrix);
    }

    /**
     * 绑定疲劳指数，恢复指数及状态
     */
    public final void bindScores(SleepEvalRsp.AssessmentData data) {
        // Fatigue and recovery sit in separate try blocks, so a bad fatigue value does not stop
        // the recovery ruler; a score's text is set only when its ruler steps succeed.
        try{
            // The middle tick is half the ticks that fit on screen minus one; 108 ticks give 53.
            setPointMargin(scaleCount / 2 - 1, pointWidth, tiredPoit);
            setRulerOffset(scaleCount / 2 - 1, Float.parseFloat(data.getFatigueDegree()), pointWidth, tiredRuler);
            tiredScore.setText(data.getFatigueDegree());
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            setPointMargin(scaleCount / 2 - 1, pointWidth, recoverPoit);
            setRulerOffset(scaleCount / 2 - 1, Float.parseFloat(data.getRecoverDegree()), pointWidth, recoverRuler);
            recoverScore.setText(data.getRecoverDegree());
        }catch (Exception e){
            e.printStackTrace();
        }

        // With no earlier assessment these stay null, which leaves every tag group unselected and
        // enabled.
        String beforeSleepedCheckedTags = null;
        String sleepStatusCheckedTags = null;
        String bodyStatusCheckedTags = null;
        if (data.getAssessment() != null) {
            beforeSleepedCheckedTags = data.getAssessment().getBedtimeActivities();
            sleepStatusCheckedTags = data.getAssessment().getSleepStatus();
            bodyStatusCheckedTags = data.getAssessment().getPhysicalCondition();
        }
        setupTagFlow(beforeSleepFlowLayout, data.getBedtimeActivities(), beforeSleepedCheckedTags, -1);
        setupTagFlow(bodyStatusFlowLayout, data.getPhysicalCondition(), bodyStatusCheckedTags, 1);
        setupTagFlow(sleepStatusFlowLayout, data.getSleepStatus(), sleepStatusCheckedTags, 1);

        // bindAssessment runs only for an earlier assessment, and it locks the form.
        if (data.getAssessment() != null) {
            bindAssessment(data.getAssessment());
        }
    }

    public final void bindAssessment(SleepEvalRsp.AssessmentData.Assessment assessment) {
        // A case-insensitive "yes" checks "same"; anything else, null included, checks "unsame".
        if ("yes".equalsIgnoreCase(assessment.getIsFatigueReality())) {
            rg_tired_level.check(R.id.rb_tired_level_same);
        } else {
            rg_tired_level.check(R.id.rb_tired_level_unsame);
        }
        if ("yes".equalsIgnoreCase(assessment.getIsRecoverReality())) {
            rg_recover_level.check(R.id.rb_recover_level_same);
        } else {
            rg_recover_level.check(R.id.rb_recover_level_unsame);
        }
        etRemark.setText(assessment.getRemark());
        etRemark.setEnabled(false);
        btSubmit.setVisibility(View.GONE);

        // Setting the RadioGroup disabled would leave its buttons usable, so each child button is
        // made unclickable instead.
        for (int i = 0; i < rg_tired_level.getChildCount(); i++) {
            rg_tired_level.getChildAt(i).setClickable(false);
        }
        for (int i = 0; i < rg_recover_level.getChildCount(); i++) {
            rg_recover_level.getChildAt(i).setClickable(false);
        }
    }

    /**
     * 绑定级别等信息
     */
    public final void bindLevels(SleepEvalRsp.AssessmentData data) {
        // Both level panels become visible before setLevelView picks their backgrounds.
        im_tired_level.setVisibility(View.VISIBLE);
        im_recover_level.setVisibility(View.VISIBLE);
        setLevelView(im_tired_level, tv_title_descri, data.getFatigueDegree(), data.getFatigueText(), false);
        setLevelView(im_recover_level, tv_recover_descri, data.getRecoverDegree(), data.getRecoverText(), true);
    }
}
