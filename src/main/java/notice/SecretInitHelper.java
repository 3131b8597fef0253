/*
 * Holds a single eagerly created instance whose init starts the push SDK with the given context.
 * Nothing here checks for consent, so callers must call init only after the user has agreed.
 */
package notice;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts what may only run after the user has agreed to the privacy terms: the push service.
 */
public class SecretInitHelper {

    private static final SecretInitHelper instance = new SecretInitHelper();

    public static SecretInitHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        JPushInterface.init(context);
    }
}
