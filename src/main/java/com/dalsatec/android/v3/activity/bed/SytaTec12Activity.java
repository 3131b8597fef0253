/*
 * Runs a bed-control screen for one bound device. onCreate builds a DeviceController, an
 * AlarmPresenter and a DataPresenter and starts with the controls hidden behind an empty-state
 * view. onBindBedData records the device id, ip and port, then starts the controller and reveals
 * the controls. Touches on six views reach the controller only while it reports a connection;
 * otherwise they call updateDevice. bindDeviceFromList connects the AlarmPresenter to the entry
 * whose Devicename equals the stored id.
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

public class SytaTec12Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView,
    RealTimeDataView, DeviceDataListener {
  /**
   * Id of the bound device. Only onBindBedData replaces it, and bindDeviceFromList compares list
   * entries against it.
   */
  public String deviceId4 = "";
  @BindView(R.id.rl_search_empty)
  public RelativeLayout mRlSearchEmpty;
  @BindView(R.id.ll_sytatec)
  public LinearLayout mLlSytaTec;
  @BindView(R.id.search_empty)
  public ImageView mIvSearchEmpty;
  @BindView(R.id.tv_search_empty)
  public TextView mTvSearchEmpty;
  public DeviceController sytaTecPresenter;
  public AlarmPresenter deviceBinder;
  public DataPresenter statusChecker;

  @Override
  public void onTitleRightClick() {
    super.onTitleRightClick();
    showControlDialog(SytaTec12Activity.class.getSimpleName(), sytaTecPresenter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar(1,
        getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
    setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
    titleDividerStub.setVisibility(View.GONE);
    // All three presenters get this activity as both arguments. Every later call on them assumes
    // onCreate has run.
    sytaTecPresenter = new DeviceController(this, this);
    deviceBinder = new AlarmPresenter(this, this);
    statusChecker = new DataPresenter(this, this);
    // Initial state: the controls are hidden, the empty image and text are shown, and the
    // title-right action stays hidden until bind data arrives.
    mLlSytaTec.setVisibility(View.GONE);
    mRlSearchEmpty.setVisibility(View.VISIBLE);
    setTitleRightVisible(0);
    mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
    mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // releaseDevice swallows any exception, so a failure there does not prevent the controller
    // release below.
    releaseDevice();
    if (sytaTecPresenter != null) {
      sytaTecPresenter.release();
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.v3_activity_sytatec12;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, not only the first one after onCreate.
    statusChecker.refresh();
  }

  @OnTouch({R.id.iv_function8, R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4,
      R.id.btn_sytatec6, R.id.btn_sytatec7, })
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // While there is no connection, every touch of any action type ends here. updateDevice runs
    // and true keeps the view from handling the event.
    if (!sytaTecPresenter.isConnected()) {
      updateDevice(deviceBinder, this, sytaTecPresenter);
      return true;
    }
    switch (v.getId()) {
      case R.id.iv_function8:
        sytaTecPresenter.onFunction8Touch(v, event);
        break;
      case R.id.btn_sytatec1:
        sytaTecPresenter.onSytaTec1Touch(v, event);
        break;
      case R.id.btn_sytatec2:
        sytaTecPresenter.onSytaTec2Touch(v, event);
        break;
      case R.id.btn_sytatec4:
        sytaTecPresenter.onSytaTec4Touch(v, event);
        break;
      case R.id.btn_sytatec6:
        sytaTecPresenter.onSytaTec6Touch(v, event);
        break;
      case R.id.btn_sytatec7:
        sytaTecPresenter.onSytaTec7Touch(v, event);
        break;
      default:
        break;
    }
    // False lets the view run its own touch handling after the controller has seen the event.
    return false;
  }

  /** 找到设备列表中所绑定的设备 */
  @Override
  public void bindDeviceFromList(JSONArray list) {
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < list.length(); i++) {
      try {
        JSONObject jsonObject = list.getJSONObject(i);
        // getString throws JSONException when Devicename is missing. The catch below prints the
        // error and the loop moves on to the next entry.
        String deviceId = jsonObject.getString("Devicename");
        if (!StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(deviceId4)) {
          if (deviceId.equals(deviceId4)) {
            deviceBinder.connectDevice(jsonObject);
            releaseDevice();
            // Stops at the first match, so duplicate Devicename entries lead to only one
            // connectDevice call.
            break;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void releaseDevice() {
    try {
      dismissProgress();
      // Any failure, including a null deviceBinder, is caught and dropped without logging.
      deviceBinder.stop();
    } catch (Exception e) {
    }
  }

  @Override
  public void onBindBedData(GetBindBedRsp.BindBedData bindBedData) {
    if (bindBedData != null) {
      deviceId4 = bindBedData.getDeviceId();
      // The values are stored as strings by concatenation, so a null ip or port is saved as the
      // text null.
      PrefsUtils.putPref(this, "deviceip", "" + bindBedData.getIp());
      PrefsUtils.putPref(this, "Port", "" + bindBedData.getPort());
      Logger.e("setBindBed, mDeviceId = " + deviceId4 + ", ip = " + bindBedData.getIp() + ", port = " +
          bindBedData.getPort());
      // Started only after the id, ip and port have been recorded.
      sytaTecPresenter.start();
      mLlSytaTec.setVisibility(View.VISIBLE);
      mRlSearchEmpty.setVisibility(View.GONE);
      setTitleRightVisible(1);
    }
  }

  @Override
  public void onDeviceInfoLoaded(DeviceInfo deviceInfo) {

  }

  @Override
  public void onPresenterStateChanged(int i) {
    // Every state change, whatever the value of i, re-runs updateDevice with the same three
    // arguments.
    updateDevice(deviceBinder, this, sytaTecPresenter);
  }
}
