/*
 * Configures Glide at startup: a 1024 × 1024 × 100-byte (100 MiB) disk cache in the app's internal
 * cache directory. The memory cache and bitmap pool are sized at 1.2 times the defaults
 * MemorySizeCalculator computes for the device. No components are registered.
 */
package com.billy.android.swipe.childrennurse;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

public class MyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int diskCacheSize = 1024 * 1024 * 100;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));

        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        int memoryCacheSize = calculator.build().getMemoryCacheSize();
        int bitmapPoolSize = calculator.build().getBitmapPoolSize();
        // The cast truncates; a 20,000,000-byte default gives 24,000,000 bytes.
        int customMemoryCacheSize = (int) (1.2 * memoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * bitmapPoolSize);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {

    }
}
