/*
 * Stand-in for UniversalVideoView's media controller (com.universalvideoview). The app only holds
 * it and hands it to its video view, so it is a plain container view.
 */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Controller area laid over a video view.
 */
public class UniversalMediaController extends FrameLayout {
    /**
     * Shows no play, pause or seek controls, unlike the library's controller.
     */
    public UniversalMediaController(Context context) {
        super(context);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
