/*
 * Runs a bed-control screen that shows an empty placeholder until a bound bed arrives, then shows
 * the control panel and sends button touches to a DeviceController. onCreate builds the controller
 * and two presenters and sets the placeholder state. onBindBed stores the bed's id, saves its ip
 * and port to preferences, starts the controller and swaps the placeholder for the panel.
 * onDeviceListLoaded picks the JSON entry whose "Devicename" equals that stored id and hands it to
 * bedPresenter. onTouch forwards only while the controller reports a connection, onResume
 * refreshes lifecycleHelper, and onDestroy releases bedPresenter and then the controller.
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
 * Bed control screen that starts with an empty placeholder and shows the controls only after a
 * bound bed arrives in onBindBed. Touches are forwarded to DeviceController.
 */
public class SytaTec10Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView, RealTimeDataView, DeviceDataListener {
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mRlSearchEmpty;
    @BindView(R.id.ll_sytatec)
    public LinearLayout mLlSytaTec;
    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * Created in onCreate with this activity as both arguments, started in onBindBed, asked for
     * its connection state and sent touches in onTouch, and released in onDestroy.
     */
    public DeviceController sytaTecHelper;
    public DataPresenter lifecycleHelper;
    public AlarmPresenter bedPresenter;
    /**
     * Id of the bound bed, empty until onBindBed gets non-null data; because of the isEmpty
     * guards, a device list that arrives before binding matches nothing.
     */
    public String deviceId2 = "";

    // 查询设备
    @Override
    public void onDeviceListLoaded(JSONArray deviceList) {
        JSONArray jsonArray = new JSONArray();
        // Entries are scanned in order and the method returns on the first match, so a later entry
        // with the same name is ignored; an entry that is not an object or lacks "Devicename"
        // throws a JSONException, which is caught here, and the scan moves on.
        for (int i = 0; i < deviceList.length(); i++) {
            try {
                JSONObject object = deviceList.getJSONObject(i);
                String deviceId = object.getString("Devicename");
                if (!StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(deviceId2) && deviceId.equals(deviceId2)) {
                    // The matching entry is handed to bedPresenter before releaseBed dismisses the
                    // progress indicator and releases the presenter.
                    bedPresenter.setDevice(object);
                    releaseBed();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //释放设备
    public void releaseBed() {
        // Both calls share one try, so if dismissProgress throws, release is skipped; any
        // exception is swallowed, which lets onDestroy go on to sytaTecHelper.release().
        try {
            dismissProgress();
            bedPresenter.release();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo info) {

    }

    @Override
    public void onBindBed(GetBindBedRsp.BindBedData bedData) {
        // A null bedData leaves the placeholder shown and the controller unstarted.
        if (bedData != null) {
            deviceId2 = bedData.getDeviceId();
            // String concatenation stores a null ip or port as the text "null".
            PrefsUtils.putPref(this, "deviceip", "" + bedData.getIp());
            PrefsUtils.putPref(this, "Port", "" + bedData.getPort());
            Logger.e("setBindBed, mDeviceId = " + deviceId2 + ", ip = " + bedData.getIp() + ", port = " + bedData.getPort());

            // The controller is started first, then the panel replaces the placeholder and the
            // title-right action is shown, which reverses the state set in onCreate.
            sytaTecHelper.start();
            mLlSytaTec.setVisibility(View.VISIBLE);
            mRlSearchEmpty.setVisibility(View.GONE);
            setTitleRightVisible(1);
        }
    }

    /**
     * 点击右上角显示的dialog
     */
    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Passes this screen's simple class name, "SytaTec10Activity", to showControlDialog
        // together with the controller.
        showControlDialog(SytaTec10Activity.class.getSimpleName(), sytaTecHelper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used only after super.onCreate returns.
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        sytaTecHelper = new DeviceController(this, this);
        bedPresenter = new AlarmPresenter(this, this);
        lifecycleHelper = new DataPresenter(this, this);

        // Starting state: panel gone, placeholder image and text shown, and title-right action
        // hidden until onBindBed.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseBed();
        sytaTecHelper.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        lifecycleHelper.refresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_sytatec10;
    }

    @Override
    @OnTouch({R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4, R.id.btn_sytatec6,
            R.id.btn_sytatec7, R.id.btn_function11, R.id.btn_function13, R.id.btn_function22})
    public boolean onTouch(View view, MotionEvent event) {
        // While the controller is disconnected, no button reaches it; updateDevice runs instead,
        // and returning true consumes the event so the view's own touch handling is skipped.
        if (!sytaTecHelper.isConnected()) {
            updateDevice(bedPresenter, this, sytaTecHelper);
            return true;
        }

        switch (view.getId()) {
            case R.id.btn_sytatec1:
                sytaTecHelper.onSytaTec1Touch(view, event);
                break;
            case R.id.btn_sytatec2:
                sytaTecHelper.onSytaTec2Touch(view, event);
                break;
            case R.id.btn_sytatec4:
                sytaTecHelper.onSytaTec4Touch(view, event);
                break;
            case R.id.btn_sytatec6:
                sytaTecHelper.onSytaTec6Touch(view, event);
                break;
            case R.id.btn_sytatec7:
                sytaTecHelper.onSytaTec7Touch(view, event);
                break;
            case R.id.btn_function11:
                sytaTecHelper.onBtnFunction11Touch(view, event);
                break;
            case R.id.btn_function13:
                sytaTecHelper.onBtnFunction13Touch(view, event);
                break;
            case R.id.btn_function22:
                sytaTecHelper.onIvFunction8Touch(view, event);
                break;

        }
        // Returning false after forwarding leaves the event to the view's default touch handling
        // as well.
        return false;
    }

    @Override
    public void onTipConfirm(int tag) {
        // The tag is ignored: any confirmed tip retries updateDevice, the same call a touch makes
        // while disconnected.
        updateDevice(bedPresenter, this, sytaTecHelper);
    }
}
