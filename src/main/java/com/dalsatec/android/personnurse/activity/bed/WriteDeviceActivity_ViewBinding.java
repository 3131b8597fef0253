package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Binds the Wi-Fi fields, labels and icon, and routes the confirm and delete clicks.
 */
public class WriteDeviceActivity_ViewBinding implements Unbinder {
  public WriteDeviceActivity target;

  public View viewConfirm;

  public View viewDelete;

  public WriteDeviceActivity_ViewBinding(final WriteDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing from the layout or has a different type, so a layout change shows
    // up as soon as the screen opens.
    target.et_writedevice_wifiname = Utils.findRequiredViewAsType(source, R.id.et_writedevice_wifiname, "field 'et_writedevice_wifiname'", EditText.class);
    target.et_writedevice_wifipsd = Utils.findRequiredViewAsType(source, R.id.et_writedevice_wifipsd, "field 'et_writedevice_wifipsd'", EditText.class);
    target.tv_bedtype = Utils.findRequiredViewAsType(source, R.id.tv_bedtype, "field 'tv_bedtype'", TextView.class);
    target.tv_deviceid = Utils.findRequiredViewAsType(source, R.id.tv_deviceid, "field 'tv_deviceid'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_writedevice_confirm, "method 'btn_writedevice_confirm'");
    viewConfirm = view;
    // Debouncing keeps a double tap from starting two scan and connect attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_writedevice_confirm(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete(v);
      }
    });
  }

  @Override
  public void unbind() {
    WriteDeviceActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_writedevice_wifiname = null;
    target.et_writedevice_wifipsd = null;
    target.tv_bedtype = null;
    target.tv_deviceid = null;
    target.iv_icon = null;

    // Both click listeners are removed so the views no longer refer back to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
