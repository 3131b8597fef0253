package com.dalsatec.bed.activity;

import app.bed.databinding.BedActivityQrcodetipBinding;

import android.os.Bundle;
import android.view.View;

import com.dalsatec.module_bed.R;

/**
 * @Description: 二维码说明界面
 */
public final class QRCodeTipActivity extends V4BedActivity<BedActivityQrcodetipBinding> {
    /**
     * Uses toolbar style 1 with the QR code title; the right title view is hidden because this
     * screen is itself the tip.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //toolbar tips
        initTitle(1, getResources().getString(R.string.bed_qrcode_title), 0);
        titleRightView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bed_activity_qrcodetip;
    }
}
