/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the view that shows very long images in the preview. No caller gives it an image, so this
 * stand-in is a plain View that draws nothing and takes clicks.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Long-image view of the preview page.
 */
public class SubsamplingScaleImageView extends View {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
