/*
 * Stand-in for Glide's disk cache strategies under the short (obfuscated) names the app uses:
 * a = cache both the original data and the decoded image (Glide's DiskCacheStrategy.ALL).
 */
package g.e.a.k.j;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk cache strategies of Glide.
 */
public final class h_2 {

    /** Caches both the original data and the decoded image. */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private h_2() {
    }
}
