/*
 * Scans a QR code and opens the next step of bed setup with the scanned device id. The
 * BINDBED_TYPE extra decides both whether the second tip is shown and which screen follows. The
 * scanner view is started in onResume and stopped in onPause. A code that fails the length or
 * prefix check shows a toast and closes the screen.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import f.a.a.a.e_2;

import logging.LogUtils;
import util.ToastUtils;

public class ScanQRCodeActivity extends Base2Activity implements e_2.c_2 {

    public ZXingView zxingView;
    /**
     * 1 opens BindBedActivity after the scan; any other value opens WriteDeviceActivity.
     */
    public int bindBedType = 0;

    @BindView(R.id.tv_tip2)
    public TextView tv_tip2;

    @Override
    public int getContentLayoutId() {
        return R.layout.old_activity_scanqrcode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDefaultTitleBarBackground();
        setupTitleBar(R.layout.old_include_back, getResources().getString(R.string.scan_title), 0);
        dividerStub.setVisibility(View.GONE);

        zxingView = (ZXingView) findViewById(R.id.zxingview);
        zxingView.setResultHandler(this);

        bindBedType = getIntent().getIntExtra("BINDBED_TYPE", 0);
        if (bindBedType == 1){

            tv_tip2.setVisibility(View.VISIBLE);
        } else {

            tv_tip2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        zxingView.f();
        zxingView.d();
    }

    @Override
    public void onPause() {
        super.onPause();
        zxingView.h();
        zxingView.i();
    }


    /**
     * Called through the e_2.c_2 interface; reports a camera-open error with a toast.
     */
    @Override
    public void P() {

        showToastResource(R.string.scan_error_open_camera);
    }

    /**
     * The scanned text is trimmed and must be exactly 16 characters whose first seven are
     * "KSWF04S". Example: "KSWF04S" followed by nine more characters passes, and a 15-character
     * string fails. Both checks end the screen with the same error toast.
     */
    @Override
    public void a0(String result) {
        LogUtils.e(result);

        String did = result.trim();
        if (did == null || did.length() != 16){

            ToastUtils.show(getResources().getString(R.string.scan_qrcode_error));

            finish();
            return;
        }
        String tag = did.substring(0, 7);
        if (!tag.equals("KSWF04S")){

            ToastUtils.show(getResources().getString(R.string.scan_qrcode_error));

            finish();
            return;
        }

        final Intent intent;
        if (bindBedType == 1){

            intent = new Intent(ScanQRCodeActivity.this, BindBedActivity.class);
            intent.putExtra("DEVICE_ID", result);
            intent.putExtra("BINDBED_TYPE", bindBedType);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  // 相同activity -》 existing? ‘True’-》在扫一扫之前的相同activity之外都finish， 后续activity正常finish回到原来的扫一扫之前，
        } else {

            intent = new Intent(ScanQRCodeActivity.this, WriteDeviceActivity.class);
            intent.putExtra("DEVICE_ID", result);
            intent.putExtra("BINDBED_TYPE", bindBedType);
        }

        startActivity(intent);
    }

}
