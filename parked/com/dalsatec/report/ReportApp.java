package com.dalsatec.report;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Application subclass that keeps a static application context and sets up the shared OkGo HTTP
 * client before any screen runs.
 */
public class ReportApp extends Application  {
    public static Context appContext;

    public void initOkGo() {
        // External cache dir can be null when external storage is unavailable, so the internal
        // cache dir is used then.
        File file = this.getExternalCacheDir();
        if (file == null) {
            file = this.getCacheDir();
        }

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        //超时时间设置
        okHttpClientBuilder.readTimeout(30 * 1000,
                TimeUnit.MILLISECONDS);      //全局的读取超时时间
        okHttpClientBuilder.writeTimeout(30 * 1000,
                TimeUnit.MILLISECONDS);     //全局的写入超时时间
        okHttpClientBuilder.connectTimeout(30 * 1000,
                TimeUnit.MILLISECONDS);   //全局的连接超时时间
        // A 10 * 1024 * 1024 = 10,485,760 byte HTTP cache, on external storage when available.
        okHttpClientBuilder.cache(new Cache(file.getAbsoluteFile(),  10 * 1024 * 1024));     //使用缓存，设置缓存
        OkGo.getInstance()
                .init(this)
                .setOkHttpClient(okHttpClientBuilder.build());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initOkGo so code reached from there can already read appContext.
        ReportApp.appContext = getApplicationContext();

        //okgo
        initOkGo();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static Context getAppContext() {
        return ReportApp.appContext;
    }

    /**
     * Overwrites the static context for all readers.
     */
    public static void setAppContext(Context mAppContext) {
        ReportApp.appContext = mAppContext;
    }

}
