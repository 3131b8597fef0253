/*
 * Stand-in for the RongCloud IM SDK's conversation screen. There is no IM service behind it, so
 * the screen is empty and nothing picked in it (images, a location) is sent. It hands the
 * screen's conversation address to initFragment when created.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;

import java.util.LinkedHashMap;

/**
 * One conversation's screen.
 */
public class ConversationFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getActivity() != null && getActivity().getIntent() != null
                ? getActivity().getIntent().getData() : null;
        initFragment(uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Returns an empty FrameLayout in this stub, whereas the SDK's fragment builds its message
        // list and input panel here.
        return new FrameLayout(inflater.getContext());
    }

    /** Called with the conversation's address (rong://.../conversation/type?targetId=...). */
    public void initFragment(Uri uri) {
    }

    /** The view with the id inside the given view, or null. */
    protected <T extends View> T findViewById(View view, int id) {
        return view != null ? view.<T>findViewById(id) : null;
    }

    /** Images picked to send (address to count); not sent, as there is no IM service. */
    public void onImageResult(LinkedHashMap<String, Integer> selectedImages, boolean origin) {
    }

    /** A location picked to send; not sent, as there is no IM service. */
    public void onLocationResult(double latitude, double longitude, String poi, Uri thumb) {
    }

    /** An input-panel plugin was tapped; the stand-in has no plugin action of its own. */
    public void onPluginClicked(IPluginModule pluginModule, int position) {
    }
}
