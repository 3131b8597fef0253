/*
 * Stand-in for PictureSelector (com.luck.picture.lib): tap callback of PhotoView.
 */
package com.luck.picture.lib.photoview;

import android.view.View;

/**
 * Called with the tap position when the PhotoView is tapped once.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
