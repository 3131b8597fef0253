/*
 * Fills in the explanation dialog that CameraPermissionInterceptor shows when CAMERA is missing,
 * and wires its two buttons. Both buttons close the dialog through the owner's shared
 * DialogHelper, not through the Dialog passed to bindView. Confirm also hands the selector's own
 * permission array and result callback to the owner's PermissionHelper, so the selector's callback
 * receives the user's answer. Cancel leaves that callback uncalled.
 */
package com.fennovo.module_helper.picselect;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import dialog.DialogHelper;
import permission.PermissionHelper;

public class CameraPermissionDialogListener implements DialogHelper.DialogViewCallback {
    /**
     * Kept for its owner field, through which the dialog, permission and selection helpers are
     * reached.
     */
    public final CameraPermissionInterceptor interceptor;
    public final Activity activity;
    public final String[] permissionArray;
    public final OnRequestPermissionListener call;

    public CameraPermissionDialogListener(CameraPermissionInterceptor interceptor,Activity activity,String[] permissionArray,OnRequestPermissionListener call) {
        this.interceptor = interceptor;
        this.activity = activity;
        this.permissionArray = permissionArray;
        this.call = call;

    }

    @Override
    public void bindView(View contentView, Dialog dialog) {
        ((TextView) contentView.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).setText(activity.getResources().getString(com.fennovo.module_helper.R.string.camera_tip));

        View leftButton = contentView.findViewById(com.belririo.android.developer.basestyle.R.id.left);
        leftButton.setOnClickListener(this::onCancelClick);

        View rightButton = contentView.findViewById(com.belririo.android.developer.basestyle.R.id.right);
        rightButton.setOnClickListener(this::onConfirmClick);
    }

    // Only closes the dialog.
    private void onCancelClick(View view) {
        DialogHelper dialogHelper = PicGridFeedBackHelper.getDialogHelper(interceptor.owner);
        dialogHelper.dismiss();
    }


    // Removes the interceptor from the selector, asks for the permissions and tells call once
    // they are granted, then closes the dialog.
    private void onConfirmClick(View view) {
        PictureSelectionModel selectionModel = PicGridFeedBackHelper.getSelectionModel(interceptor.owner);
        // With the listener null, later permission requests from this selection model no longer
        // reach the interceptor or this dialog.
        selectionModel.setPermissionsInterceptListener(null);
        PermissionHelper permissionHelper = PicGridFeedBackHelper.getPermissionHelper(interceptor.owner);
        // The boolean is forwarded as is, so call also hears of a refusal, not only a grant.
        permissionHelper.requestPermissions(activity, (isPermission) -> call.onCall(permissionArray, isPermission), permissionArray);


        DialogHelper dialogHelper = PicGridFeedBackHelper.getDialogHelper(interceptor.owner);
        dialogHelper.dismiss();

    }


}
