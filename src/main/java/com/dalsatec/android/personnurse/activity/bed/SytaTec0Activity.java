/*
 * Bed board control screen with six touch controls. It starts with the controls hidden behind an
 * empty-data panel, asks the data presenter to load the bound bed, and shows the controls only
 * once onBindBedData receives a record. Touches on the six images reach onTouch, which forwards
 * them to the touch controller when it reports ready; otherwise it passes the manager, this screen
 * and the controller to the inherited onDeviceUpdate. The device id kept by onBindBedData is the
 * key that bindDeviceFromList matches against a device list. When that id is empty, the screen
 * offers a dialog that leads to BindBedActivity. The manager is released through disconnectDevice
 * when the screen is destroyed and right after a successful bind.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;

import common.app.core.base.mvp.presenter.AlarmPresenter;
import common.app.core.base.mvp.presenter.BedTouchController;
import common.app.core.base.mvp.presenter.DataPresenter;
import common.app.core.base.ui.view.callback.BedTouchView;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import util.StringUtils;
import util.ToastUtils;
import utils.TextUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 床板控制界面
 */

public class SytaTec0Activity extends SytaTecActivity implements View.OnTouchListener, BedTouchView, RealTimeDataView,
        DeviceDataListener {

    /**
     * Created in onCreate before the touch listeners are attached, so onTouch always finds it set.
     */
    public BedTouchController bedTouchController;
    public DataPresenter bedRefreshHelper;
    /**
     * Receives the matched entry in bindDeviceFromList and is released in disconnectDevice.
     */
    public AlarmPresenter bedDeviceManager;

    /**
     * Starts as an empty string, so the emptiness checks in bindDeviceFromList and onBindBedData
     * treat "no bed loaded yet" the same as an empty id; only onBindBedData assigns it.
     */
    public String deviceId = "";

    @BindView(R.id.rl_search_empty)
    public RelativeLayout mRlSearchEmpty;
    @BindView(R.id.ll_sytatec)
    public LinearLayout mLlSytaTec;

    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_sytatec;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        // All three helpers exist before the listeners are attached and before loadData runs,
        // because touches and the load result both call into them.
        bedTouchController = new BedTouchController(this, this);
        bedDeviceManager = new AlarmPresenter(this, this);
        bedRefreshHelper = new DataPresenter(this, this);
        bindTouchListeners();

        // Initial state: controls hidden, the empty panel shown with its image and text, and the
        // title's right button hidden; onBindBedData reverses all three when a record arrives.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);

        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
        // Loaded once per creation here, whereas SytaTec1Activity and SytaTec2Activity reload in
        // onResume.
        bedRefreshHelper.loadData();

        // Shown on every creation, whether or not a bed is bound.
        ToastUtils.show(this, getString(R.string.bindbed_bed_tip_about_wifi));
    }

    /**
     * Each of the six image ids must exist in old_activity_sytatec; otherwise findViewById returns
     * null and the call throws.
     */
    public final void bindTouchListeners() {
        findViewById(R.id.iv_sytatec1).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec2).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec3).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec4).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec5).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec6).setOnTouchListener(this);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // Index 0 identifies this screen; SytaTec1Activity passes 1 and SytaTec2Activity passes 2.
        showControlPopup(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Exceptions from the release are swallowed inside disconnectDevice, so destruction always
        // completes.
        disconnectDevice();

    }

    /**
     * Dismisses the progress indicator, then releases the manager. Any exception is dropped, and
     * if dismissProgress throws, release is skipped.
     */
    public void disconnectDevice() {
        try {
            dismissProgress();

            bedDeviceManager.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the controller is not ready, the touch is not forwarded. Instead onDeviceUpdate
        // receives the manager, this screen and the controller, and returning true consumes the
        // event.
        if (!bedTouchController.isReady()) {
            onDeviceUpdate(bedDeviceManager, this, bedTouchController);
            return true;
        }

        // Image ids map to controller actions as 1 head, 2 foot, 3 turn, 4 leg, 5 hip, 6 swing;
        // the same ids map differently in the other two screens.
        switch (v.getId()) {
            case R.id.iv_sytatec1:
                bedTouchController.onHeadTouch(v, event);
                break;
            case R.id.iv_sytatec2:
                bedTouchController.onFootTouch(v, event);
                break;
            case R.id.iv_sytatec3:
                bedTouchController.onTurnTouch(v, event);
                break;
            case R.id.iv_sytatec4:
                bedTouchController.onLegTouch(v, event);
                break;
            case R.id.iv_sytatec5:
                bedTouchController.onHipTouch(v, event);
                break;
            case R.id.iv_sytatec6:
                bedTouchController.onSwingTouch(v, event);
                break;
            default:
                break;
        }

        // After forwarding, the event is left unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @Override
    public void onRetryConnect(int retryCount) {
        // retryCount is ignored; every retry takes the same path as a touch made while the
        // controller is not ready.
        onDeviceUpdate(bedDeviceManager, this, bedTouchController);
    }

    @Override
    public void onDeviceInfo(DeviceInfo info) {
    }

    /**
     * Binds only the first entry whose "Devicename" equals deviceId. Example: with deviceId "A"
     * and names B, A, A, index 1 is bound and the method returns, so the later duplicate is never
     * reached. Nothing is bound while deviceId is empty.
     */
    @Override
    public void bindDeviceFromList(JSONArray array) {
        JSONArray result = new JSONArray();
        for (int m = 0; m < array.length(); m++) {
            try {
                JSONObject obj = array.getJSONObject(m);
                // getJSONObject or getString throws for a non-object element or a missing key; the
                // catch prints it and the loop moves on to the next element.
                String deviceId2 = obj.getString("Devicename");
                if (!StringUtils.isEmpty(deviceId2) && !StringUtils.isEmpty(deviceId)) {
                    if (deviceId2.equals(deviceId)) {
                        bedDeviceManager.bindDevice(obj);
                        // The manager is released and the progress indicator dismissed straight
                        // after the bind, before returning.
                        disconnectDevice();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindBedData(GetBindBedRsp.BindBedData data) {
        // A null record leaves deviceId, the stored address and the visible panels unchanged.
        if (data != null) {
            deviceId = data.getDeviceId();
            // Concatenating with "" stores the values as text, so a null ip or port is stored as
            // "null".
            PrefsUtils.putPref(this, "deviceip", data.getIp() + "");
            PrefsUtils.putPref(this, "Port", data.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + deviceId + ", ip = " + data.getIp() + ", port = " + data.getPort());

            bedTouchController.refreshState();
            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            setTitleRightVisible(1);
        }
        // Checked after the block above, so it fires for a null record with no earlier id and for
        // a record whose own id is empty; in that second case the controls are already shown under
        // the dialog. A null record after an earlier non-empty id shows nothing.
        if (TextUtil.isEmpty(deviceId)) {
            String summary = getString(R.string.bindbed_bed_null_tip);
            final String unbind = getString(R.string.bindbed_bed_tip_negative);
            final String bind = getString(R.string.bindbed_bed_tip_positive);
            showCenterDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogViewInitializer() {
                @Override
                public void fillView(View view, Dialog dialog) {
                    TextView tv = (TextView) view.findViewById(R.id.summary);
                    // The id_ok button carries the negative text and only closes the dialog; the
                    // id_cancel button carries the positive text and opens BindBedActivity.
                    Button cancelBt = (Button) view.findViewById(R.id.id_ok);
                    Button confirmBt = (Button) view.findViewById(R.id.id_cancel);

                    cancelBt.setText(unbind);
                    confirmBt.setText(bind);
                    tv.setText(summary);
                    cancelBt.setTextColor(getResources().getColor(R.color.textcolor_gray));
                    confirmBt.setTextColor(getResources().getColor(R.color.tip_background));
                    cancelBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissDialog();
                        }
                    });

                    confirmBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is closed first; this screen is not finished, so it stays
                            // under BindBedActivity.
                            dismissDialog();
                            Intent intent = new Intent(SytaTec0Activity.this, BindBedActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            });
        }
    }
}
