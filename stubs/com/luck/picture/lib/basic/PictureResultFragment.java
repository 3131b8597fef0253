/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the headless fragment that opens the system picker and hands its result to the app's
 * OnResultCallbackListener.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Started by PictureSelectionModel.forResult(listener); removes itself once the result is in.
 */
public class PictureResultFragment extends Fragment {
    private static final String TAG = "PictureResultFragment";
    private static final int REQUEST_CODE = 188;

    private PictureSelectionConfig config;
    private OnResultCallbackListener listener;
    private boolean started;

    static void start(Activity activity, PictureSelectionConfig config, OnResultCallbackListener listener) {
        PictureResultFragment fragment = new PictureResultFragment();
        fragment.config = config;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config == null) {
            // Recreated by the system without its listener: nothing to report to.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (!started) {
            started = true;
            startActivityForResult(config.createPickIntent(), REQUEST_CODE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<LocalMedia> result = new ArrayList<>(config.readResult(getActivity(), data));
            if (!result.isEmpty()) {
                listener.onResult(result);
                return;
            }
        }
        listener.onCancel();
    }
}
