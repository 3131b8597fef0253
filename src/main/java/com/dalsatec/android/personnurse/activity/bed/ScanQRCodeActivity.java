package com.dalsatec.android.personnurse.activity.bed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalsatec.android.personnurse.activity.GuideTipActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.module.common.util.KeyboardHelper;
import common.nurse.app.core.util.Logger;
import util.ToastUtils;

import f.b.a.a.e_2.c_2;

import java.util.ArrayList;

/**
 * 扫描二维码
 */

public class ScanQRCodeActivity extends GuideTipActivity implements c_2
{
    /**
     * Set by findViewById in onCreate and given this activity as result handler; the lifecycle
     * calls below reach the scanner only through this field, so it stays null-checked there.
     */
    public ZXingView scanView;

    @BindView(R.id.tv_tip2)
    public TextView tv_tip2;
    @BindView(R.id.et_input_deviceid)
    public EditText mInputDeviceid;
    @BindView(R.id.zxingview)
    public ZXingView mZXingView;
    @BindView(R.id.tv_tip1)
    public TextView tv_tip1;

    /**
     * 1 sends a valid code to BindBedActivity with FLAG_ACTIVITY_CLEAR_TOP; any other value sends
     * it to WriteDeviceActivity.
     */
    public int bedType = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_scanqrcode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.scan_title),
                0);
        titleDividerStub.setVisibility(View.GONE);


        scanView = findViewById(R.id.zxingview);
        scanView.setResultHandler(this);

        // Missing extra gives 0, which hides the second tip and routes to WriteDeviceActivity.
        bedType = getIntent().getIntExtra("BINDBED_TYPE", 0);
        if (bedType == 1 ){
            tv_tip2.setVisibility(View.VISIBLE);
        }else{
            tv_tip2.setVisibility(View.GONE);
        }
        // While the soft keyboard is up the camera preview and first tip are hidden so the manual
        // input field stays visible; they return when it hides.
        KeyboardHelper.observe(this, new KeyboardHelper.Listener() {
            @Override
            public void onHidden(int height) {
                mZXingView.setVisibility(View.VISIBLE);
                tv_tip1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShown(int height) {
                mZXingView.setVisibility(View.GONE);
                tv_tip1.setVisibility(View.GONE);
            }
        });

        mInputDeviceid.setAlpha(0.6f);

        ArrayList<Integer> datas = new ArrayList<>();
        datas.add(R.layout.guide_old_activity_scanqrcode_1);
        datas.add(R.layout.guide_old_activity_scanqrcode);
        // The guide pages are shown in list order after this delay in milliseconds.
        setDelayMillis(500);
        startGuide(ScanQRCodeActivity.this,datas);

        // Both permission requests come after the guide is started, so the guide is set up before
        // any permission prompt opens.
        requestLocationPermissions();
        requestCameraPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the scanner calls is swallowed so a camera failure cannot crash
        // onResume.
        try {
            if (scanView != null) {
                scanView.h();
                scanView.f();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same as onResume: scanner errors on pause are ignored.
        try {
            if (scanView != null) {
                scanView.j();
                scanView.k();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void g1(String result) {
        Logger.e(result);
        String tempDeviceId = result.trim();
        // The length guard keeps substring(0, 4) from throwing on results shorter than 4
        // characters.
        if (null != tempDeviceId && tempDeviceId.length() >= 4 && tempDeviceId.substring(0, 4).equals("KSWF")) {
            if (bedType == 1) {
                Intent intent = new Intent(ScanQRCodeActivity.this, BindBedActivity.class);
                intent.putExtra("DEVICE_ID", result);
                intent.putExtra("BINDBED_TYPE", bedType);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ScanQRCodeActivity.this, WriteDeviceActivity.class);
                intent.putExtra("DEVICE_ID", result);
                intent.putExtra("BINDBED_TYPE", bedType);
                startActivity(intent);
            }
        }else{
            ToastUtils.show(getResources().getString(R.string.scan_qrcode_error));
            // An invalid scan closes the screen, unlike the manual entry path, which only shows
            // the toast.
            finish();
        }
    }

    @Override
    public void E0() {
        //扫描打开错误
        showToastResource(R.string.scan_error_open_camera);
    }

    @OnClick(R.id.btn_input_deviceid)
    public void btn_input_deviceid(View view){
        String deviceid = mInputDeviceid.getText().toString();
        // 设备号需为 16 位并以 KSWF 开头
        if(null != deviceid && deviceid.length() == 16 && deviceid.substring(0, 4).equals("KSWF")) {
            if (bedType == 1) {
                Intent intent = new Intent(ScanQRCodeActivity.this, BindBedActivity.class);
                intent.putExtra("DEVICE_ID", deviceid);
                intent.putExtra("BINDBED_TYPE", bedType);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ScanQRCodeActivity.this, WriteDeviceActivity.class);
                intent.putExtra("DEVICE_ID", deviceid);
                intent.putExtra("BINDBED_TYPE", bedType);
                startActivity(intent);
            }
        }else{
            ToastUtils.show(getResources().getString(R.string.scan_qrcode_error));
        }
    }
}
