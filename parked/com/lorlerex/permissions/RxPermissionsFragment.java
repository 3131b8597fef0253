/*
 * Platform fragment that turns permission request results into Rx events. mSubjects maps each
 * requested permission name to a PublishSubject. When results arrive, each matching subject gets
 * one Permission with its grant and rationale flags, then completes and is removed. The instance
 * is retained across configuration changes so pending subjects survive.
 */
package com.lorlerex.permissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import permission.Permission;

public class RxPermissionsFragment extends Fragment {

    public Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

    public boolean mLogging;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 42 are handled; others end after the super call.
        if (requestCode != 42) return;

        // Rationale flags are read here, index by index with permissions, so the overload below
        // gets everything as plain arrays.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }

        onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationale);
    }

    public void onRequestPermissionsResult(String permissions[], int[] grantResults,
                                           boolean[] shouldShowRequestPermissionRationale) {
        for (int i = 0, size = permissions.length; i < size; i++) {
            //返回的结果回调，并打印日志
            logDebug("onRequestPermissionsResult  " + permissions[i]);

            // Find the corresponding subject
            PublishSubject<Permission> subject = mSubjects.get(permissions[i]);
            // A permission with no pending subject stops the loop, so later permissions in the
            // same result are not delivered.
            if (subject == null) {
                // No subject found
                //PublishSubject为空的处理
                Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                return;
            }
            mSubjects.remove(permissions[i]);
            // PERMISSION_GRANTED is 0, so results [0, -1] for two permissions give granted true,
            // then false.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // 向事件中传值，一旦观察者订阅了事件，就能收到这个Permission
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            // 该步骤告诉观察者不会再有事件
            subject.onComplete();
        }
    }

    public void logDebug(String message) {
        if (mLogging) {
            Log.d("RxPermissions", message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
