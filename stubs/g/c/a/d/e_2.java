/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the option callback (OnOptionsSelectListener) with its obfuscated method name a.
 */
package g.c.a.d;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Gets the confirmed option indexes through a(options1, options2, options3, v).
 */
public interface e_2 extends OnOptionsSelectListener {
    void a(int options1, int options2, int options3, View v);

    @Override
    default void onOptionsSelect(int options1, int options2, int options3, View v) {
        a(options1, options2, options3, v);
    }
}
