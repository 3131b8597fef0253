/*
 * Contract called through a dynamic proxy: show with a context, two ints and a result listener,
 * dismiss, and a showing query.
 */
package activity;

import android.content.Context;

import com.lorlerex.activity.BaseActivity;

public interface ActivityAgent {
    void show(Context context, int news, int state, BaseActivity.ResultListener<String> listener1);

    void dismiss();

    boolean isShowing();
}
