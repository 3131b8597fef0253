/*
 * Stand-in for Glide's LRU memory cache under the short (obfuscated) name of an older copy of
 * Glide in the app: the real Glide LruResourceCache.
 */
package g.d.a.k.j.y;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/**
 * A memory cache of decoded images of at most the given size in bytes.
 */
public class g_2 extends LruResourceCache {

    public g_2(long size) {
        super(size);
    }
}
