/*
 * Looks up the activity's views by id, assigns them to its public fields and sends clicks on the
 * confirm button to btn_writedevice_confirm through ButterKnife's debouncing listener. unbind
 * clears those fields and removes the listener.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class WriteDeviceActivity_ViewBinding implements Unbinder {
    public WriteDeviceActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View confirmButton;

    public WriteDeviceActivity_ViewBinding(final WriteDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.et_writedevice_wifiname = Utils.findRequiredViewAsType(source, R.id.et_writedevice_wifiname, "field 'et_writedevice_wifiname'", EditText.class);
        target.et_writedevice_wifipsd = Utils.findRequiredViewAsType(source, R.id.et_writedevice_wifipsd, "field 'et_writedevice_wifipsd'", EditText.class);
        target.tv_bedtype = Utils.findRequiredViewAsType(source, R.id.tv_bedtype, "field 'tv_bedtype'", TextView.class);
        target.tv_deviceid = Utils.findRequiredViewAsType(source, R.id.tv_deviceid, "field 'tv_deviceid'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_writedevice_confirm, "method 'btn_writedevice_confirm'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_writedevice_confirm(v);
            }
        });
    }

    @Override
    public void unbind() {
        WriteDeviceActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_writedevice_wifiname = null;
        target.et_writedevice_wifipsd = null;
        target.tv_bedtype = null;
        target.tv_deviceid = null;
        target.iv_icon = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
