/*
 * request wraps the work in an Observable that starts only when subscribed and moves to the main
 * thread if needed. startRequest answers at once when everything is already granted. Otherwise it
 * adds a RequestFragment that carries the emitter; the fragment asks the system when it is
 * created, emits a single Permission and then removes itself. Request hands the answer either as
 * that Permission or, mapped, as a Boolean.
 */
package permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runtime permission requests for one activity, answered through RxJava. A request asks the
 * system for the permissions not yet granted, through a headless fragment added to the activity,
 * and then answers once whether all of them are granted: as a {@link Permission} to a consumer,
 * as a Boolean to an observer.
 */
public class PermissionHelper2 {

    /**
     * Each RequestFragment is added under this tag; the add does not look for an existing one, so
     * overlapping requests add separate fragments under the same tag.
     */
    private static final String FRAGMENT_TAG = "permission.PermissionHelper2";

    private final Activity activity;

    public PermissionHelper2(Activity activity) {
        this.activity = activity;
    }

    /** Whether permission is granted; always true before Android 6, where install grants it. */
    public boolean isGranted(String permission) {
        // The short-circuit means checkSelfPermission, which Activity has only from Android 6, is
        // never called on older versions.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts when subscribed to and answers once the user has answered (at once when everything
     * is already granted).
     */
    public Request request(final String... permissions) {
        // The work always starts on the main thread, either directly when subscribed there or
        // posted to its looper, in which case it runs after subscribe has returned.
        return new Request(Observable.create(emitter -> {
            Runnable start = () -> startRequest(emitter, permissions);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
        }));
    }

    /** Same as {@link #request} for a single permission. */
    public Request requestPermission(String permission) {
        return request(permission);
    }

    private void startRequest(ObservableEmitter<Permission> emitter, String[] permissions) {
        // The &= keeps checking every permission. An empty permissions array leaves this true and
        // answers granted at once, with an empty name.
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) {
            // The name joins all the requested permissions; for example, CAMERA and RECORD_AUDIO
            // give "android.permission.CAMERA, android.permission.RECORD_AUDIO".
            emitter.onNext(new Permission(TextUtils.join(", ", permissions), true));
            emitter.onComplete();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The fragment is given the full list, including permissions already granted. Both fields
        // are set before the transaction, so onCreate finds them, and the emitter is the
        // fragment's only link back to the subscriber.
        fragment.permissions = permissions;
        fragment.emitter = emitter;
        FragmentManager manager = activity.getFragmentManager();
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state, though the transaction may then be lost on restore.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** A request that runs once for each subscriber. */
    public static class Request {
        private final Observable<Permission> answers;

        Request(Observable<Permission> answers) {
            this.answers = answers;
        }

        /** Hands onResult the answer. */
        public Disposable subscribe(Consumer<? super Permission> onResult) {
            return answers.subscribe(onResult);
        }

        /** Hands observer whether every requested permission is granted, then completes. */
        public void subscribe(Observer<? super Boolean> observer) {
            // Only granted survives the map, so the observer gets a single true or false followed
            // by completion, without the permission names.
            answers.map(permission -> permission.granted).subscribe(observer);
        }
    }

    /** The answer to a request. */
    public static class Permission {
        /** The requested permissions, separated by ", ". */
        public final String name;
        /** Whether every requested permission is granted. */
        public final boolean granted;

        /**
         * Private, so answers are only ever created inside this class.
         */
        private Permission(String name, boolean granted) {
            this.name = name;
            this.granted = granted;
        }

        @Override
        public String toString() {
            return "Permission{name='" + name + "', granted=" + granted + "}";
        }
    }

    /**
     * Asks the system once it is created and passes the answer on. Kept across configuration
     * changes so the answer still reaches the subscriber.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Results carrying any other code are ignored by onRequestPermissionsResult.
         */
        private static final int REQUEST_CODE = 42;

        String[] permissions;
        ObservableEmitter<Permission> emitter;
        /**
         * Makes sure requestPermissions runs at most once per fragment instance, even if onCreate
         * runs again.
         */
        private boolean requested;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // permissions and emitter are plain fields that are not written to the saved state, so
            // retaining the instance is what keeps them through a configuration change.
            setRetainInstance(true);
            if (permissions == null || emitter == null) {
                // Recreated by the system without a request to answer.
                remove();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names,
                                               int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An interrupted request comes back with no results, which counts as refused.
            boolean allGranted = grantResults.length > 0;
            // For example, results of {GRANTED, DENIED} give false, and results that are all
            // GRANTED give true.
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                // The name is built from the fragment's own list rather than from names, so it
                // matches what the caller asked for.
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), allGranted));
                emitter.onComplete();
            }
            // Removing the fragment after every result keeps finished requests from piling up in
            // the activity.
            remove();
        }

        private void remove() {
            // getFragmentManager returns null once the fragment is detached, and then there is
            // nothing to remove it from.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
