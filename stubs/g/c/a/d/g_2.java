/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the date callback (OnTimeSelectListener) with its obfuscated method name a.
 */
package g.c.a.d;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * Gets the confirmed date through a(date, v).
 */
public interface g_2 extends OnTimeSelectListener {
    void a(Date date, View v);

    @Override
    default void onTimeSelect(Date date, View v) {
        a(date, v);
    }
}
