/*
 * Runs the control screen for one kind of bed. onCreate builds three helpers and shows an empty
 * placeholder, and each onResume asks statusChecker for the bound bed. When that answer arrives in
 * setBindBed, the device id, IP and port are saved, bedController starts its connection, and the
 * control panel replaces the placeholder. While bedController reports a connection, touches on the
 * panel go to it by view id. Otherwise, and also after a failed bind, updateDevice is asked to
 * recover, and a device list that comes back is searched for the bound id before deviceConnector
 * connects to it.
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
 * 第九种床具
 */
public class SytaTec9Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView, RealTimeDataView, DeviceDataListener {

    /**
     * Stays empty until setBindBed supplies an id, and while it is empty setDeviceList matches
     * nothing.
     */
    public String mDeviceId = "";
    /**
     * The three helpers are null until onCreate creates them, so no method that uses them can run
     * before that.
     */
    public AlarmPresenter deviceConnector;
    public DataPresenter statusChecker;
    public DeviceController bedController;

    /**
     * These four views are assigned by SytaTec9Activity_ViewBinding and become null again after
     * its unbind.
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
     * 连接实时数据，长连接ip、端口的监听
     */
    @Override
    public void setBindBed(GetBindBedRsp.BindBedData data) {
        // A null answer changes nothing, so the placeholder and hidden panel from onCreate stay in
        // place.
        if (data != null) {
            mDeviceId = data.getDeviceId();
            // Appending an empty string stores the text form of the IP and port, so these
            // preferences hold strings whatever type the getters return.
            PrefsUtils.putPref(this, "deviceip", data.getIp() + "");
            PrefsUtils.putPref(this, "Port", data.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + mDeviceId + ", ip = " + data.getIp() + ", port = " + data.getPort());

            //建立通信：read
            bedController.startConnection();

            //界面显示与控制
            mLlSytaTec.setVisibility(View.VISIBLE);
            // Reverses the visibility set in onCreate. Because onResume asks again on every
            // return, this can run more than once and call startConnection again each time.
            mRlSearchEmpty.setVisibility(View.GONE);
            this.setTitleRightVisible(1);
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // The dialog gets this class's simple name and the same controller the panel uses.
        showControlDialog(SytaTec9Activity.class.getSimpleName(), bedController);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //标题栏
        this.initTitleBar(1, getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        this.setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        //工具类
        bedController = new DeviceController(this, this);
        deviceConnector = new AlarmPresenter(this, this);
        statusChecker = new DataPresenter(this, this);

        //界面
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        // The screen starts in the empty state, and setBindBed later flips these three settings.
        this.setTitleRightVisible(0);

        //空数据提示
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disconnectBed swallows its own errors, so release is reached even if disconnecting
        // fails.
        disconnectBed();
        bedController.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked on every resume, not only at creation, so the bound bed is fetched again each time
        // the screen comes back.
        statusChecker.requestBindBed();
    }

    /**
     * 点击事件总控制
     */
    @Override
    @OnTouch({
            // These thirteen ids must match the cases in the switch below and the controls wired
            // in SytaTec9Activity_ViewBinding. An id listed here without a case falls to default
            // and does nothing.
            R.id.iv_function1,
            R.id.iv_function2,
            R.id.iv_function3,
            R.id.iv_function8,
            R.id.iv_function23,
            R.id.btn_function11,
            R.id.btn_function12,
            R.id.btn_function13,
            R.id.btn_sytatec1,
            R.id.btn_sytatec2,
            R.id.btn_sytatec4,
            R.id.btn_sytatec6,
            R.id.btn_sytatec7
    })
    public boolean onTouch(View v, MotionEvent event) {
        //设备未连接时重新处理设备
        if (!bedController.isConnected()) {
            // While disconnected, every touch event (down, move and up alike) starts the recovery
            // again instead of reaching bedController's handlers.
            updateDevice(deviceConnector, this, bedController);
            // Returning true consumes the event, so the view's own onTouchEvent does not run for
            // it.
            return true;
        } else {
            // Example: pressing btn_function12 while connected sends each event of that gesture,
            // from down through up, to onFunction12Touch.
            switch (v.getId()) {
                case R.id.btn_function11:
                    bedController.onFunction11Touch(v, event);
                    break;
                case R.id.btn_function12:
                    bedController.onFunction12Touch(v, event);
                    break;
                case R.id.btn_function13:
                    bedController.onFunction13Touch(v, event);
                    break;
                case R.id.iv_function1:
                    bedController.onFunction1Touch(v, event);
                    break;
                case R.id.iv_function2:
                    bedController.onFunction2Touch(v, event);
                    break;
                case R.id.iv_function23:
                    bedController.onFunction23Touch(v, event);
                    break;
                case R.id.iv_function3:
                    bedController.onFunction3Touch(v, event);
                    break;
                case R.id.iv_function8:
                    bedController.onFunction8Touch(v, event);
                    break;
                case R.id.btn_sytatec1:
                    bedController.onSytaTec1Touch(v, event);
                    break;
                case R.id.btn_sytatec2:
                    bedController.onSytaTec2Touch(v, event);
                    break;
                case R.id.btn_sytatec4:
                    bedController.onSytaTec4Touch(v, event);
                    break;
                case R.id.btn_sytatec6:
                    bedController.onSytaTec6Touch(v, event);
                    break;
                case R.id.btn_sytatec7:
                    bedController.onSytaTec7Touch(v, event);
                    break;
                default:
                    break;
            }
            // Returning false lets the view's own onTouchEvent run after the controller has seen
            // the event.
            return false;
        }
    }

    @Override
    public void onBindFailed(int result) {
        // The failure code is ignored, and any bind failure leads to the same recovery as touching
        // a control while disconnected.
        updateDevice(deviceConnector, this, bedController);
    }

    /**
     * 设备列表
     */
    @Override
    public void setDeviceList(JSONArray jsonArray) {
        JSONArray array = new JSONArray();
        // A null list throws here, outside the try, whereas a malformed entry only skips that
        // entry.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                // Entries are matched by their Devicename value against the id saved in
                // setBindBed. getString throws when the key is missing, and the catch below turns
                // that into a skipped entry.
                String deviceId = obj.getString("Devicename");
                if (!StringUtils.isEmpty(deviceId)
                        && !StringUtils.isEmpty(mDeviceId)
                        && deviceId.equals(this.mDeviceId)) {
                    // 连接设备
                    deviceConnector.connectDevice(obj);
                    disconnectBed();
                    // Only the first matching entry is used, because the return ends the scan.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnectBed() {
        // Every exception is dropped here, which lets onDestroy reach bedController.release even
        // if dismissing the progress dialog or disconnecting fails.
        try {
            dismissProgress();
            deviceConnector.disconnect();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo data) {

    }

    @Override
    public int getLayoutResId() {
        // This layout must define every id bound in SytaTec9Activity_ViewBinding, or binding
        // throws.
        return R.layout.v3_activity_sytatec9;
    }
}
