/*
 * Lets screens built on this activity ask for runtime permissions through ActivityCompat.
 * checkPermissions asks only for the scan permissions that are still missing,
 * requestCallPermission asks for CALL_PHONE, and showPermissionDialog is the fallback once the
 * user has refused. The answers arrive in the activity's onRequestPermissionsResult under the two
 * request codes below, and this class has no handler of its own for them. When everything is
 * already granted, no request is made and no result callback follows.
 */
package com.lorlerex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that asks for runtime permissions: the camera and location permissions needed to
 * scan a device code, and the phone permission needed to call a service number. When permissions
 * are missing it can explain that and send the user to the app's settings page.
 */
public class CheckPermissionsActivity extends AppCompatActivity {

    /**
     * Separate codes let a result be matched to the request that caused it. Both values fit in the
     * lower 16 bits that FragmentActivity allows for request codes.
     */
    private static final int REQUEST_SCAN_PERMISSIONS = 0x501;
    private static final int REQUEST_CALL_PERMISSION = 0x502;

    private static final String[] SCAN_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Requests whichever of the camera and location permissions are not yet granted.
     */
    public void checkPermissions() {
        // Only the ungranted permissions are collected, so the system dialog never asks again for
        // one already held. An empty list means no request at all.
        List<String> missing = new ArrayList<>();
        for (String permission : SCAN_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // toArray(new String[0]) sizes the array to the missing list. For example, it holds
            // two entries when only the two location permissions are lacking.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]),
                    REQUEST_SCAN_PERMISSIONS);
        }
    }

    /**
     * Requests the phone-call permission if it is not yet granted.
     */
    public void requestCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PERMISSION);
        }
    }

    /**
     * Tells the user that permissions are missing; "设置" opens the app's settings page.
     */
    public void showPermissionDialog() {
        // A finishing activity can no longer host a new dialog window, so the dialog is skipped
        // then.
        if (isFinishing()) {
            return;
        }
        // The negative button has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击“设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package: URI points the settings screen at this app's own details
                        // page, where the user can switch the permissions on.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                })
                .show();
    }
}
