/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the answer for one requested permission, as emitted by RxPermissions.
 */
package com.luck.picture.lib.permissions;

/**
 * One permission name and whether it was granted.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
