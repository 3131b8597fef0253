/*
 * Holds one context and one fallback drawable, and sends each banner image through a single Glide
 * request, so every image of a banner shares the same placeholder and failure picture.
 */
package com.dalsatec.android.personnurse.view.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a banner picture with Glide. A picture may be a URL or a drawable resource id; while it
 * loads, and when it cannot be loaded (an empty URL, for example), the default image shows.
 */
public class GlideImageLoader {

    private final int defaultImageRes;
    private final Context context;

    public GlideImageLoader(int defaultImageRes, Context context) {
        this.defaultImageRes = defaultImageRes;
        this.context = context;
    }

    /**
     * path goes straight into Glide's load, so any model Glide accepts can be used. The request is
     * tied to the stored context.
     */
    public void displayImage(Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(defaultImageRes)
                .error(defaultImageRes)
                .into(imageView);
    }
}
