/*
 * Stand-in for Glide's request builder under the short (obfuscated) names the app uses; hands on
 * to the real Glide RequestBuilder: v = load (an address), d = apply (options), p = into (an
 * image view).
 */
package g.e.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * An image request being built; T is the kind of image loaded (a Bitmap or a Drawable).
 */
public class f_2<T> {

    private RequestBuilder<T> builder;

    f_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** Loads the image at the address. */
    public f_2<T> v(String url) {
        builder = builder.load(url);
        return this;
    }

    /** Applies the request options. */
    public f_2<T> d(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** Starts the request, showing the image in the view. */
    public ViewTarget<ImageView, T> p(ImageView view) {
        return builder.into(view);
    }
}
