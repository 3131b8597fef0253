/*
 * Routes calls through a JDK dynamic proxy of ActivityAgent to an activity held by a weak
 * reference. bind must run first: it stores the activity and builds the proxy, and every call on
 * that proxy reaches invoke on the single static handler, which calls the same method on the
 * activity. All state is static, so a later bind replaces the activity for every caller.
 */
package activity;

import android.app.Activity;
import android.content.Context;

import com.lorlerex.activity.BaseActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ActivityProxy implements InvocationHandler {

    public static ActivityProxy handler = new ActivityProxy();

    public static ActivityAgent proxy = null;

    public static WeakReference activityRef = null;

    public static ActivityProxy bind(Activity activity) {
        activityRef = new WeakReference<>(activity);
        proxy = (ActivityAgent) Proxy.newProxyInstance(ActivityAgent.class.getClassLoader(), new Class[] {ActivityAgent.class }, handler);
        return handler;
    }

    public  void dispatch(int news, int state, BaseActivity.ResultListener<String> listener1) {
        try {
            // Skips the call once the activity has been collected; any exception from the call is
            // dropped.
            if (activityRef != null && activityRef.get() != null) {
                proxy.show((Context) activityRef.get(), news, state, listener1);
            }
        } catch (Exception ignored) {
        }
    }


    public  void hide() {
        try {
            proxy.dismiss();
        } catch (Exception ignored) {}
    }


    /**
     * Returns false on any failure, including before bind, while the proxy is still null.
     */
    public  boolean isVisible() {
        try {
            return proxy.isShowing();
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // 在方法调用前的处理逻辑
        System.out.println("Before method call");
        // 调用原始方法
        Object result = method.invoke(activityRef.get(), args);
        // 在方法调用后的处理逻辑
        System.out.println("After method call");
        return result;
    }

}
