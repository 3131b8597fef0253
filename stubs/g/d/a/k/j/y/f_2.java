/*
 * Stand-in for Glide's internal-storage disk cache factory under the short (obfuscated) name of
 * an older copy of Glide in the app; hands on to the real Glide InternalCacheDiskCacheFactory.
 */
package g.d.a.k.j.y;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/**
 * Makes a disk cache of at most the given size in bytes in the app's internal cache folder.
 */
public class f_2 implements DiskCache.Factory {

    private final InternalCacheDiskCacheFactory factory;

    public f_2(Context context, long diskCacheSize) {
        this.factory = new InternalCacheDiskCacheFactory(context, diskCacheSize);
    }

    @Override
    public DiskCache build() {
        return factory.build();
    }
}
