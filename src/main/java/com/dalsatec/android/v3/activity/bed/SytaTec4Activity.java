/*
 * Drives a bed-control screen in stages. onCreate builds the DeviceController, AlarmPresenter and
 * DataPresenter and shows the empty-state view. Every onResume calls requestBindBed, and
 * onBindBedResult, given a non-null binding, stores the device id, saves ip and port to prefs,
 * connects the controller and reveals the control panel. Touches on the listed buttons pass
 * through onTouch, which checks the controller's connection and then calls a per-button controller
 * method. onDeviceListReceived hands the listed device that matches the stored id to the
 * AlarmPresenter, and onDestroy disconnects and releases.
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

import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import common.app.core.base.mvp.presenter.AlarmPresenter;
import common.app.core.base.mvp.presenter.DataPresenter;
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that finds the bed bound to this account, connects to it, and sends the button presses to
 * DeviceController.
 */
public class SytaTec4Activity extends SytaTecNewActivity implements View.OnTouchListener,
        BedControlView, RealTimeDataView, DeviceDataListener {

    /**
     * Filled by SytaTec4Activity_ViewBinding; onCreate and onBindBedResult switch these four views
     * between the empty state and the control panel.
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
     * SytaTec5Activity returns this same layout through super.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_sytatec4;
    }

    /**
     * All three helpers are created in onCreate and are null before it runs; onDestroy releases
     * this one.
     */
    public DeviceController sytaTecHelper;
    public AlarmPresenter deviceBinder;
    public DataPresenter bedStatusHelper;

    /**
     * Empty until a binding arrives; while it is empty, onDeviceListReceived matches no device.
     */
    public String deviceId10 = "";

    @Override
    public void onBindBedResult(GetBindBedRsp.BindBedData bindBedData) {
        // A null binding changes nothing, so the empty state set up in onCreate stays on screen.
        if (bindBedData != null) {
            deviceId10 = bindBedData.getDeviceId();
            // String concatenation turns ip and port into text for the prefs; readers must use
            // exactly the keys "deviceip" and "Port".
            PrefsUtils.putPref(this, "deviceip", "" + bindBedData.getIp());
            PrefsUtils.putPref(this, "Port", "" + bindBedData.getPort());
            Logger.e("setBindBed, mDeviceId = " + deviceId10
                    + ", ip = " + bindBedData.getIp() + ", port = " + bindBedData.getPort());

            // Runs on every non-null result, and onResume requests one each time the screen
            // returns, so connect may be called more than once.
            sytaTecHelper.connect();
            // Shows the panel, hides the empty state and enables the title's right button,
            // reversing the three settings made in onCreate.
            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            setTitleRightVisible(1);
        }
    }

    @Override
    public void onDeviceListReceived(JSONArray jsonArray) {
        JSONObject jsonObject;
        JSONArray deviceArray = new JSONArray();
        // Example: with deviceId10 "B" and names "", "A", "B", the first is skipped as empty, "A"
        // fails the match, and "B" goes to setDevice.
        for (int i = 0; i < jsonArray.length(); i++) {
            // An entry without "Devicename" makes getString throw a JSONException, which is caught
            // here, so only that entry is skipped and the loop goes on.
            try {
                jsonObject = jsonArray.getJSONObject(i);
                String deviceid = jsonObject.getString("Devicename");
                if (!StringUtils.isEmpty(deviceid)) {
                    // Stop at the first listed device that matches the bound one
                    if (!StringUtils.isEmpty(deviceId10)
                            && deviceid.equals(deviceId10)) {
                        deviceBinder.setDevice(jsonObject);
                        // Once the match is handed over, dismissProgress runs and the
                        // AlarmPresenter is disconnected before the method returns.
                        disconnectBed();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both calls share one try, so if dismissProgress throws, disconnect is skipped; any exception
     * is dropped, which lets callers such as onDestroy carry on.
     */
    public void disconnectBed() {
        try {
            dismissProgress();
            deviceBinder.disconnect();
        } catch (Exception e) {

        }
    }

    /**
     * This screen ignores device info.
     */
    @Override
    public void onDeviceInfoReceived(DeviceInfo deviceInfo) {}

    @Override
    public void onDestroy() {
        // Disconnect and release run only after the base class's own teardown, with disconnect
        // first.
        super.onDestroy();
        disconnectBed();
        sytaTecHelper.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the binding is looked up again each time
        // the screen comes back.
        bedStatusHelper.requestBindBed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views must be bound by the time super.onCreate returns, since the lines below use
        // mLlSytaTec and the other bound fields.
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.sytatec_title),
                R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        // These must exist before onResume, which follows onCreate and calls bedStatusHelper.
        sytaTecHelper = new DeviceController(this, this);
        deviceBinder = new AlarmPresenter(this, this);
        bedStatusHelper = new DataPresenter(this, this);

        // Starts in the empty state with the title's right button hidden; onBindBedResult reverses
        // all three settings.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // The dialog receives this class's simple name and the controller; SytaTec5Activity
        // overrides this method to pass its own name.
        showControlDialog(SytaTec4Activity.class.getSimpleName(), sytaTecHelper);
    }

    @Override
    @OnTouch({R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec21,
            R.id.btn_sytatec22, R.id.btn_sytatec24, R.id.btn_sytatec25, R.id.btn_sytatec4,
            R.id.btn_sytatec6, R.id.btn_sytatec7, R.id.btn_function1,
            R.id.btn_function11, R.id.btn_function12, R.id.btn_function13,
            R.id.btn_function3, R.id.btn_function4, R.id.btn_function6, R.id.btn_function8})
    public boolean onTouch(View v, MotionEvent event) {
        // While the controller is disconnected, every event of a gesture (down, move, up) calls
        // updateDevice and is consumed, so no button handler runs.
        if (!sytaTecHelper.isConnected()) {
            updateDevice(deviceBinder, SytaTec4Activity.this, sytaTecHelper);
            return true;
        }
        // Each id is passed to its own DeviceController handler along with the raw event.
        switch (v.getId()) {
            case R.id.btn_function1:
                sytaTecHelper.onFunction1Touch(v, event);
                break;
            case R.id.btn_function3:
                sytaTecHelper.onFunction3Touch(v, event);
                break;
            case R.id.btn_function4:
                sytaTecHelper.onFunction4Touch(v, event);
                break;
            case R.id.btn_function8:
                sytaTecHelper.onFunction8Touch(v, event);
                break;
            case R.id.btn_function6:
                sytaTecHelper.onFunction6Touch(v, event);
                break;
            case R.id.btn_function11:
                sytaTecHelper.onFunction11Touch(v, event);
                break;
            case R.id.btn_function12:
                sytaTecHelper.onFunction12Touch(v, event);
                break;
            case R.id.btn_function13:
                sytaTecHelper.onFunction13Touch(v, event);
                break;
            case R.id.btn_sytatec1:
                sytaTecHelper.onSytaTec1Touch(v, event);
                break;
            case R.id.btn_sytatec2:
                sytaTecHelper.onSytaTec2Touch(v, event);
                break;
            case R.id.btn_sytatec4:
                sytaTecHelper.onSytaTec4Touch(v, event);
                break;
            case R.id.btn_sytatec6:
                sytaTecHelper.onSytaTec6Touch(v, event);
                break;
            case R.id.btn_sytatec7:
                sytaTecHelper.onSytaTec7Touch(v, event);
                break;
            case R.id.btn_sytatec21:
                sytaTecHelper.onSytaTec21Touch(v, event);
                break;
            case R.id.btn_sytatec22:
                sytaTecHelper.onSytaTec22Touch(v, event);
                break;
            case R.id.btn_sytatec24:
                sytaTecHelper.onSytaTec24Touch(v, event);
                break;
            case R.id.btn_sytatec25:
                sytaTecHelper.onSytaTec25Touch(v, event);
                break;
            // Reached only by a view whose id is not one of the seventeen cases; that view gets no
            // handler and falls through to return false.
            default:
                break;
        }
        // Returning false after a handler leaves the event unconsumed, so the view's own touch
        // handling still runs.
        return false;
    }

    @Override
    public void onBedStateChanged(int i) {
        // The new state value is not used; any change triggers the same refresh through
        // updateDevice.
        updateDevice(deviceBinder, this, sytaTecHelper);
    }
}
