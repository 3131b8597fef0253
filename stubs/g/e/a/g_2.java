/*
 * Stand-in for Glide's request manager under the short (obfuscated) names the app uses; hands on
 * to the real Glide RequestManager: b = asBitmap, h = load (an address), k = apply default
 * request options.
 */
package g.e.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Starts image requests for one screen.
 */
public class g_2 {

    private final RequestManager manager;

    g_2(RequestManager manager) {
        this.manager = manager;
    }

    /** A request that loads a Bitmap. */
    public f_2<Bitmap> b() {
        return new f_2<>(manager.asBitmap());
    }

    /** A request that loads the image at the address as a Drawable. */
    public f_2<Drawable> h(String url) {
        return new f_2<>(manager.load(url));
    }

    /** Options applied to every later request of this manager. */
    public g_2 k(RequestOptions options) {
        manager.applyDefaultRequestOptions(options);
        return this;
    }
}
