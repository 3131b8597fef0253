/*
 * Stand-in for PictureSelector (com.luck.picture.lib): lets the app take over the selector's own permission requests.
 */
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Asked whether permissions are held and to request them, instead of the selector asking itself.
 */
public interface OnPermissionsInterceptListener {
    void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call);

    boolean hasPermissions(Fragment fragment, String[] permissionArray);
}
