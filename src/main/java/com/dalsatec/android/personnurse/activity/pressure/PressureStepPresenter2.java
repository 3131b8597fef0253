/*
 * Runs the first step of a pressure test screen. It inflates the step layout into a ViewStub,
 * wires a toggle row and a begin button, and reacts to callbacks from the PressTestPresenter it
 * creates in the constructor. A begin click sends the current actionCode through onStatusChanged,
 * which either opens a dialog or runs a StableCheckPresenter check. Dialog buttons then finish the
 * activity, open the bind-type screen, or start PressureStepActivity with progress 1 and the tts
 * flag. The bedside field is set from UserSession or from the select-bed dialog, and is copied
 * into EvaluationUserInfo before startPressTest. inflateView must run before initViews and
 * startPressureStep, because both read views that it stores.
 */
package com.dalsatec.android.personnurse.activity.pressure;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo;
import com.dalsatec.android.personnurse.entity.pressure.ExperienceDuring;
import com.dalsatec.android.personnurse.entity.pressure.PressTestStartData;

import pressure.PressTestPresenter;
import app.bind.StableCheckPresenter;
import app.navigation.AppNavigator;
import pressure2.PressureTestListener;
import state.GlobalState;
import app.user.UserSession;
import app.bed.view.BedSettingView;
import util.StringUtils;
import util.ToastUtils2;

public class PressureStepPresenter2 extends BasePressureStep implements PressureTestListener, BedSettingView {

    /**
     * The code a begin click sends through onStatusChanged. Its starting value leads to the no-bed
     * dialog, and every onCountdown callback overwrites it.
     */
    public int actionCode = 1001103;
    /**
     * Set from the checkbox in startPressureStep and passed on as the "key_tts" extra.
     */
    public boolean ttsEnabled = false;

    public CheckBox yuyinCheckBox;
    public View inflatedView;
    // 1 = left side, 0 = right side
    public int bedside = 2;
    /**
     * Receives this presenter as its listener, so its results arrive through the overridden
     * callbacks in this class.
     */
    public PressTestPresenter pressureModel;

    public PressureStepPresenter2(PressureStepActivity activity) {
        super(activity);
        pressureModel = new PressTestPresenter(this, activity);
    }

    public int getLayoutResId() {
        return R.layout.press_step1;
    }

    public void refreshView() {
        activity.refresh();
    }

    @Override
    public void onStart() {
        activity.hideLoading();
    }

    public void initData() {

    }

    @Override
    public void inflateView(ViewStub viewStub) {
        viewStub.setLayoutResource(getLayoutResId());
        // The inflated root is kept so that initViews can later find the begin button inside it.
        inflatedView = viewStub.inflate();
        View mYuyin = inflatedView.findViewById(R.id.rl_yuyin_select);
        yuyinCheckBox = (CheckBox) inflatedView.findViewById(R.id.cb_yuyin_select);
        // Clicking the whole row toggles the checkbox, not just the box itself.
        mYuyin.setOnClickListener(this::onYuyinSelectClick);
    }

    @Override
    public void initViews() {
        inflatedView.findViewById(R.id.bt_begin).setOnClickListener(this::onBeginClick);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
    }

    public void onDeviceBound() {
        // Bedside is refreshed from the session before the experience load starts. The loading
        // indicator stays up until a later callback, such as onStart, hides it.
        bedside = UserSession.getInstance().getBedside();
        activity.showLoading(true);
        pressureModel.loadExperience();
    }

    @Override
    public void onStatusChanged(int actionCode) {
        // Each known code opens one dialog or starts the stable check, and any other code does
        // nothing. For example, if actionCode still holds its starting value 1001103, a begin
        // click shows the no-bed dialog.
        if (actionCode == 1001102) {
            showStressInTipDialog();
        } else if (actionCode == 1001103) {
            showNoBedDialog();
        } else if (actionCode == 100004) {
            showBedOutlineDialog();
        } else if (actionCode == 1001114) {
            showSelectBedDialog();
        } else if (actionCode == 1000) {
            // A new checker is built on every call, with the activity and this presenter as its
            // arguments, and is given a fixed label string.
            StableCheckPresenter stableCheckPresenter = new StableCheckPresenter(activity, this);
            stableCheckPresenter.checkStable("即时评估");
        }
    }

    @Override
    public void showDeviceName(String deviceName) {
        // The device name is ignored here; the call only triggers the bound-device flow.
        onDeviceBound();
    }

    @Override
    public void onResume() {
        // Nothing is submitted when the session has no device id. Otherwise bedside is refreshed
        // first, so a later onEvaluationInfo uses the session value.
        if (pressureModel != null && !StringUtils.isEmpty(UserSession.getInstance().getDeviceId())) {
            bedside = UserSession.getInstance().getBedside();
            pressureModel.submitResult(UserSession.getInstance().getBedside(), UserSession.getInstance().getDeviceId());
        }
    }

