/*
 * Stand-in for PictureSelector (com.luck.picture.lib): answer to a permission request made through OnPermissionsInterceptListener.
 */
package com.luck.picture.lib.interfaces;

/**
 * Answer channel handed to OnPermissionsInterceptListener.requestPermission: the app tells it
 * whether the asked permissions are held.
 */
public interface OnRequestPermissionListener {
    void onCall(String[] permissionArray, boolean isResult);
}
