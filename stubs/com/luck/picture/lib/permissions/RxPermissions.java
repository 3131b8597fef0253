/*
 * Stand-in for PictureSelector (com.luck.picture.lib): runtime permission requests whose answers come back as an RxJava stream.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Requests permissions for an Activity through a headless fragment added to it. requestEach emits
 * one Permission per name (already granted ones at once, the others after the system dialog),
 * then completes.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return new PermissionObservable(permissions);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * The stream returned by requestEach.
     */
    private class PermissionObservable extends Observable<Permission> {
        private final String[] permissions;

        PermissionObservable(String[] permissions) {
            this.permissions = permissions;
        }

        @Override
        protected void subscribeActual(Observer<? super Permission> observer) {
            Disposable disposable = Disposables.empty();
            observer.onSubscribe(disposable);
            Runnable request = () -> {
                java.util.List<String> missing = new java.util.ArrayList<>();
                // Names already granted are emitted before those that still need the dialog, so
                // output can come in a different order from the arguments, unlike RxPermissions,
                // which keeps the order given; a permission revoked by policy is also asked for
                // here rather than reported as denied at once.
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        if (!disposable.isDisposed()) {
                            observer.onNext(new Permission(permission, true, false));
                        }
                    } else {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    if (!disposable.isDisposed()) {
                        observer.onComplete();
                    }
                    return;
                }
                fragment().request(missing.toArray(new String[0]), (names, grantResults, rationale) -> {
                    if (disposable.isDisposed()) {
                        return;
                    }
                    for (int i = 0; i < names.length; i++) {
                        boolean granted = i < grantResults.length
                                && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        observer.onNext(new Permission(names[i], granted, rationale[i]));
                    }
                    observer.onComplete();
                });
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                request.run();
            } else {
                new Handler(Looper.getMainLooper()).post(request);
            }
        }
    }
}
