/*
 * Takes over the picture selector's permission requests while camera permission is missing. Each
 * request checks CAMERA through the owner's PermissionHelper and either answers at once or shows
 * the explanation dialog, whose listener makes the real request later. A fragment with no activity
 * ends the request with no callback.
 */
package com.fennovo.module_helper.picselect;

import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import dialog.DialogHelper;
import permission.PermissionHelper;

public class CameraPermissionInterceptor implements OnPermissionsInterceptListener {

    public final PicGridFeedBackHelper owner ;

    public CameraPermissionInterceptor(PicGridFeedBackHelper owner){
        this.owner = owner;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        PermissionHelper permissionHelper = PicGridFeedBackHelper.getPermissionHelper(owner);

        // Only CAMERA is checked; the entries of permissionArray are not.
        boolean isPermission = permissionHelper.hasPermission(activity, android.Manifest.permission.CAMERA);
        // When camera permission is already held, call is told the request succeeded.
        if (!isPermission) {
            DialogHelper dialogHelper = PicGridFeedBackHelper.getDialogHelper(owner);
            dialogHelper.show(activity, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog, new CameraPermissionDialogListener(this,activity,permissionArray,call));
        } else if (call != null) {
            call.onCall(permissionArray, true);
        }
    }

    /**
     * Returns false for every fragment and array, whatever has been granted.
     */
    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
        return false;
    }
}
