/*
 * Stand-in for Glide's module interface under the short (obfuscated) names of an older copy of
 * Glide in the app: a = apply options to the builder, b = register components.
 */
package g.d.a.m;

import android.content.Context;

import com.bumptech.glide.Registry;

import g.d.a.d_2;

/**
 * A Glide module: adjusts Glide's settings and registers components.
 */
public interface c_2 {

    void a(Context context, d_2 builder);

    void b(Context context, g.d.a.c_2 glide, Registry registry);
}
