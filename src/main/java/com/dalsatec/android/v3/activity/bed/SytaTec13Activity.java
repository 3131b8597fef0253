/*
 * Runs a bed-control screen whose controls stay hidden until bind data arrives. onCreate creates a
 * DeviceController, an AlarmPresenter and a DataPresenter and shows an empty-state view.
 * onBindBedData stores the device id, ip and port, starts the controller and reveals the controls.
 * Touches on nineteen views go to controller methods chosen by view id, but only while the
 * controller reports a connection. bindDeviceFromList hands the matching device-list entry to the
 * AlarmPresenter.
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

public class SytaTec13Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView,
    RealTimeDataView, DeviceDataListener {
  /**
   * Bound device id. It changes only in onBindBedData, and bindDeviceFromList matches each
   * Devicename against it.
   */
  public String deviceId5 = "";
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
    // The dialog gets this class's simple name and the controller that its actions will use.
    showControlDialog(SytaTec13Activity.class.getSimpleName(), sytaTecPresenter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar(1,
        getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
    setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
    titleDividerStub.setVisibility(View.GONE);
    // Each presenter receives this activity as both arguments. The touch, bind and release paths
    // below all assume they exist.
    sytaTecPresenter = new DeviceController(this, this);
    deviceBinder = new AlarmPresenter(this, this);
    statusChecker = new DataPresenter(this, this);
    // Starts in the empty state, with the title-right action hidden. onBindBedData reverses all
    // three visibility changes.
    mLlSytaTec.setVisibility(View.GONE);
    mRlSearchEmpty.setVisibility(View.VISIBLE);
    setTitleRightVisible(0);
    mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
    mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Any exception inside releaseDevice is swallowed, so the controller release still runs.
    releaseDevice();
    if (sytaTecPresenter != null) {
      sytaTecPresenter.release();
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.v3_activity_sytatec13;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Called on every resume, not just the first one.
    statusChecker.refresh();
  }

  /**
   * Each of the nineteen annotated ids has its own case in the switch below.
   */
  @OnTouch({R.id.iv_function11, R.id.btn_function11, R.id.iv_function10, R.id.iv_function9,
      R.id.iv_function6, R.id.iv_function5, R.id.btn_function22, R.id.iv_function3, R.id.iv_function2, R.id.iv_function1,
      R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4, R.id.btn_sytatec6,
      R.id.btn_sytatec7, R.id.iv_function24, R.id.btn_sytatec10, R.id.btn_sytatec11,
      R.id.btn_function25})
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Without a connection, no controller method runs. The touch triggers updateDevice and is
    // consumed by returning true.
    if (!sytaTecPresenter.isConnected()) {
      updateDevice(deviceBinder, this, sytaTecPresenter);
      return true;
    }
    switch (v.getId()) {
      // iv_function11 and btn_function11 go to different controller methods, so the image and the
      // button with the same number are separate actions.
      case R.id.iv_function11:
        sytaTecPresenter.onFunction11Touch(v, event);
        break;
      case R.id.btn_function11:
        sytaTecPresenter.onFunction11ButtonTouch(v, event);
        break;
      case R.id.iv_function10:
        sytaTecPresenter.onFunction10Touch(v, event);
        break;
      case R.id.iv_function9:
        sytaTecPresenter.onFunction9Touch(v, event);
        break;
      case R.id.iv_function6:
        sytaTecPresenter.onFunction6Touch(v, event);
        break;
      case R.id.iv_function5:
        sytaTecPresenter.onFunction5Touch(v, event);
        break;
      // btn_function22 dispatches to onFunction8Touch, and iv_function24 to onSytaTec4Touch;
      // the id and the presenter method names do not line up.
      case R.id.btn_function22:
        sytaTecPresenter.onFunction8Touch(v, event);
        break;
      case R.id.iv_function3:
        sytaTecPresenter.onFunction3Touch(v, event);
        break;
      case R.id.iv_function2:
        sytaTecPresenter.onFunction2Touch(v, event);
        break;
      case R.id.iv_function1:
        sytaTecPresenter.onFunction1Touch(v, event);
        break;
      case R.id.btn_sytatec1:
        sytaTecPresenter.onSytaTec1Touch(v, event);
        break;
      case R.id.btn_sytatec2:
        sytaTecPresenter.onSytaTec2Touch(v, event);
        break;
      // btn_sytatec4 uses the same onSytaTec4Touch that iv_function24 reaches further down, so
      // both send one action.
      case R.id.btn_sytatec4:
        sytaTecPresenter.onSytaTec4Touch(v, event);
        break;
      case R.id.btn_sytatec6:
        sytaTecPresenter.onSytaTec6Touch(v, event);
        break;
      case R.id.btn_sytatec7:
        sytaTecPresenter.onSytaTec7Touch(v, event);
        break;
      case R.id.btn_sytatec10:
        sytaTecPresenter.onSytaTec10Touch(v, event);
        break;
      case R.id.btn_sytatec11:
        sytaTecPresenter.onSytaTec11Touch(v, event);
        break;
      case R.id.btn_function25:
        sytaTecPresenter.onFunction25ButtonTouch(v, event);
        break;
      case R.id.iv_function24:
        sytaTecPresenter.onSytaTec4Touch(v, event);
        break;
      // Any id without a case is ignored here, and the method still returns false.
      default:
        break;
    }
    // False lets the touched view continue its own handling of the event.
    return false;
  }

  /** 找到设备列表中所绑定的设备 */
  @Override
  public void bindDeviceFromList(JSONArray list) {
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < list.length(); i++) {
      try {
        JSONObject jsonObject = list.getJSONObject(i);
        // A missing Devicename key throws JSONException. It is printed in the catch and the loop
        // goes on to the next entry.
        String deviceId = jsonObject.getString("Devicename");
        if (!StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(deviceId5)) {
          if (deviceId.equals(deviceId5)) {
            deviceBinder.connectDevice(jsonObject);
            releaseDevice();
            // Ends the scan at the first match, so only one entry is ever connected per call.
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
      // Any failure, including a null deviceBinder, is discarded silently.
      deviceBinder.stop();
    } catch (Exception e) {
    }
  }

  @Override
  public void onBindBedData(GetBindBedRsp.BindBedData bindBedData) {
    if (bindBedData != null) {
      deviceId5 = bindBedData.getDeviceId();
      // String concatenation stores a null ip or port as the text null.
      PrefsUtils.putPref(this, "deviceip", "" + bindBedData.getIp());
      PrefsUtils.putPref(this, "Port", "" + bindBedData.getPort());
      Logger.e("setBindBed, mDeviceId = " + deviceId5 + ", ip = " + bindBedData.getIp() + ", port = " +
          bindBedData.getPort());
      // Started after the preferences are written, and only when bindBedData is non-null.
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
    // Re-runs updateDevice on every state change, whatever the value of i.
    updateDevice(deviceBinder, this, sytaTecPresenter);
  }
}
