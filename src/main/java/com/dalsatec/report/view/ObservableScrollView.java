/*
 * A NestedScrollView that forwards every scroll position change to one optional listener, after
 * the base class has handled the change.
 */
package com.dalsatec.report.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可滚动View
 **/
public class ObservableScrollView extends NestedScrollView {

    public interface ScrollChangedListener {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is held; setting a new one replaces the old, and null stops notifications.
     */
    public ScrollChangedListener scrollListener;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrolled(x, y, oldX, oldY);
        }
    }

    public void setOnObservableScrollViewScrollChanged(ScrollChangedListener l) {
        this.scrollListener = l;
    }
}
