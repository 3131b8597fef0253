/*
 * Runs a QR scanning screen. A ZXingView camera preview is found in onCreate and given this
 * activity as its result handler, so decoded text arrives in g1. There it is trimmed and passed to
 * a CaptureHandler built by CaptureHandlerFactory from this activity, scanSource and the launching
 * Intent. onResume and onPause each make paired calls on the preview and skip them while it is
 * null. The flashlight toggle is tracked in flashOn. The camera permission is requested with code
 * 102, and the reply closes the screen or shows the camera error.
 */
package com.dalsatec.android.v3.activity.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import common.nurse.app.core.util.Logger;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.module.core.entry.scan.capture.CaptureHandler;
import com.module.core.entry.scan.capture.CaptureHandlerFactory;

import f.b.a.a.e_2;

/**
 * The scan view calls back through the e_2.c_2 methods implemented here, g1 and E0.
 */
public class ScanQRCodeActivity extends Base1Activity implements e_2.c_2 {

    @BindView(R.id.tv_tip1)
    public TextView tv_tip1;
    /**
     * Not a ButterKnife field. It is set in onCreate with findViewById and stays null before that,
     * hence the null checks in onResume and onPause.
     */
    public ZXingView zxingView;

    @BindView(R.id.iv_flashlight)
    public ImageView mFlashLight;
    /**
     * Mirrors the flashlight icon and starts off, to match the flashlight_off state the toggle
     * switches back to.
     */
    public boolean flashOn = false;

    public CaptureHandler scanPresenter;
    public String scanSource = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanqrcode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.scan_title), 0);   //设置标题
        titleExtraView.setVisibility(View.GONE);
        zxingView = findViewById(R.id.zxingview);
        // Registering this activity means every decoded result is delivered to g1.
        zxingView.setResultHandler(this);// 设置识别回调

        // The same handler instance gets the Intent here and later every result in g1, so it must
        // exist before any result can arrive.
        scanPresenter = CaptureHandlerFactory.create(this, scanSource);
        scanPresenter.parseIntent(getIntent());

        // 闪光灯
        if (!hasFlashFeature()) {
            mFlashLight.setVisibility(View.GONE);
        }
        //判断摄像头权限
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(ScanQRCodeActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 102);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (zxingView != null) {
            zxingView.h();
            zxingView.f();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (zxingView != null) {
            zxingView.j();
            zxingView.k();
        }
    }

    @Override
    public void g1(String result) {
        Logger.e(result);// 打印出识别结果
        result = result.trim();
        scanPresenter.handleResult(this, result);
    }

    /**
     * 开关闪光灯
     *
     * @param v
     */
    @OnClick(R.id.iv_flashlight)
    public void iv_flashlight(View v) {
        if (!flashOn) {
            flashOn = true;
            mFlashLight.setImageResource(R.drawable.flashlight_on);
            zxingView.openFlashlight();
        } else {
            flashOn = false;
            mFlashLight.setImageResource(R.drawable.flashlight_off);
            zxingView.closeFlashlight();
        }
    }

    @Override
    public void E0() {
        showMessage(R.string.scan_error_open_camera);
    }


    /**
     * 是否拥有相机权限
     */
    public final boolean hasCameraPermission() {
        // Checks the current grant state each time it is called, so it reflects a grant given
        // moments earlier.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否支持闪光灯
     */
    public final boolean hasFlashFeature() {
        PackageManager pm = getApplicationContext().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request made in onCreate is handled. Other request codes fall through
        // after the superclass call.
        if (102 == requestCode) {
            // Once granted, the screen asks the user to enter again and finishes, rather than
            // starting the preview in place.
            if (hasCameraPermission()) {
                showToast("请重新进入");
                finish();
            } else {
                E0();
            }
        }
    }
}
