/*
 * Opens a single-image gallery picker behind a permission flow and returns the selection through
 * ResultCallback. pickImage shows an explanatory dialog when the media permission is missing.
 * requestGalleryPermission then asks for it, and on a grant openGallery2 configures the selector
 * and its result listener. ForwardResultListener filters results through checkFileSizes when
 * checkFileSize is true. While the camera permission is missing, PermissionsInterceptor takes the
 * picker's permission requests and shows a camera notice dialog instead. The context must be an
 * Activity, as every path casts it.
 */
package com.fennovo.module_helper.picselect;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belririo.android.developer.basestyle.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogHelper;

import imageengine.ImageEngineFactory;

import permission.PermissionHelper;

import fileutils.FileSizeUtils;

public class PicHelper {
    public Context context;
    public PictureSelector pictureSelector = null;
    public PictureSelectionModel selectionModel = null;
    public PermissionHelper permissionUtil = new PermissionHelper();
    /**
     * When true, a result that breaks the size limits is dropped with a toast instead of reaching
     * the caller.
     */
    public boolean checkFileSize = false;
    public DialogHelper dialogHelper = new DialogHelper();

    public interface ResultCallback {
        void onResult(ArrayList list);
    }

    public PicHelper(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when the permission was refused. The selector offers only images, requires
     * exactly one pick because max and min are both 1, and shows 4 columns.
     */
    private void openGallery2(ResultCallback callback, boolean isGranted) {
        if (isGranted) {
            pictureSelector = PictureSelector.create((Activity) context);
            selectionModel = pictureSelector.openGallery(SelectMimeType.ofImage());
            selectionModel.setImageEngine(ImageEngineFactory.getInstance())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .forResult(new ForwardResultListener(callback));
            // selectionModel is kept in a field so that the camera dialog in
            // PermissionsInterceptor can later clear the interceptor on this same model.
            if (!permissionUtil.hasPermission(((Activity) context), Manifest.permission.CAMERA)) {
                selectionModel.setPermissionsInterceptListener(new PermissionsInterceptor());

            } else {
                selectionModel.setPermissionsInterceptListener(null);
            }
        }
    }

    /**
     * Android 13 and later ask for READ_MEDIA_IMAGES, and older versions ask for
     * WRITE_EXTERNAL_STORAGE; the grant result goes straight to openGallery2.
     */
    public void requestGalleryPermission(ResultCallback callback) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        permissionUtil.requestPermissions(((Activity) context), isGranted -> openGallery2(callback, isGranted), permission);
    }

    private class ForwardResultListener implements OnResultCallbackListener {
        private final ResultCallback callback;

        public ForwardResultListener(ResultCallback callback) {
            this.callback = callback;
        }

        /**
         * A null callback discards the result. With checkFileSize on, a list that fails is dropped
         * whole and only the toast appears.
         */
        @Override
        public void onResult(ArrayList list) {
            if (callback != null) {
                if (checkFileSize) {

                    if (checkFileSizes(list)) {
                        callback.onResult(list);
                    } else {
                        ToastUtils.showToast(context, context.getResources().getString(com.fennovo.module_helper.R.string.h_file_tip));
                    }
                } else {
                    callback.onResult(list);
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Each non-null item is checked against the limit for its type. A video or audio file above
     * 300, or an image above 20, in the unit FileSizeUtils returns for argument 3, fails the whole
     * list. For a 10-unit image plus a 400-unit video, the video sets isPass to false and the
     * method returns false. A null or empty list and items of other types pass.
     */
    public boolean checkFileSizes(List list) {
        boolean isPass = true;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LocalMedia media = (LocalMedia) list.get(i);
                if (media == null) continue;
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                    case PictureConfig.TYPE_AUDIO:
                        //自己检测文件
                        double v = FileSizeUtils.getFileSize(context, media.getPath(), 3);
                        if (v > 300) {
                            isPass = false;
                        }
                        break;

                    case PictureConfig.TYPE_IMAGE:
                        double size = FileSizeUtils.getFileSize(context, media.getPath(), 3);
                        if (size > 20) {
                            isPass = false;
                        }
                        break;
                }
            }
        }
        return isPass;
    }

    /**
     * Uses the same version-based permission as requestGalleryPermission. If it is missing, a
     * dialog explains it first: the left button only dismisses, and the right one dismisses and
     * starts the request. If it is already held, the request runs directly.
     */
    public void pickImage(ResultCallback callback) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (!permissionUtil.hasPermission(((Activity) context), permission)) {

            dialogHelper.showDialog(context, Gravity.CENTER, R.layout.base_v2_alert_dialog, new DialogHelper.DialogViewCallback() {
                @Override
                public void onBindView(View view, Dialog dialog) {
                    TextView content = view.findViewById(R.id.base_alert_content);
                    content.setText(context.getResources().getString(com.fennovo.module_helper.R.string.qx_tip));

                    view.findViewById(R.id.left).setOnClickListener(view1 -> onCancelClick(view1));
                    view.findViewById(R.id.right).setOnClickListener(view1 -> onConfirmClick(callback, view1));
                }

                private void onCancelClick(View view) {
                    dialogHelper.dismiss();
                }

                private void onConfirmClick(ResultCallback callback, View view) {
                    dialogHelper.dismiss();
                    requestGalleryPermission(callback);
                }
            });
        } else {
            requestGalleryPermission(callback);
        }
    }

    /**
     * hasPermissions answers false for every check, which leaves requestPermission below to decide
     * each time.
     */
    private class PermissionsInterceptor implements OnPermissionsInterceptListener {
        @Override
        public boolean hasPermissions(Fragment fragment, String[] permissions) {
            return false;
        }

        @Override
        public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener call) {

            // With no host activity the request is dropped and call is never invoked. If the
            // camera is already granted, call is told the permissions are granted. Otherwise the
            // camera notice dialog is shown, and neither of its buttons invokes call.
            Activity host = fragment.getActivity();
            if (host == null)
                return;
            if (permissionUtil.hasPermission(host, Manifest.permission.CAMERA)) {
                if (call != null) call.onCall(permissions, true);
                return;
            }
            dialogHelper.showDialog(host, Gravity.CENTER, R.layout.base_v2_alert_dialog, new CameraTipDialogListener(host));
        }

        private class CameraTipDialogListener implements DialogHelper.DialogViewCallback {
            private final Activity activity;

            public CameraTipDialogListener(Activity host) {
                this.activity = host;
            }

            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView content = view.findViewById(R.id.base_alert_content);
                content.setText(activity.getResources().getString(com.fennovo.module_helper.R.string.camera_tip));

                view.findViewById(R.id.left).setOnClickListener(view1 -> onLeftClick(view1));
                view.findViewById(R.id.right).setOnClickListener(view1 -> onRightClick(view1));
            }

            /**
             * Removes the interceptor from the shared selectionModel, so later permission requests
             * no longer pass through PermissionsInterceptor.
             */
            private void onRightClick(View view) {
                selectionModel.setPermissionsInterceptListener(null);
                dialogHelper.dismiss();
            }

            private void onLeftClick(View view) {
                dialogHelper.dismiss();
            }
        }
    }
}
