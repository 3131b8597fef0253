/*
 * Stand-in for the JPush push SDK's common service, which the app subclasses and declares in its
 * manifest. There is no push service behind it: it offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service the push SDK runs in; this stand-in does nothing.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
