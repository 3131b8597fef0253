/*
 * Stand-in for the VerticalTabLayout library's tab view under its short (obfuscated) name: the
 * view of one tab, which the tab layout passes to its selection listener.
 */
package n.a.b.c;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of one tab.
 */
public class g_2 extends FrameLayout {

    public g_2(Context context) {
        super(context);
    }
}
