/*
 * initialize receives the dialog's content view and the dialog itself, as
 * BaseActivity.DialogInitializer defines. The only wiring done here is the close button.
 */
package app.shared.core.contact.dialog.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Sets up the dialog with the official account's QR code: its close button dismisses it.
 */
public class OfficeAccountQrListener implements BaseActivity.DialogInitializer {
    public Activity activity;

    public OfficeAccountQrListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(View view, final Dialog dialog) {
        // The dialog parameter is final so the anonymous click handler can capture it. A tap on
        // im_close dismisses exactly that dialog.
        view.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
