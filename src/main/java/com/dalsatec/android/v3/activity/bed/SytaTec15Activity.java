/*
 * Runs a second bed-control screen that uses the same lifecycle as its sibling activities but has
 * a smaller set of controls. When bound-bed data arrives, the device id is recorded and the
 * controller connects. A device list is then scanned for the first entry whose Devicename equals
 * that id, and the match goes to deviceConnector. Touches on six views reach onTouch; it
 * reconnects while the controller is disconnected and otherwise forwards each touch to a
 * controller method.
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
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import util.StringUtils;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;

import org.json.JSONArray;
import org.json.JSONObject;

/** 床控制15
 */
public class SytaTec15Activity extends SytaTecNewActivity implements View.OnTouchListener
  ,BedControlView,  RealTimeDataView, DeviceDataListener {

  @BindView(R.id.rl_search_empty)
  public RelativeLayout mRlSearchEmpty;
  @BindView(R.id.ll_sytatec)
  public LinearLayout mLlSytaTec;

  @BindView(R.id.search_empty)
  public ImageView mIvSearchEmpty;
  @BindView(R.id.tv_search_empty)
  public TextView mTvSearchEmpty;

  public DeviceController sytaTecHelper;
  public AlarmPresenter deviceConnector;
  public DataPresenter sessionManager;
  /**
   * Empty until onBindBedData sets it; until then, bindDeviceFromList never matches an entry.
   */
  public String deviceId7 = "";

  @Override
  public void bindDeviceFromList(JSONArray array) {
    JSONArray records = new JSONArray();
    // Example: with deviceId7 "X" and names "X", "X", only the first entry is connected before the
    // return.
    for (int i = 0; i < array.length(); i++) {
      try {
        JSONObject jsonObject = array.getJSONObject(i);
        // A missing key throws, and the catch moves on to the next entry.
        String label = jsonObject.getString("Devicename");
        // connect to the entry whose name matches the bound device
        if (!StringUtils.isEmpty(label)
          && !StringUtils.isEmpty(deviceId7)) {
          if (label.equals(deviceId7)) {
            deviceConnector.connect(jsonObject);
            stopDeviceSearch();
            return;
          }
        }
      }catch (Exception e){
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDeviceInfoLoaded(DeviceInfo deviceInfo) {

  }

  public void stopDeviceSearch() {
    try{
      // If dismissProgress throws, stop does not run and the error is silently dropped.
      dismissProgress();
      deviceConnector.stop();
    }catch (Exception e){

    }
  }

  @Override
  public void onBindBedData(GetBindBedRsp.BindBedData d) {
    if (d != null) {
      // This must be set before a device list arrives, or that list's scan connects nothing.
      deviceId7 = d.getDeviceId();
      PrefsUtils.putPref(this, "deviceip", d.getIp()+"");
      PrefsUtils.putPref(this, "Port", d.getPort()+"");

      Logger.e("setBindBed, mDeviceId = " + deviceId7
        + ", ip = " + d.getIp()
        + ", port = " + d.getPort()
      );
      // Connect runs before the panel is shown, but onTouch still checks isConnected on each
      // touch.
      sytaTecHelper.connect();
      mLlSytaTec.setVisibility(View.VISIBLE);
      mRlSearchEmpty.setVisibility(View.GONE);

      setTitleRightVisible(1);
    }
  }


  @Override
  public void onTitleRightClick() {
    super.onTitleRightClick();
    showControlDialog(SytaTec15Activity.class.getSimpleName(), sytaTecHelper);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.v3_activity_sytatec15;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar(1, this.getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
    setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
    titleDividerStub.setVisibility(View.GONE);

    // All three helpers take this activity as both arguments and are shared by every later
    // callback.
    sytaTecHelper = new DeviceController(this, this);
    deviceConnector = new AlarmPresenter(this, this);
    sessionManager = new DataPresenter(this, this);

    // The screen starts on the placeholder and stays there until non-null bed data arrives.
    mLlSytaTec.setVisibility(View.GONE);
    mRlSearchEmpty.setVisibility(View.VISIBLE);
    setTitleRightVisible(0);
    mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
    mTvSearchEmpty.setText(this.getResources().getString(R.string.sytatec_data_null));

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    stopDeviceSearch();
    // Runs after stopDeviceSearch, which cannot throw out of itself.
    sytaTecHelper.release();
  }

  @Override
  public void onResume() {
    super.onResume();
    sessionManager.refresh();
  }

  @OnTouch({R.id.btn_sytatec2, R.id.btn_sytatec4, R.id.btn_sytatec7,
    R.id.btn_sytatec10, R.id.btn_sytatec11, R.id.iv_function8})
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // not connected: reconnect and consume the touch
    if (!sytaTecHelper.isConnected()) {
      super.updateDevice(deviceConnector, this, sytaTecHelper);
      return true;
    }
    // Each sytatec id calls the controller method with the same number.
    switch (v.getId()) {
      case R.id.btn_sytatec2:
        sytaTecHelper.onBtnSytatec2Touch(v, event);
        break;
      case R.id.btn_sytatec4:
        sytaTecHelper.onBtnSytatec4Touch(v, event);
        break;
      case R.id.btn_sytatec7:
        sytaTecHelper.onBtnSytatec7Touch(v, event);
        break;
      case R.id.btn_sytatec10:
        sytaTecHelper.onBtnSytatec10Touch(v, event);
        break;
      case R.id.btn_sytatec11:
        sytaTecHelper.onBtnSytatec11Touch(v, event);
        break;
      // iv_function8 is routed to onBtnFunction22Touch, the same controller action that
      // btn_function22 triggers in SytaTec14Activity.
      case R.id.iv_function8:
        sytaTecHelper.onBtnFunction22Touch(v, event);
        break;
      default:
        break;
    }
    // Returning false lets the view's own touch handling run after the controller call.
    return false;
  }

  @Override
  public void onPresenterStateChanged(int presenterState) {
    // The state argument is unused, so any change reruns updateDevice.
    updateDevice(deviceConnector, this, sytaTecHelper);
  }

}
