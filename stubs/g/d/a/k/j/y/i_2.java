/*
 * Stand-in for Glide's memory size calculator under the short (obfuscated) names of an older copy
 * of Glide in the app; hands on to the real Glide MemorySizeCalculator: d = memory cache size,
 * b = bitmap pool size, and its builder a (a() = build).
 */
package g.d.a.k.j.y;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

/**
 * Sizes of Glide's memory cache and bitmap pool suited to the device, in bytes.
 */
public class i_2 {

    private final MemorySizeCalculator calculator;

    i_2(MemorySizeCalculator calculator) {
        this.calculator = calculator;
    }

    /** Memory cache size in bytes. */
    public int d() {
        return calculator.getMemoryCacheSize();
    }

    /** Bitmap pool size in bytes. */
    public int b() {
        return calculator.getBitmapPoolSize();
    }

    /** Builder of the calculator for a context. */
    public static class a {

        private final MemorySizeCalculator.Builder builder;

        public a(Context context) {
            this.builder = new MemorySizeCalculator.Builder(context);
        }

        /** The calculator. */
        public i_2 a() {
            return new i_2(builder.build());
        }
    }
}
