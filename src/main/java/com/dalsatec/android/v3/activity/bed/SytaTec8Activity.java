/*
 * Controls one bound bed device. onCreate creates the DeviceController, AlarmPresenter and
 * DataPresenter and shows an empty placeholder. Each resume refreshes through the DataPresenter,
 * and onBindBed, for non-null data, saves the id, ip and port, calls connect() and reveals the
 * controls. While the controller reports no connection, touches and device errors go to the
 * inherited updateDevice instead of the controller. bindDeviceFromList passes the list entry named
 * like the bound device to the AlarmPresenter and stops the search.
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
 * Variant of the bed-control screen for the sytatec8 layout, with fifteen touch targets mixing
 * buttons and icon views.
 */
public class SytaTec8Activity extends SytaTecNewActivity implements View.OnTouchListener,
        BedControlView, RealTimeDataView, DeviceDataListener {
    public AlarmPresenter searchHelper;
    public DeviceController controller;
    public DataPresenter presenter5;
    /**
     * Filled by onBindBed; bindDeviceFromList matches it exactly against each entry's Devicename.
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
        return R.layout.v3_activity_sytatec8;
    }

    /**
     * Every listed id has its own case in the switch below, so adding a target needs both an id
     * here and a case there.
     */
    @Override
    @OnTouch({R.id.iv_function12, R.id.iv_function27,
            R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4,
            R.id.btn_sytatec6, R.id.btn_sytatec7,
            R.id.btn_function11, R.id.btn_function12, R.id.btn_function13, R.id.btn_function14,
            R.id.iv_function3, R.id.iv_function6, R.id.iv_function8, R.id.iv_function4})
    public boolean onTouch(View view, MotionEvent event) {
        // The true result consumes the touch. Because a consumed down event keeps the gesture's
        // later events coming here, updateDevice can run several times per touch while
        // disconnected.
        if (!controller.isConnected()) {
            // 尚未连接时先检查设备
            updateDevice(searchHelper, this, controller);
            return true;
        }

        switch (view.getId()) {
            // Icon views and buttons with the same number use different controller calls:
            // iv_function12 goes to the icon 12 handler, while btn_function12 goes to
            // onFunction12Touch.
            case R.id.iv_function12:
                controller.onFunctionIcon12Touch(view, event);
                break;
            case R.id.iv_function27:
                controller.onFunctionIcon27Touch(view, event);
                break;
            case R.id.btn_sytatec1:
                controller.onSytaTec1Touch(view, event);
                break;
            case R.id.btn_sytatec2:
                controller.onSytaTec2Touch(view, event);
                break;
            case R.id.btn_sytatec4:
                controller.onSytaTec4Touch(view, event);
                break;
            case R.id.btn_sytatec6:
                controller.onSytaTec6Touch(view, event);
                break;
            case R.id.btn_sytatec7:
                controller.onSytaTec7Touch(view, event);
                break;
            case R.id.btn_function11:
                controller.onFunction11Touch(view, event);
                break;
            case R.id.btn_function12:
                controller.onFunction12Touch(view, event);
                break;
            case R.id.btn_function13:
                controller.onFunction13Touch(view, event);
                break;
            case R.id.btn_function14:
                controller.onFunction14Touch(view, event);
                break;
            case R.id.iv_function3:
                controller.onFunctionIcon3Touch(view, event);
                break;
            case R.id.iv_function6:
                controller.onFunctionIcon6Touch(view, event);
                break;
            // iv_function8 uses the same icon 8 handler that btn_function22 and btn_sytatec5 use
            // on the sytatec7 and sytatec6 screens.
            case R.id.iv_function8:
                controller.onFunctionIcon8Touch(view, event);
                break;
            case R.id.iv_function4:
                controller.onFunctionIcon4Touch(view, event);
                break;
            default:
                break;
        }
        // After the controller has handled it, false leaves the event to the view's own touch
        // handling too.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run first, because the bound view fields are used straight after it returns.
        super.onCreate(savedInstanceState);

        // 初始化标题栏
        initTitleBar(1, getResources().
                getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        controller = new DeviceController(this, this);
        this.searchHelper = new AlarmPresenter(this, this);
        this.presenter5 = new DataPresenter(this, this);

        // 尚无床数据时显示空页面
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        // Hidden controls, visible placeholder and hidden title-right view stay until onBindBed
        // gets non-null data and flips all three.
        setTitleRightVisible(0);
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopSytaTec();
        controller.release();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, so a refresh is requested each time the screen returns to the
        // foreground.
        presenter5.refresh();
    }

    @Override
    public void onBindBed(GetBindBedRsp.BindBedData boundbedInfo) {
        // A null argument changes nothing: no preferences, no connection, placeholder still
        // visible.
        if (boundbedInfo != null) {
            deviceId = boundbedInfo.getDeviceId();
            // The concatenation stores both values as text; a null reference would be saved as the
            // text null.
            PrefsUtils.putPref(this, "deviceip", boundbedInfo.getIp() + "");
            PrefsUtils.putPref(this, "Port", boundbedInfo.getPort() + "");
            Logger.e("setBindBed, mDeviceId = " + this.deviceId + ", ip = " + boundbedInfo.getIp() + ", port = " + boundbedInfo.getPort());
            // Controls become visible right after connect() is called; until isConnected() is
            // true, touching them leads to updateDevice.
            controller.connect();
            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            setTitleRightVisible(1);
        }
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Gives the inherited dialog this class's simple name, SytaTec8Activity, and the
        // controller.
        showControlDialog(SytaTec8Activity.class.getSimpleName(), controller);
    }

    @Override
    public void bindDeviceFromList(JSONArray ary) {
        // 在列表中查找名称与已绑定设备编号相同的设备
        JSONArray deviceInfoAry = new JSONArray();
        // Stops at the first entry whose Devicename equals deviceId: connectDevice gets that
        // JSONObject, the search is stopped and later duplicates are ignored. Entries that are not
        // objects or lack Devicename throw a JSONException that is printed before the loop moves
        // on. An empty array does nothing, and a null one throws from length().
        for (int i = 0; i < ary.length(); i++) {
            try {
                JSONObject item = ary.getJSONObject(i);
                String devicename = item.getString("Devicename");
                if (!StringUtils.isEmpty(devicename) && !StringUtils.isEmpty(deviceId)) {
                    if (devicename.equals(deviceId)) {
                        searchHelper.connectDevice(item);
                        this.stopSytaTec();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceError(int errorType) {
        // Any errorType leads to the same updateDevice call as a touch while disconnected.
        updateDevice(searchHelper, this, controller);
    }

    /**
     * Exceptions are swallowed, so onDestroy goes on to controller.release; a throwing
     * dismissProgress means searchHelper.stop does not run.
     */
    public void stopSytaTec() {
        try {
            dismissProgress();
            searchHelper.stop();
        } catch (Exception e) {

        }
    }
}