    public final void startPressureStep() {
        // The checkbox is read only at launch, so toggling it after this call does not affect the
        // activity that was started.
        ttsEnabled = yuyinCheckBox.isChecked();
        activity.startActivity(
                new Intent(activity, PressureStepActivity.class)
                        .putExtra("key_progress", 1)
                        .putExtra("key_tts", ttsEnabled));
    }

    @Override
    public void onEvaluationInfo(EvaluationUserInfo info) {
        if (activity != null) {
            activity.showLoading(true);
        }
        if (pressureModel != null) {
            // Whatever bedside the info already holds is overwritten with this presenter's field,
            // which came either from the session or from the select-bed dialog.
            info.setBedside(bedside);
            info.setDeviceId(UserSession.getInstance().getDeviceId());
            pressureModel.startPressTest(info);
        }
    }

    @Override
    public void show(Context context, int gravity, int layoutResID, BaseActivity.ResultListener<String> listener) {
        activity.show(context,gravity,layoutResID, listener);
    }

    @Override
    public void showLoading() {
        activity.showLoading(true);
    }

    @Override
    public void dismissProgress() {
        activity.hideLoading();
    }

    @Override
    public void dismiss() {
        activity.dismiss();
    }

    @Override
    public boolean isShowing() {
        return activity.isShowing();
    }

    public void showNoBedDialog() {
        Context context = activity;
        // The layout comes from the shared base style library, and bindNoBedDialog fills it in
        // once the dialog view exists.
        activity.show(context, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog, (view, privateDialog) -> bindNoBedDialog(context, view, privateDialog));
    }

    public void showBedOutlineDialog() {
        Context context = activity;
        activity.show(context, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle, (view, privateDialog) -> bindBedOutlineDialog(context, view, privateDialog));
    }


    @Override
    public void onCountdown(int count) {
        // Whatever count arrives becomes the code that the next begin click dispatches.
        actionCode = count;
    }

    public final void showSelectBedDialog() {
        Context context = activity;
        // Any open dialog is dismissed first, so the select-bed dialog replaces it instead of
        // stacking on top.
        activity.dismiss();
        activity.show(context, Gravity.CENTER, R.layout.v3_pressure_selectbed,
                (view, privateDialog) -> bindSelectBedDialog(context, view, privateDialog));
    }

    public final void showStressInTipDialog() {
        Context context = activity;
        // The strings are resolved before show is called, so the binding lambda only captures
        // finished text.
        String tipContent = context.getString(R.string.stress_in_tip);
        String leftBtnText = context.getString(R.string.v4_no);
        String rightBtnText = context.getString(R.string.v4_yes);
        activity.show(context, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog, (view, privateDialog) -> bindStressTipDialog(tipContent, leftBtnText, rightBtnText, view, privateDialog));
    }

    @Override
    public void onExperienceEnd(ExperienceDuring experienceDuring) {
        // Comparing on the literal sends a null in-process value to the else branch. With "YES",
        // loading is hidden and the user is asked to continue; otherwise loading is shown and the
        // presenter is released.
        if (experienceDuring != null && "YES".equals(experienceDuring.getInProcess())) {
            onStart();
            showStressInTipDialog();
        } else {
            activity.showLoading(true);
            activity.releasePresenter();
        }
    }

    @Override
    public void onTestStart(PressTestStartData data) {
        if (data == null) {
            // A null start result only shows a toast; no dialog is dismissed and no step is
            // started.
            ToastUtils2.show(activity, activity.getResources().getString(R.string.v3_date_error));
        } else {
            activity.dismiss();
            startPressureStep();
        }
    }

    @Override
    public void showBedNumber(String deviceName) {
        dismiss();
        // The dialog is closed before the device name is handed to the global info's showMessage.
        GlobalState.Companion.getInstance().getInfo().showMessage(deviceName);
    }

