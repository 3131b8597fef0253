/*
 * Runs a bed-control screen with a larger control panel, keyed to the device id held in deviceId9.
 * It opens in an empty state. onBindBedData stores the id, saves ip and port in preferences,
 * connects the device controller and swaps the placeholder for the controls. findBoundDevice
 * selects the first JSON entry whose Devicename equals the stored id and then releases the alarm
 * presenter. Every onResume refreshes the data presenter, and onTouch sends touches to the
 * controller only while it is connected, calling updateDevice otherwise; connection state changes
 * also call updateDevice.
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
 * (iv_function10,iv_function6,iv_function9,iv_function5)
 * (iv_function3,iv_function11,iv_function8,iv_function7,iv_function1,iv_function2,iv_function4,iv_function12)
 * (btn_sytatec1,btn_sytatec2,btn_sytatec4,btn_sytatec6,btn_sytatec7)
 * (btn_function11,btn_function12,btn_function13,btn_function14)
 */
public class SytaTec3Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView, RealTimeDataView,
        DeviceDataListener {

    /**
     * Assigned and cleared by a view binder, and onCreate reads them right after super.onCreate,
     * so binding has to be done by then.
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
     * Holds the bound device id and stays empty until onBindBedData. While it is empty,
     * findBoundDevice skips every entry, so no selection happens before binding data arrives.
     */
    public String deviceId9 = "";
    /**
     * Assigned in onCreate; the touch, status and destroy paths all call into them without null
     * checks.
     */
    public DeviceController controlPresenter;
    public AlarmPresenter bedPresenter;
    public DataPresenter pollPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_sytatec3;
    }

    /**
     * Checks entries in order and acts on the first match only: for deviceId9 "7" and names "3",
     * "7", "7", the second entry goes to selectDevice, releaseSytaTec runs, and the third is never
     * read.
     */
    @Override
    public void findBoundDevice(JSONArray deviceArray) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < deviceArray.length(); i++) {
            try {
                JSONObject jsonObject = deviceArray.getJSONObject(i);
                String deviceId = jsonObject.getString("Devicename");
                // An empty name or an empty stored id skips the entry instead of comparing it.
                if (StringUtils.isEmpty(deviceId) || StringUtils.isEmpty(deviceId9)) {
                    continue;
                }
                if (deviceId.equals(deviceId9)) {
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
        // Null data keeps the empty state and does not connect.
        if (bindBed != null) {
            deviceId9 = bindBed.getDeviceId();
            PrefsUtils.putPref( this, "deviceip", bindBed.getIp() + "");
            PrefsUtils.putPref( this, "Port", bindBed.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + deviceId9 + ", ip = " + bindBed.getIp() + ", port = " + bindBed.getPort());
            // connect is called only after the id and the address have been stored.
            controlPresenter.connect();

            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            // Reveals the title-bar button that onCreate hid.
            setTitleRightVisible(1);
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Passes this class's simple name and the shared controller to the dialog.
        showControlDialog(SytaTec3Activity.class.getSimpleName(), controlPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,
                getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change1,true,0,0,false);

        // titleDividerStub is inherited from the base class and is hidden here.
        titleDividerStub.setVisibility(View.GONE);

        controlPresenter = new DeviceController(this, this);
        bedPresenter = new AlarmPresenter(this, this);
        pollPresenter = new DataPresenter(this, this);

        // The screen starts in the empty state; only onBindBedData switches these visibilities
        // back.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onDestroy() {
        // Order: superclass teardown, then release of the alarm presenter, then release of the
        // controller.
        super.onDestroy();
        releaseSytaTec();
        controlPresenter.release();
    }

    /**
     * Shared by findBoundDevice and onDestroy; any exception is swallowed, so onDestroy still
     * reaches controlPresenter.release().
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
        // Runs on every resume, including the first one after onCreate.
        pollPresenter.refresh();
    }

    @Override
    @OnTouch({R.id.iv_function10, R.id.iv_function6, R.id.iv_function9, R.id.iv_function5, R.id.iv_function3,
            R.id.iv_function11, R.id.iv_function8, R.id.iv_function7, R.id.iv_function1, R.id.iv_function2,
            R.id.iv_function4, R.id.iv_function12, R.id.btn_sytatec1, R.id.btn_sytatec2, 2131296439,
            R.id.btn_sytatec4, 2131296441, R.id.btn_sytatec6, R.id.btn_sytatec7, R.id.btn_function11,
            R.id.btn_function12, R.id.btn_function13, R.id.btn_function14})
    public boolean onTouch(View v, MotionEvent event) {
        // A disconnected controller short-circuits the method: updateDevice runs and returning
        // true consumes the touch without sending any command.
        if (!controlPresenter.isConnected()) {
            updateDevice(bedPresenter, this, controlPresenter);
            return true;
        }
        // Each case maps one id to one controller handler. An id with no case falls to default,
        // sends nothing and still returns false.
        switch (v.getId())
        {
            // Each image control maps to the onFunctionNTouch handler with the same number as its
            // id.
            case R.id.iv_function10:
                controlPresenter.onFunction10Touch(v, event);
                break;
            case R.id.iv_function6:
                controlPresenter.onFunction6Touch(v, event);
                break;
            case R.id.iv_function9:
                controlPresenter.onFunction9Touch(v, event);
                break;
            case R.id.iv_function5:
                controlPresenter.onFunction5Touch(v, event);
                break;
            case R.id.iv_function3:
                controlPresenter.onFunction3Touch(v, event);
                break;
            case R.id.iv_function11:
                controlPresenter.onFunction11Touch(v, event);
                break;
            case R.id.iv_function8:
                controlPresenter.onFunction8Touch(v, event);
                break;
            case R.id.iv_function7:
                controlPresenter.onFunction7Touch(v, event);
                break;
            case R.id.iv_function1:
                controlPresenter.onFunction1Touch(v, event);
                break;
            case R.id.iv_function2:
                controlPresenter.onFunction2Touch(v, event);
                break;
            case R.id.iv_function4:
                controlPresenter.onFunction4Touch(v, event);
                break;
            case R.id.iv_function12:
                controlPresenter.onFunction12Touch(v, event);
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
            // The btn_function ids map to onFunctionButtonNTouch handlers with matching numbers,
            // 11 through 14.
            case R.id.btn_function11:
                controlPresenter.onFunctionButton11Touch(v, event);
                break;
            case R.id.btn_function12:
                controlPresenter.onFunctionButton12Touch(v, event);
                break;
            case R.id.btn_function13:
                controlPresenter.onFunctionButton13Touch(v, event);
                break;
            case R.id.btn_function14:
                controlPresenter.onFunctionButton14Touch(v, event);
                break;
            default:
                break;
        }
        // False leaves the touch unconsumed even after a handler has processed it.
        return false;
    }

    @Override
    public void onStatusChanged(int connectionState) {
        // The connectionState argument is ignored; any change reruns updateDevice.
        updateDevice(bedPresenter, this, controlPresenter);
    }
}
