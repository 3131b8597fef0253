/*
 * Screen for choosing an anti-snore level, one of "CLOSE", "WEAK", "MEDIAN" or "STRONG", for the
 * device tied to the user's bed. onCreate creates SnorePresenter and DataPresenter, paints the
 * current selection and starts DataPresenter.loadData; onBindBedData then fills deviceId and the
 * stored level, or offers to bind a bed when no device id is known. Every tap follows the same
 * order: store the level in antiSnoreLevel, repaint with updateSnoreLevel, then send the level and
 * deviceId to SnorePresenter. antiSnoreLevel and deviceId are the shared state that links the data
 * callback to the tap handlers.
 */
package com.dalsatec.android.v3.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;

import util.StringUtils;
import utils.TextUtil;
import common.app.core.base.mvp.presenter.DataPresenter;
import com.dalsatec.snore.SnorePresenter;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import com.dalsatec.snore.SnoreView;

/**
 * Of the callbacks implemented here, only onBindBedData does any work; onSnoreError and
 * onDeviceInfo have empty bodies.
 */
public class PersonSnoreActivity extends Base1Activity implements SnoreView, RealTimeDataView {

    @BindView(R.id.tv_snore_close)
    public TextView tvSnoreClose;

    @BindView(R.id.tv_snore_h)
    public TextView tvSnoreH;

    @BindView(R.id.tv_snore_l)
    public TextView tvSnoreL;

    @BindView(R.id.tv_snore_m)
    public TextView tvSnoreM;

    @BindView(R.id.checkbox_close)
    public ImageView mCheckBoxClose;

    @BindView(R.id.checkbox1)
    public ImageView mCheckBoxL;

    @BindView(R.id.checkbox2)
    public ImageView mCheckBoxM;

    @BindView(R.id.checkbox3)
    public ImageView mCheckBoxH;

    @BindView(R.id.btn_confirm)
    public Button mBtnConfirm;

    public SnorePresenter snorePresenter;
    public DataPresenter sleepPresenter;

