/*
 * Adds gallery pickers for images and videos, with the permission flow around them, to the grid
 * helper. A caller starts with requestImagePermission or requestVideoPermission; each asks for the
 * media permission for the Android version and opens the picker only if it was granted. The picker
 * hands its picks to ImageResultCallback or VideoResultCallback. When CAMERA is missing, an
 * interceptor on the selection model shows an explanation dialog before the camera request. The
 * static getters give those classes this object's helpers.
 */
package com.fennovo.module_helper.picselect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import dialog.DialogHelper;
import imageengine.ImageEngineFactory;
import permission.PermissionHelper;

public class PicGridFeedBackHelper extends PicGridHelper {
    public PictureSelector pictureSelector = null;
    /**
     * Replaced on each picker launch; getSelectionModel returns the latest, or null before any
     * picker has opened.
     */
    public PictureSelectionModel selectionModel = null;
    public PermissionHelper permissionHelper = new PermissionHelper();
    public DialogHelper dialogHelper = new DialogHelper();

    public PicGridFeedBackHelper(Context context){
        super(context);
    }


    //图片
    private void openImagePicker(boolean granted) {
        // A refusal ends here with no picker and no message.
        if (!granted) {
            return;
        }
        List<LocalMedia> currentList = adapter.getList();
        // The limit is spanCount minus items already listed: spanCount 4 with one item allows 3
        // more; a null list counts as empty.
        int currentSize = (currentList != null) ? currentList.size() : 0;
        selectMode = SelectMimeType.ofImage();
        // context must be an Activity, or these casts throw ClassCastException.
        pictureSelector = PictureSelector.create((Activity) context);
        selectionModel = pictureSelector.openGallery(selectMode);
        selectionModel
                .setImageEngine(ImageEngineFactory.create())
                .setMaxSelectNum(spanCount - currentSize)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forResult(new ImageResultCallback(this));


        // Decided from CAMERA as held at this moment: without it the interceptor takes the
        // selector's permission requests, with it the listener is null.
        if(!permissionHelper.hasPermission((Activity) context,android.Manifest.permission.CAMERA)){
            selectionModel.setPermissionsInterceptListener(new CameraPermissionInterceptor(this));
        }else{
            selectionModel.setPermissionsInterceptListener(null);
        }
    }

    //视频
    private void openVideoPicker(boolean granted) {
        if (!granted) {
            return;
        }
        selectMode = SelectMimeType.ofVideo();
        pictureSelector = PictureSelector.create((Activity) context);
        selectionModel = pictureSelector.openGallery(selectMode);
        selectionModel
                .setImageEngine(ImageEngineFactory.create())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new VideoResultCallback(this));

        if(!permissionHelper.hasPermission((Activity) context,android.Manifest.permission.CAMERA)){
            selectionModel.setPermissionsInterceptListener(new VideoPermissionInterceptor(this));
        }else{
            selectionModel.setPermissionsInterceptListener(null);
        }
    }

    //获取图片权限弹框
    public void requestImagePermission() {
        String permission;
        // From Android 13 (TIRAMISU) the media-read permission is requested; earlier versions ask
        // for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        this.permissionHelper.requestPermissions((Activity) context, (isPermission) -> {
            this.openImagePicker(isPermission);
        }, permission);

    }


    //获取视频权限弹框
    public void requestVideoPermission() {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        this.permissionHelper.requestPermissions((Activity) context, (isPermission) -> {
            this.openVideoPicker(isPermission);
        }, permission);
    }

    /**
     * These take the helper as a parameter and give the interceptor and dialog classes access to
     * its shared instances.
     */
    public static PermissionHelper getPermissionHelper(PicGridFeedBackHelper helper) {
        return helper.permissionHelper;
    }

    public static DialogHelper getDialogHelper(PicGridFeedBackHelper helper) {
        return helper.dialogHelper;
    }

    public static PictureSelectionModel getSelectionModel(PicGridFeedBackHelper helper) {
        return helper.selectionModel;
    }
}
