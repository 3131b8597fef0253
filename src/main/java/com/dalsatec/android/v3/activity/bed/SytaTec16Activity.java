/*
 * Drives a bed-control screen that starts in an empty state and switches to its control panel once
 * bed binding data arrives. onCreate builds three presenters and shows the empty placeholder.
 * onBindBedData records the device id, saves ip and port to preferences, connects the device
 * controller and reveals the controls. findBoundDevice then picks the JSON entry whose Devicename
 * equals that id, and onResume asks the data presenter to refresh each time the screen returns.
 * Touches reach the controller only while it reports a connection; otherwise they trigger
 * updateDevice.
 */
package com.dalsatec.android.v3.activity.bed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;
import common.nurse.app.core.ui.bed.view.BedControlView;
import lib.nurse.app.common.device.control.DeviceController;

import common.app.core.base.mvp.presenter.AlarmPresenter;
import common.app.core.base.mvp.presenter.DataPresenter;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * sytatec16(iv_function27,iv_function3,iv_function8,iv_function23)
 *             (btn_sytatec1,btn_sytatec2,btn_sytatec4,btn_sytatec6,btn_sytatec7)
 */
public class SytaTec16Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView, RealTimeDataView,
        DeviceDataListener {

    /**
     * These four fields are filled and later nulled by SytaTec16Activity_ViewBinding, and onCreate
     * uses them right after super.onCreate, so they must be bound by then.
     */
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mRlSearchEmpty;
    @BindView(R.id.ll_sytatec)
    public LinearLayout mLlSytaTec;
    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * Empty until onBindBedData runs, and while it is empty findBoundDevice skips every entry, so
     * nothing is selected.
     */
    public String deviceId8 = "";
    /**
     * All three presenters are null until onCreate assigns them, so any callback that arrives
     * before then would fail.
     */
    public DeviceController controlPresenter;
    public AlarmPresenter bedPresenter;
    public DataPresenter pollPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_sytatec16;
    }

    /**
     * Linear scan that stops at the first match: with deviceId8 "A" and entries named "B" then
     * "A", the second entry is passed to selectDevice, releaseSytaTec runs, and the loop returns.
     */
    @Override
    public void findBoundDevice(JSONArray deviceArray) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < deviceArray.length(); i++) {
            try {
                JSONObject jsonObject = deviceArray.getJSONObject(i);
                String deviceId = jsonObject.getString("Devicename");
                if (StringUtils.isEmpty(deviceId) || StringUtils.isEmpty(deviceId8)) {
                    continue;
                }
                if (deviceId.equals(deviceId8)) {
                    bedPresenter.selectDevice(jsonObject);
                    releaseSytaTec();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindBedData(GetBindBedRsp.BindBedData bindBed) {
        // A null payload leaves the screen in its empty state and does not connect.
        if (bindBed != null) {
            deviceId8 = bindBed.getDeviceId();
            // The ip and port are saved in their string form, and the id and address are stored
            // before connect is called.
            PrefsUtils.putPref( this, "deviceip", bindBed.getIp() + "");
            PrefsUtils.putPref( this, "Port", bindBed.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + deviceId8 + ", ip = " + bindBed.getIp() + ", port = " + bindBed.getPort());
            controlPresenter.connect();

            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            // Shows the title-bar button that onCreate hid; clicking it opens the control dialog.
            setTitleRightVisible(1);
        }
    }

    /**
     * Device info is accepted and ignored.
     */
    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // The dialog receives this class's simple name and the same controller the touch handlers
        // use.
        showControlDialog(SytaTec16Activity.class.getSimpleName(), controlPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,
                getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change1,true,0,0,false);

        titleDividerStub.setVisibility(View.GONE);

        controlPresenter = new DeviceController(this, this);
        bedPresenter = new AlarmPresenter(this, this);
        pollPresenter = new DataPresenter(this, this);

        // Empty-state defaults; only onBindBedData reverses these three visibility settings.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the alarm presenter through releaseSytaTec before the controller is released.
        releaseSytaTec();
        controlPresenter.release();
    }

    /**
     * Any exception from dismissing the progress indicator or releasing the alarm presenter is
     * swallowed, so onDestroy still goes on to release the controller.
     */
    public void releaseSytaTec(){
        try {
            dismissProgress();
            bedPresenter.release();
        }catch (Exception ignored){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pollPresenter.refresh();
    }

    /**
     * While the controller is disconnected, every touch calls updateDevice and returns true, which
     * consumes it. Once connected, the view id picks a controller handler and false is returned.
     */
    @Override
    @OnTouch({R.id.iv_function27, R.id.iv_function3, R.id.iv_function8, R.id.iv_function23,
            R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4, R.id.btn_sytatec6,
            R.id.btn_sytatec7})
    public boolean onTouch(View v, MotionEvent event) {
        if (!controlPresenter.isConnected()) {
            updateDevice(bedPresenter, this, controlPresenter);
            return true;
        }
        switch (v.getId())
        {
            case R.id.iv_function27:
                controlPresenter.onFunction27Touch(v, event);
                break;
            case R.id.iv_function3:
                controlPresenter.onFunction3Touch(v, event);
                break;
            case R.id.iv_function8:
                controlPresenter.onFunction8Touch(v, event);
                break;
            case R.id.iv_function23:
                // iv_function23 is routed to onFunctionButton14Touch.
                controlPresenter.onFunctionButton14Touch(v, event);
                break;
            case R.id.btn_sytatec1:
                controlPresenter.onSytaTec1Touch(v, event);
                break;
            case R.id.btn_sytatec2:
                controlPresenter.onSytaTec2Touch(v, event);
                break;
            case R.id.btn_sytatec4:
                controlPresenter.onSytaTec4Touch(v, event);
                break;
            case R.id.btn_sytatec6:
                controlPresenter.onSytaTec6Touch(v, event);
                break;
            case R.id.btn_sytatec7:
                controlPresenter.onSytaTec7Touch(v, event);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed after the controller has seen it.
        return false;
    }

    @Override
    public void onStatusChanged(int connectionState) {
        // The state value is not inspected; every change reruns updateDevice.
        updateDevice(bedPresenter, this, controlPresenter);
    }
}
