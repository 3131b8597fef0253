/*
 * Stand-in for Glide's LRU bitmap pool under the short (obfuscated) name of an older copy of
 * Glide in the app: the real Glide LruBitmapPool.
 */
package g.d.a.k.j.x;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/**
 * A pool of reusable bitmaps of at most the given size in bytes.
 */
public class k_2 extends LruBitmapPool {

    public k_2(long maxSize) {
        super(maxSize);
    }
}
