/*
 * Drives one bed-control screen that starts on an empty placeholder. When bound-bed data arrives,
 * it stores the device id, saves the address in preferences, connects the controller and swaps the
 * placeholder for the control panel. bindDeviceFromList searches a device list for the entry whose
 * Devicename equals the stored id, hands the first match to deviceConnector and stops the search.
 * While the controller is connected, touches go to the matching controller method; while it is
 * not, they trigger updateDevice instead. onCreate builds the three helpers that every later
 * callback relies on.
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

/** 床控制14
 */
public class SytaTec14Activity extends SytaTecNewActivity implements View.OnTouchListener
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
   * Stays empty until onBindBedData runs, and while it is empty bindDeviceFromList connects
   * nothing.
   */
  public String deviceId6 = "";

  @Override
  public void bindDeviceFromList(JSONArray array) {
    JSONArray records = new JSONArray();
    // Example: with deviceId6 "A1" and entries named "B" then "A1", the first entry is skipped,
    // the second is connected and the method returns, so any later entry with the same name is
    // ignored.
    for (int i = 0; i < array.length(); i++) {
      try {
        JSONObject jsonObject = array.getJSONObject(i);
        // getString throws if the key is missing. The catch below only prints the error, so a bad
        // entry moves the loop on to the next one instead of ending it.
        String label = jsonObject.getString("Devicename");
        // connect to the entry whose name matches the bound device
        if (!StringUtils.isEmpty(label)
          && !StringUtils.isEmpty(deviceId6)) {
          // The match is exact and case-sensitive.
          if (label.equals(deviceId6)) {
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
      // Both calls share one try block, so if dismissProgress throws, deviceConnector.stop is
      // skipped and the exception is dropped.
      dismissProgress();
      deviceConnector.stop();
    }catch (Exception e){

    }
  }

  @Override
  public void onBindBedData(GetBindBedRsp.BindBedData d) {
    // A null payload leaves the screen on the empty placeholder.
    if (d != null) {
      deviceId6 = d.getDeviceId();
      // Appending an empty string stores the values as text; a null ip or port would be stored as
      // the word null.
      PrefsUtils.putPref(this, "deviceip", d.getIp()+"");
      PrefsUtils.putPref(this, "Port", d.getPort()+"");

      Logger.e("setBindBed, mDeviceId = " + deviceId6
        + ", ip = " + d.getIp()
        + ", port = " + d.getPort()
      );
      // The touch handler rechecks isConnected on every touch rather than relying on this call.
      sytaTecHelper.connect();
      mLlSytaTec.setVisibility(View.VISIBLE);
      mRlSearchEmpty.setVisibility(View.GONE);

      setTitleRightVisible(1);
    }
  }



  @Override
  public void onTitleRightClick() {
    super.onTitleRightClick();
    showControlDialog(SytaTec14Activity.class.getSimpleName(), sytaTecHelper);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.v3_activity_sytatec14;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The bound views are used right after this call, so the base onCreate must already have
    // inflated and bound them.
    super.onCreate(savedInstanceState);
    initTitleBar(1, this.getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
    setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
    titleDividerStub.setVisibility(View.GONE);

    // The helpers must exist before any callback or touch arrives, because no later method checks
    // them for null.
    sytaTecHelper = new DeviceController(this, this);
    deviceConnector = new AlarmPresenter(this, this);
    sessionManager = new DataPresenter(this, this);

    // Initial state: the placeholder image and text are shown, while the controls and the title's
    // right view stay hidden until bed data arrives.
    mLlSytaTec.setVisibility(View.GONE);
    mRlSearchEmpty.setVisibility(View.VISIBLE);
    setTitleRightVisible(0);
    mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
    mTvSearchEmpty.setText(this.getResources().getString(R.string.sytatec_data_null));

  }


  @Override
  public void onDestroy() {
    super.onDestroy();

    // stopDeviceSearch swallows its own errors, so release still runs even when stopping fails.
    stopDeviceSearch();
    sytaTecHelper.release();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first one right after onCreate.
    sessionManager.refresh();
  }

  /**
   * These ids must match the listeners in SytaTec14Activity_ViewBinding; an id missing there
   * never reaches this method.
   */
  @OnTouch({R.id.iv_function1, R.id.iv_function3, R.id.iv_function6, R.id.iv_function12,
    R.id.btn_function11, R.id.btn_function22, R.id.btn_function25,
    R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4, R.id.btn_sytatec6, R.id.btn_sytatec7})
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // not connected: reconnect and consume the touch
    if (!sytaTecHelper.isConnected()) {
      super.updateDevice(deviceConnector, this, sytaTecHelper);
      return true;
    }
    // Each id calls the controller method of the same name. Ids outside this list fall to default
    // and do nothing.
    switch (v.getId()) {
      case R.id.iv_function1:
        sytaTecHelper.onIvFunction1Touch(v, event);
        break;
      case R.id.iv_function3:
        sytaTecHelper.onIvFunction3Touch(v, event);
        break;
      case R.id.iv_function6:
        sytaTecHelper.onIvFunction6Touch(v, event);
        break;
      case R.id.iv_function12:
        sytaTecHelper.onIvFunction12Touch(v, event);
        break;
      case R.id.btn_function11:
        sytaTecHelper.onBtnFunction11Touch(v, event);
        break;
      case R.id.btn_function22:
        sytaTecHelper.onBtnFunction22Touch(v, event);
        break;
      case R.id.btn_function25:
        sytaTecHelper.onBtnFunction25Touch(v, event);
        break;
      case R.id.btn_sytatec1:
        sytaTecHelper.onBtnSytatec1Touch(v, event);
        break;
      case R.id.btn_sytatec2:
        sytaTecHelper.onBtnSytatec2Touch(v, event);
        break;
      case R.id.btn_sytatec4:
        sytaTecHelper.onBtnSytatec4Touch(v, event);
        break;
      case R.id.btn_sytatec6:
        sytaTecHelper.onBtnSytatec6Touch(v, event);
        break;
      case R.id.btn_sytatec7:
        sytaTecHelper.onBtnSytatec7Touch(v, event);
        break;
      default:
        break;
    }
    // Handled touches also return false, so the framework continues with the view's own handling
    // after the controller has acted.
    return false;
  }

  @Override
  public void onPresenterStateChanged(int presenterState) {
    // The state value is ignored; any change reruns updateDevice with the same three objects.
    updateDevice(deviceConnector, this, sytaTecHelper);
  }

}