    /**
     * Both stay null until onBindBedData delivers data, so a tap before then sends a null deviceId
     * to the presenter.
     */
    public String antiSnoreLevel;
    public String deviceId;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_peroson_snore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getResources().getString(R.string.my_item_text_13), 0);
        titleDividerStub.setVisibility(View.GONE);

        snorePresenter = new SnorePresenter(this, this);
        sleepPresenter = new DataPresenter(this, this);
        // antiSnoreLevel is still null at this point, so updateSnoreLevel returns without changes
        // and the layout's own checkbox images remain.
        updateSnoreLevel(antiSnoreLevel);

        sleepPresenter.loadData();
    }

    @Override
    public void onResume() {
        // Adds no work of its own, so returning to this screen does not reload the bed data.
        super.onResume();
    }

    /**
     * The close row selects CLOSE. The confirm button sends the current selection, or CLOSE when
     * no level is known.
     */
    @OnClick({R.id.btn_confirm, R.id.person_snore_close})
    public void onClick(View v) {
        // Example: confirm with antiSnoreLevel "STRONG" resends "STRONG"; confirm with null or ""
        // sends "CLOSE"; the close row sends "CLOSE" whatever the stored level is.
        String level = v.getId() == R.id.btn_confirm && !TextUtil.isEmpty(antiSnoreLevel) ? antiSnoreLevel : "CLOSE";
        // Stored before repainting so a later confirm resends this level.
        antiSnoreLevel = level;
        updateSnoreLevel(level);
        snorePresenter.setSnoreLevel(deviceId, level);
    }

    @OnClick(R.id.person_snore_l)
    public void person_snore_l(View v) {
        // Each level handler runs the same three steps in this order, each with its own fixed
        // level string.
        antiSnoreLevel = "WEAK";
        updateSnoreLevel("WEAK");
        snorePresenter.setSnoreLevel(deviceId, "WEAK");
    }

    @OnClick(R.id.person_snore_m)
    public void person_snore_m(View v) {
        antiSnoreLevel = "MEDIAN";
        updateSnoreLevel("MEDIAN");
        snorePresenter.setSnoreLevel(deviceId, "MEDIAN");
    }

    @OnClick(R.id.person_snore_h)
    public void person_snore_h(View v) {
        antiSnoreLevel = "STRONG";
        updateSnoreLevel("STRONG");
        snorePresenter.setSnoreLevel(deviceId, "STRONG");
    }

    /**
     * Matching is exact and case-sensitive; null, empty or any unknown string leaves every view as
     * it was. For a known level, exactly one checkbox shows v3_check_1 and its label turns
     * text_black, while the other three are unchecked and grey.
     */
    public final void updateSnoreLevel(String data) {
        if (!TextUtil.isEmpty(data)) {
            // 更新打鼾等级
            if (data.equals("WEAK")) {
                mCheckBoxL.setImageResource(R.drawable.v3_check_1);
                mCheckBoxM.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxH.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxClose.setImageResource(R.drawable.v3_uncheck_1);
                tvSnoreClose.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreM.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreH.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreL.setTextColor(getResources().getColor(R.color.text_black));
            } else if (data.equals("MEDIAN")) {
                mCheckBoxL.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxM.setImageResource(R.drawable.v3_check_1);
                mCheckBoxH.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxClose.setImageResource(R.drawable.v3_uncheck_1);
                tvSnoreClose.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreM.setTextColor(getResources().getColor(R.color.text_black));
                tvSnoreH.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreL.setTextColor(getResources().getColor(R.color.unselect_grey));
            } else if (data.equals("STRONG")) {
                mCheckBoxL.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxM.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxH.setImageResource(R.drawable.v3_check_1);
                mCheckBoxClose.setImageResource(R.drawable.v3_uncheck_1);
                tvSnoreClose.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreM.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreH.setTextColor(getResources().getColor(R.color.text_black));
                tvSnoreL.setTextColor(getResources().getColor(R.color.unselect_grey));
            } else if (data.equals("CLOSE")) {
                mCheckBoxL.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxM.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxH.setImageResource(R.drawable.v3_uncheck_1);
                mCheckBoxClose.setImageResource(R.drawable.v3_check_1);
                tvSnoreClose.setTextColor(getResources().getColor(R.color.text_black));
                tvSnoreM.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreH.setTextColor(getResources().getColor(R.color.unselect_grey));
                tvSnoreL.setTextColor(getResources().getColor(R.color.unselect_grey));
            }
        }
    }

    @Override
    public void onSnoreError(String error) {
    }

    @Override
    public void onDeviceInfo(DeviceInfo data) {
    }

    @Override
    public void onBindBedData(GetBindBedRsp.BindBedData data) {
        // A null data skips the update but still reaches the device check below, which then tests
        // whatever deviceId was stored earlier.
        if (data != null) {
            deviceId = data.getDeviceId();
            antiSnoreLevel = data.getAntiSnoreLevel();
            updateSnoreLevel(antiSnoreLevel);
        }
        // no bed bound: offer to bind one
        if (StringUtils.isEmpty(deviceId)) {
            String message = getString(R.string.bindbed_bed_null_tip);
            String negativeStr = getString(R.string.bindbed_bed_tip_negative);
            String positiveStr = getString(R.string.bindbed_bed_tip_positive);

            showCenterDialog(PersonSnoreActivity.this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                @Override
                public void initialize(View curView, Dialog dialog) {
                    TextView tvContent = (TextView) curView.findViewById(R.id.summary);
                    Button btnPositive = (Button) curView.findViewById(R.id.id_ok);
                    Button btnNegative = (Button) curView.findViewById(R.id.id_cancel);
                    // The id_ok button gets the negative label and only closes the dialog; the
                    // id_cancel button gets the positive label and opens the bed-binding screen.
                    btnPositive.setText(negativeStr);
                    btnNegative.setText(positiveStr);
                    tvContent.setText(message);
                    btnPositive.setTextColor(PersonSnoreActivity.this.getResources().getColor(R.color.textcolor_gray));
                    btnNegative.setTextColor(PersonSnoreActivity.this.getResources().getColor(R.color.tip_background));
                    btnPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissCurrentDialog();
                        }
                    });
                    btnNegative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissCurrentDialog();
                            // This screen is not finished, so Back from the binding screen returns
                            // here.
                            startActivity(new Intent(PersonSnoreActivity.this, BindBedActivity.class));
                        }
                    });
                }
            });
        }
    }
}
