/*
 * Stand-in for VerticalTabLayout's tab adapter (q.rorbin.verticaltablayout.adapter.TabAdapter).
 */
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * Describes the tabs of a VerticalTabLayout.
 */
public interface TabAdapter {
    int getCount();

    /**
     * VerticalTabLayout in this stub reads only getCount.
     */
    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
