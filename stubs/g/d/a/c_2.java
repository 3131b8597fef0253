/*
 * Stand-in for Glide's main object under the short (obfuscated) name of an older copy of Glide
 * in the app, as passed to a Glide module's component registration; it holds the real Glide.
 */
package g.d.a;

import com.bumptech.glide.Glide;

/**
 * The image loader's main object.
 */
public final class c_2 {

    private final Glide glide;

    public c_2(Glide glide) {
        this.glide = glide;
    }
}
