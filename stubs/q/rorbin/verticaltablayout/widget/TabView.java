/*
 * Stand-in for the VerticalTabLayout library's tab view (q.rorbin.verticaltablayout.widget.TabView):
 * the view of one tab, which the tab layout passes to its selection listener.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of one tab.
 */
public class TabView extends FrameLayout {

    public TabView(Context context) {
        super(context);
    }
}
