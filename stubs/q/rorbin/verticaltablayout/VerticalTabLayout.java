/*
 * Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a vertical column of tabs, usually
 * tied to a ViewPager.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one text tab per page of its ViewPager (titles from the pager adapter), or per item of
 * the tab adapter when there is no pager. Tapping a tab selects it, tells the listeners and turns
 * the pager; turning the pager selects the matching tab. The tabs are plain text views, so the
 * listeners get null as the tab view.
 */
public class VerticalTabLayout extends ScrollView {
    /** Told when a tab is selected or selected again. */
    public interface OnTabSelectedListener {
        void onTabReselected(q.rorbin.verticaltablayout.widget.TabView tab, int position);

        void onTabSelected(q.rorbin.verticaltablayout.widget.TabView tab, int position);
    }

    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private q.rorbin.verticaltablayout.adapter.TabAdapter tabAdapter;
    private ViewPager viewPager;
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(q.rorbin.verticaltablayout.adapter.TabAdapter adapter) {
        this.tabAdapter = adapter;
        rebuildTabs();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position != selected) {
                        setTabSelected(position);
                    }
                }
            });
        }
        rebuildTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Selects the tab (ignored when there is no such tab) and tells the listeners. */
    public void setTabSelected(int position) {
        if (position < 0 || position >= container.getChildCount()) {
            return;
        }
        boolean reselected = position == selected;
        selected = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == position);
            ((TextView) container.getChildAt(i)).setTextColor(i == position ? 0xFF5B6BF5 : Color.DKGRAY);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (reselected) {
                listener.onTabReselected(null, position);
            } else {
                listener.onTabSelected(null, position);
            }
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    private void rebuildTabs() {
        container.removeAllViews();
        PagerAdapter pagerAdapter = viewPager != null ? viewPager.getAdapter() : null;
        int count = pagerAdapter != null ? pagerAdapter.getCount() : tabAdapter != null ? tabAdapter.getCount() : 0;
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            // Titles come only from the pager's adapter, so with no pager, tabs counted from a
            // TabAdapter show empty text. The adapter's titles, icons, badges and backgrounds are
            // never read, unlike in the library, whose tabs show them.
            CharSequence title = pagerAdapter != null ? pagerAdapter.getPageTitle(i) : null;
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setTextColor(Color.DKGRAY);
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position));
            container.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // No tab is marked selected after a rebuild in this stub: selected keeps its value, or
        // becomes -1 when it is out of range. The library instead marks the first tab, or the
        // pager's current tab, as selected.
        if (selected >= count) {
            selected = -1;
        }
    }
}