    private void bindNoBedDialog(Context context, View view, Dialog dialog) {
        TextView textView = (TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
        textView.setText(context.getString(R.string.pressure_nobed));
        // The right button gets the go-to text here and the go-to listener further down, while the
        // left button closes the screen.
        textView = view.findViewById(com.belririo.android.developer.basestyle.R.id.right);
        textView.setText(context.getString(R.string.pressure_nobed_to));
        View tv = view.findViewById(com.belririo.android.developer.basestyle.R.id.left);
        tv.setOnClickListener(this::onNoBedCloseClick);
        tv = view.findViewById(com.belririo.android.developer.basestyle.R.id.right);
        tv.setOnClickListener(this::onNoBedGoToClick);
    }

    private void onNoBedCloseClick(View view) {
        activity.dismiss();
        activity.finish();
    }

    private void onNoBedGoToClick(View view) {
        activity.dismiss();
        // The destination class is looked up from AppNavigator at run time. This screen finishes
        // after starting it, so Back does not return here.
        activity.startActivity(new Intent(activity, AppNavigator.getInstance().getBindTypeActivityClass()));
        activity.finish();
    }

    private void bindBedOutlineDialog(Context context, View view, Dialog dialog) {
        TextView textView = (TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
        textView.setText(context.getString(R.string.pressure_bed_outline));
        View de = view.findViewById(com.belririo.android.developer.basestyle.R.id.right);
        de.setOnClickListener(this::onBedOutlineClick);
    }

    private void onBedOutlineClick(View view) {
        activity.dismiss();
        activity.finish();
    }


    private void bindSelectBedDialog(Context context, View view, Dialog dialog) {
        // Touching outside closes the dialog without changing bedside.
        dialog.setCanceledOnTouchOutside(true);

        TextView textView = view.findViewById(R.id.right);
        CheckBox checkBoxLeft = (CheckBox) view.findViewById(R.id.cb_left);
        CheckBox checkBoxRight = (CheckBox) view.findViewById(R.id.cb_right);
        // These two listeners keep the boxes mutually exclusive: checking one unchecks the other.
        // An uncheck arrives with isChecked false and changes nothing, so both boxes can end up
        // unchecked.
        checkBoxLeft.setOnCheckedChangeListener((buttonView, isChecked) -> {
            uncheckOnChecked(checkBoxRight, buttonView, isChecked);
        });
        checkBoxRight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            uncheckOnChecked2(checkBoxLeft, buttonView, isChecked);
        });
        // The confirm button reads both boxes at the moment it is clicked, not when the dialog was
        // bound.
        textView.setOnClickListener(view1 -> onSelectBedConfirm(checkBoxLeft, checkBoxRight, context, textView));

        view.findViewById(R.id.left).setOnClickListener(this::onSelectBedCancel);
    }

    /**
     * Acts only when a box becomes checked; buttonView is not used.
     */
    public static void uncheckOnChecked(CheckBox checkBoxLeft, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) checkBoxLeft.setChecked(false);
    }
    public static void uncheckOnChecked2(CheckBox checkBoxLeft, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) checkBoxLeft.setChecked(false);
    }

    private void onSelectBedConfirm(CheckBox checkBoxLeft, CheckBox checkBoxRight, Context context, View view) {
        // With left checked, bedside becomes 1; with only right checked, it becomes 0. With
        // neither checked, a toast appears and the dialog stays open.
        if (checkBoxLeft.isChecked() || checkBoxRight.isChecked()) {
            activity.dismiss();
            if (checkBoxLeft.isChecked()) bedside = 1;
            else bedside = 0;
            activity.showLoading(true);
            // The chosen bedside stays in the field until onEvaluationInfo copies it into the test
            // info.
            activity.releasePresenter();
        } else
            ToastUtils2.show(context, context.getResources().getString(R.string.pressure_bed_select));

    }

    private void onSelectBedCancel(View view) {
        activity.dismiss();
        activity.finish();
    }

    private void bindStressTipDialog(String strTip, String strLeft, String strRight, View view, Dialog dialog) {
        TextView textView = (TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content);
        textView.setText(strTip);
        textView = view.findViewById(com.belririo.android.developer.basestyle.R.id.left);
        textView.setText(strLeft);
        textView = view.findViewById(com.belririo.android.developer.basestyle.R.id.right);
        textView.setText(strRight);
        // This tip dialog hides its title, so only the content and the two buttons remain.
        view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_title).setVisibility(View.GONE);
        textView = view.findViewById(com.belririo.android.developer.basestyle.R.id.right);
        textView.setOnClickListener(this::onConfirmClick);
        textView = view.findViewById(com.belririo.android.developer.basestyle.R.id.left);
        textView.setOnClickListener(this::onExitClick);
    }

    private void onConfirmClick(View view) {
        activity.dismiss();
        startPressureStep();
    }

    private void onExitClick(View view) {
        activity.dismiss();
        // The base request is sent through the model before the activity finishes.
        pressureModel.sendBaseRequest();
        activity.finish();
    }

    private void onYuyinSelectClick(View view) {
        boolean selected = yuyinCheckBox.isChecked();
        yuyinCheckBox.setChecked(!selected);
    }

    private void onBeginClick(View view) {
        // The click dispatches whatever actionCode holds at that moment, which may have been
        // changed by onCountdown.
        onStatusChanged(actionCode);
    }
}
