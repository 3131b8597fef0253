/*
 * Runs the same bed-control flow as the SytaTec10 screen with its own layout and a wider set of
 * touch targets. onCreate builds the controller and presenters and shows a placeholder, and
 * onBindBed records the bed id in deviceId3, saves the ip and port, starts the controller and
 * shows the panel. onDeviceListLoaded passes the matching JSON device entry to bedPresenter and
 * then releases it. Touches reach the controller only while it reports a connection, and each
 * matched id calls one controller handler. onResume refreshes lifecycleHelper, and onDestroy
 * releases bedPresenter before the controller.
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
 * Same flow as the SytaTec10 screen, but with a larger set of touch targets, including twelve
 * iv_function buttons.
 */
public class SytaTec11Activity extends SytaTecNewActivity implements View.OnTouchListener, BedControlView, RealTimeDataView, DeviceDataListener {
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mRlSearchEmpty;
    @BindView(R.id.ll_sytatec)
    public LinearLayout mLlSytaTec;
    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * The single controller shared by onBindBed (start), onTouch (connection check and handlers),
     * onTitleRightClick (dialog) and onDestroy (release).
     */
    public DeviceController sytaTecHelper;
    public DataPresenter lifecycleHelper;
    public AlarmPresenter bedPresenter;
    /**
     * Bound bed id for this screen, empty until onBindBed; it is the only value a device list
     * entry can match.
     */
    public String deviceId3 = "";

    // 查询设备
    @Override
    public void onDeviceListLoaded(JSONArray deviceList) {
        JSONArray jsonArray = new JSONArray();
        // Stops at the first entry whose "Devicename" equals deviceId3; an entry that fails JSON
        // access is caught and skipped, and a list with no match changes nothing.
        for (int i = 0; i < deviceList.length(); i++) {
            try {
                JSONObject object = deviceList.getJSONObject(i);
                String deviceId = object.getString("Devicename");
                if (!StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(deviceId3) && deviceId.equals(deviceId3)) {
                    // The presenter gets the entry first and is then released through releaseBed,
                    // which also dismisses the progress indicator.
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
        // Failures in either step are caught together, so a throw from dismissProgress skips
        // bedPresenter.release() but never stops the caller.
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
        // Without bed data the screen stays in its placeholder state, and the right title action
        // stays hidden.
        if (bedData != null) {
            deviceId3 = bedData.getDeviceId();
            // The ip and port are stored as text, so a null value is saved as "null".
            PrefsUtils.putPref(this, "deviceip", "" + bedData.getIp());
            PrefsUtils.putPref(this, "Port", "" + bedData.getPort());
            Logger.e("setBindBed, mDeviceId = " + deviceId3 + ", ip = " + bedData.getIp() + ", port = " + bedData.getPort());

            // The controller is started before the panel is shown, so a touch on the newly visible
            // buttons sees a started controller.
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
        // Passes "SytaTec11Activity" as the dialog tag along with the controller.
        showControlDialog(SytaTec11Activity.class.getSimpleName(), sytaTecHelper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.sytatec_title), R.layout.titlebar_right);
        setTitleRightView(R.drawable.sytatec_change1, true, 0, 0, false);
        titleDividerStub.setVisibility(View.GONE);

        // Each helper receives this activity for both constructor arguments.
        sytaTecHelper = new DeviceController(this, this);
        bedPresenter = new AlarmPresenter(this, this);
        lifecycleHelper = new DataPresenter(this, this);

        // The panel stays hidden and the title-right action stays off until onBindBed flips them.
        mLlSytaTec.setVisibility(View.GONE);
        mRlSearchEmpty.setVisibility(View.VISIBLE);
        setTitleRightVisible(0);
        mIvSearchEmpty.setImageResource(R.drawable.sytatec_null);
        mTvSearchEmpty.setText(getResources().getString(R.string.sytatec_data_null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases bedPresenter, then the controller.
        releaseBed();
        sytaTecHelper.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume, so returning to the screen reloads through lifecycleHelper.
        lifecycleHelper.refresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_sytatec11;
    }

    @Override
    @OnTouch({R.id.iv_function1, R.id.iv_function2, R.id.iv_function3, R.id.iv_function4, R.id.iv_function5, R.id.iv_function6,
            R.id.iv_function7, R.id.iv_function8, R.id.iv_function9, R.id.iv_function10, R.id.iv_function11, R.id.iv_function12,
            R.id.btn_function11, R.id.btn_function12, R.id.btn_function13, R.id.btn_sytatec1, R.id.btn_sytatec2, R.id.btn_sytatec4,
            R.id.btn_sytatec6, R.id.btn_sytatec7, 2131296439, 2131296441})
    public boolean onTouch(View view, MotionEvent event) {
        // Disconnected: the touch is consumed with true and turned into an updateDevice call, so
        // no controller handler runs.
        if (!sytaTecHelper.isConnected()) {
            updateDevice(bedPresenter, this, sytaTecHelper);
            return true;
        }

        // Each case forwards the same view and event to one controller handler and breaks, so
        // exactly one handler runs per event.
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
            case R.id.iv_function1:
                sytaTecHelper.onIvFunction1Touch(view, event);
                break;
            case R.id.iv_function2:
                sytaTecHelper.onIvFunction2Touch(view, event);
                break;
            case R.id.iv_function3:
                sytaTecHelper.onIvFunction3Touch(view, event);
                break;
            case R.id.iv_function4:
                sytaTecHelper.onIvFunction4Touch(view, event);
                break;
            case R.id.iv_function5:
                sytaTecHelper.onIvFunction5Touch(view, event);
                break;
            case R.id.iv_function6:
                sytaTecHelper.onIvFunction6Touch(view, event);
                break;
            case R.id.iv_function7:
                sytaTecHelper.onIvFunction7Touch(view, event);
                break;
            case R.id.iv_function8:
                sytaTecHelper.onIvFunction8Touch(view, event);
                break;
            case R.id.iv_function9:
                sytaTecHelper.onIvFunction9Touch(view, event);
                break;
            case R.id.iv_function10:
                sytaTecHelper.onIvFunction10Touch(view, event);
                break;
            case R.id.iv_function11:
                sytaTecHelper.onIvFunction11Touch(view, event);
                break;
            case R.id.iv_function12:
                sytaTecHelper.onIvFunction12Touch(view, event);
                break;
            case R.id.btn_function12:
                sytaTecHelper.onBtnFunction12Touch(view, event);
                break;
            case R.id.btn_function13:
                sytaTecHelper.onBtnFunction13Touch(view, event);
                break;
        }
        // False lets the view's own touch handling run after the controller has seen the event.
        return false;
    }

    @Override
    public void onTipConfirm(int tag) {
        // The tag is not checked: every confirmation repeats the updateDevice call made for a
        // touch while disconnected.
        updateDevice(bedPresenter, this, sytaTecHelper);
    }
}
