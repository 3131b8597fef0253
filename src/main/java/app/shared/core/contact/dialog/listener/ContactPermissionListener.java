/*
 * Each call of accept sees one answered permission. Grants of anything other than write storage do
 * nothing. The QR code is shown through the MessageActivity passed in, and refusals are reported
 * as toasts.
 */
package app.shared.core.contact.dialog.listener;

import android.Manifest;

import com.luck.picture.lib.permissions.Permission;
import com.dalsatec.android.shanghai.activity.message.MessageActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import io.reactivex.functions.Consumer;
import util.ToastUtils;

/**
 * The answer to the storage permissions the official-account contact asks for (to keep the QR
 * code): the QR code is shown once writing is granted (the last of them); a refusal is told.
 */
public class ContactPermissionListener implements Consumer<Permission> {
    public MessageActivity activity;

    public ContactPermissionListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) {
        if (permission.granted) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                activity.showOfficeAccountQr();
            }
        } else {
            // Each refused permission toasts on its own, so two refusals show the message twice.
            ToastUtils.show(activity.getString(R.string.office_account_permission_denied));
        }
    }
}
