/*
 * Eight-control variant of the bed board screen, using old_activity_sytatec2. It opens with the
 * controls hidden behind the empty-data panel, reloads the bound bed through the data presenter on
 * each resume, and shows the controls once onBindBedData receives a record. onTouch forwards
 * touches on the eight images to the touch controller when it is ready; otherwise it passes the
 * manager, this screen and the controller to the inherited onDeviceUpdate. bindDeviceFromList
 * matches the stored id against a device list, binds the first match and then releases the
 * manager. An empty id does not trigger a prompt here.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class SytaTec2Activity extends SytaTecActivity implements View.OnTouchListener, BedTouchView, RealTimeDataView,
        DeviceDataListener {

    public BedTouchController bedTouchController;
    public DataPresenter bedRefreshHelper;
    public AlarmPresenter bedDeviceManager;

    /**
     * Set only by onBindBedData; while it is empty, bindDeviceFromList cannot match any entry.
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
        return R.layout.old_activity_sytatec2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        // The controller, manager and data presenter must exist before listeners are attached and
        // before onResume calls loadData.
        bedTouchController = new BedTouchController(this, this);
        bedDeviceManager = new AlarmPresenter(this, this);
        bedRefreshHelper = new DataPresenter(this, this);
        bindTouchListeners();

        // Empty state until onBindBedData runs: controls hidden, empty panel with image and text
        // shown, title's right button hidden.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);

        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));

    }


    /**
     * This layout has eight controls, and the ids up to iv_sytatec8 must exist in it or
     * findViewById returns null and this call throws.
     */
    public final void bindTouchListeners() {
        findViewById(R.id.iv_sytatec1).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec2).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec3).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec4).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec5).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec6).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec7).setOnTouchListener(this);
        findViewById(R.id.iv_sytatec8).setOnTouchListener(this);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // Index 2 identifies this eight-control screen to the popup.
        showControlPopup(2);
    }

    /**
     * The manager is not released here, unlike SytaTec0Activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the bound bed on the first resume and again on every return to the foreground.
        bedRefreshHelper.loadData();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // When the controller is not ready, onDeviceUpdate receives the manager, screen and
        // controller, and the event is consumed without reaching the controller.
        if (!bedTouchController.isReady()) {
            onDeviceUpdate(bedDeviceManager, this, bedTouchController);
            return true;
        }

        // Mapping: 1 head, 2 foot, 3 turn, 4 leg, 5 tilt, 6 fan, 7 hip, 8 swing; ids outside these
        // eight are ignored.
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
                bedTouchController.onTiltTouch(v, event);
                break;
            case R.id.iv_sytatec6:
                bedTouchController.onFanTouch(v, event);
                break;
            case R.id.iv_sytatec7:
                bedTouchController.onHipTouch(v, event);
                break;
            case R.id.iv_sytatec8:
                bedTouchController.onSwingTouch(v, event);
                break;
            default:
                break;
        }

        // The event is not consumed, so the view's own touch handling runs too.
        return false;
    }

    @Override
    public void onRetryConnect(int retryCount) {
        // retryCount plays no part; a retry repeats the not-ready path of onTouch.
        onDeviceUpdate(bedDeviceManager, this, bedTouchController);
    }

    @Override
    public void onDeviceInfo(DeviceInfo info) {
    }

    /**
     * Only the first entry whose "Devicename" equals a non-empty deviceId is bound. Example:
     * deviceId "A" and names "", A, A give a bind at index 1, then an immediate return.
     */
    @Override
    public void bindDeviceFromList(JSONArray array) {
        JSONArray result = new JSONArray();
        for (int m = 0; m < array.length(); m++) {
            try {
                JSONObject obj = array.getJSONObject(m);
                // A bad element or missing key throws here; the exception is printed and the next
                // element is tried.
                String deviceId2 = obj.getString("Devicename");
                if (!StringUtils.isEmpty(deviceId2) && !StringUtils.isEmpty(deviceId)) {
                    if (deviceId2.equals(deviceId)) {
                        bedDeviceManager.bindDevice(obj);
                        disconnectDevice();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Progress is dismissed before the manager is released; any exception from either call is
     * discarded.
     */
    public void disconnectDevice() {
        try {
            dismissProgress();

            bedDeviceManager.release();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBindBedData(GetBindBedRsp.BindBedData data) {
        // Null data leaves deviceId and the visible panels as they were.
        if (data != null) {
            deviceId = data.getDeviceId();
            // ip and port are saved as strings; null values are saved as "null".
            PrefsUtils.putPref(this, "deviceip", data.getIp() + "");
            PrefsUtils.putPref(this, "Port", data.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + deviceId + ", ip = " + data.getIp() + ", port = " + data.getPort());

            // The controller is refreshed, and then the controls replace the empty panel and the
            // title's right button is shown.
            bedTouchController.refreshState();
            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            setTitleRightVisible(1);
        }
    }
}
