/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the headless fragment through which RxPermissions asks the system.
 */
package com.luck.picture.lib.permissions;

import android.app.Fragment;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Makes the system permission request and hands each answer to the callback of its request.
 */
public class RxPermissionsFragment extends Fragment {
    interface Callback {
        void onResult(String[] permissions, int[] grantResults, boolean[] shouldShowRationale);
    }

    private final SparseArray<Callback> callbacks = new SparseArray<>();
    private int nextRequestCode = 42;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void request(String[] permissions, Callback callback) {
        int requestCode = nextRequestCode++ & 0xff;
        callbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        callbacks.remove(requestCode);
        boolean[] rationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            rationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        callback.onResult(permissions, grantResults, rationale);
    }
}
