package com.billy.android.swipe.childrennurse;

import android.content.Context;

import com.bumptech.glide.Registry;

import g.d.a.d_2;
import g.d.a.k.j.x.k_2;
import g.d.a.k.j.y.f_2;
import g.d.a.k.j.y.g_2;
import g.d.a.k.j.y.i_2;
import g.d.a.m.c_2;

public class MyGlideModule implements c_2 {
    @Override
    public void a(Context context, d_2 builder) {
        // 1024 * 1024 * 100 = 104,857,600 bytes, which is 100 MiB. The int holds it without
        // overflow.
        int diskCacheSize = 1024 * 1024 * 100;
        builder.c(new f_2(context, diskCacheSize));

        i_2.a calculator = new i_2.a(context);
        int memoryCacheSize = calculator.a().d();
        int bitmapPoolSize = calculator.a().b();
        // Both sizes are scaled up by a fifth and then truncated. For example, 20,000,000 becomes
        // 24,000,000.
        int customMemoryCacheSize = (int) (1.2 * memoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * bitmapPoolSize);

        builder.d(new g_2(customMemoryCacheSize));
        builder.b(new k_2(customBitmapPoolSize));
    }

    @Override
    public void b(Context context, g.d.a.c_2 glide, Registry registry) {

    }
}
