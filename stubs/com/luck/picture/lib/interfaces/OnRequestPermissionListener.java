/*
 * Stand-in for PictureSelector (com.luck.picture.lib): answer to a permission request made through OnPermissionsInterceptListener.
 */
package com.luck.picture.lib.interfaces;

/**
 * Answer channel handed to OnPermissionsInterceptListener.requestPermission; the app keeps it
 * and this stand-in never asks for permissions itself, so it declares no call.
 */
public interface OnRequestPermissionListener {
}
