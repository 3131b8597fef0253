/*
 * Stand-in for Glide's request options under the short (obfuscated) names the app uses: the real
 * Glide RequestOptions, with D0 = placeholder, l = diskCacheStrategy, C0 = override (target
 * size), o = format (decode format).
 */
package g.e.a.o;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options of an image request.
 */
public class e_2 extends RequestOptions {

    /** Drawable resource shown while the image loads. */
    public e_2 D0(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    /** How the loaded image is cached on disk. */
    public e_2 l(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }

    /** Size the image is decoded at, in pixels. */
    public e_2 C0(int width, int height) {
        override(width, height);
        return this;
    }

    /** Bitmap format the image is decoded in. */
    public e_2 o(DecodeFormat format) {
        format(format);
        return this;
    }
}
