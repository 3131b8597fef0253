/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the custom layout callback (CustomListener) with its obfuscated method name a.
 */
package g.c.a.d;

import android.view.View;

/**
 * Gets the inflated custom picker layout so the app can fill it and wire its buttons.
 */
public interface a {
    void a(View v);
}
