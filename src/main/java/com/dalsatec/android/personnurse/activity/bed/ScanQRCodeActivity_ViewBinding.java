package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the tip views, input field and scanner view, and routes clicks on the manual-entry button
 * to btn_input_deviceid.
 */
public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  public ScanQRCodeActivity target;

  public View viewInputDeviceid;

  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from the layout or has a
    // different type.
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.mInputDeviceid = Utils.findRequiredViewAsType(source, R.id.et_input_deviceid, "field 'mInputDeviceid'", EditText.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.btn_input_deviceid, "method 'btn_input_deviceid'");
    viewInputDeviceid = view;
    // The debouncing listener drops rapid repeat taps so one tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_input_deviceid(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip2 = null;
    target.tv_tip1 = null;
    target.mInputDeviceid = null;
    target.mZXingView = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    viewInputDeviceid.setOnClickListener(null);
    viewInputDeviceid = null;
  }
}
