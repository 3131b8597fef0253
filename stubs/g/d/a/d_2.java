/*
 * Stand-in for Glide's builder under the short (obfuscated) names of an older copy of Glide in
 * the app; hands on to the real Glide GlideBuilder: b = setBitmapPool, c = setDiskCache,
 * d = setMemoryCache.
 */
package g.d.a;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * Glide's settings, as a Glide module adjusts them.
 */
public class d_2 {

    private final GlideBuilder builder;

    public d_2(GlideBuilder builder) {
        this.builder = builder;
    }

    public d_2 b(BitmapPool bitmapPool) {
        builder.setBitmapPool(bitmapPool);
        return this;
    }

    public d_2 c(DiskCache.Factory diskCacheFactory) {
        builder.setDiskCache(diskCacheFactory);
        return this;
    }

    public d_2 d(MemoryCache memoryCache) {
        builder.setMemoryCache(memoryCache);
        return this;
    }
}
