/*
 * Adapts a content view for a pull-to-refresh layout. attachComponents first searches down from
 * the root for the real scrolling view, binding each one it finds. If a header or footer is given,
 * it then wraps the root in a FrameLayout shell and moves them into that shell. moveContent shifts
 * either fixed views found by id inside the content or the content itself, and the attached header
 * and footer follow the pull. handleTouch picks the scrolling child under each touch and feeds the
 * point to offsetState, which canRefresh and canLoadMore consult. getScrollAnimatorListener
 * returns this object, so the inner view scrolls by each animated delta.
 */
package ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.u0_2;
import androidx.core.view.y0_2;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;

import listener.NestedLayoutListener;
import refresh.BoundaryChecker;
import refresh.RefreshController;
import refresh.ScrollContent;
import util.BoundaryUtils;
import util.LayoutUtils;
import util.ViewUtils;

public class NestedHeaderScroller implements ScrollContent, NestedLayoutListener, ValueAnimator.AnimatorUpdateListener {


    /**
     * Starts as the given view; wrapParents and handleTouch replace it with the inner view that
     * actually scrolls.
     */
    public View scrollView;
    /**
     * Stays the constructor's view; moveContent translates it and searches it for fixed views by
     * id.
     */
    public View contentView;
    /**
     * Becomes the shell FrameLayout once attachComponents wraps it; getView returns it and both
     * boundary checks run against it.
     */
    public View rootView;
    public View headerView;
    public View footerView;
    /**
     * Last animated value already applied, so each update scrolls only by the difference.
     */
    public int lastOffset = 0;
    public boolean topEnabled = true;
    public boolean bottomEnabled = true;
    /**
     * setBoundaryChecker may replace this or set its delegate.
     */
    public EdgeTouchChecker offsetState = new EdgeTouchChecker();

    public NestedHeaderScroller(View scrollView) {
        this.scrollView = scrollView;
        this.contentView = this.scrollView;
        this.rootView = this.scrollView;
    }

    @Override
    public void handleTouch(MotionEvent event) {
        // Event coordinates are shifted into rootView's own space, e.g. a touch at (100, 300) on a
        // root with left 0 and top 50 becomes (100, 250).
        PointF touchPoint = new PointF(event.getX(), event.getY());
        touchPoint.offset((float) (-this.rootView.getLeft()), (float) (-this.rootView.getTop()));
        // The search starts at the root and falls back to the current scroll view when no child
        // under the point qualifies.
        if (this.scrollView != this.rootView) {
            this.scrollView = this.findTouchedChild(this.rootView, touchPoint, this.scrollView);
        }

        // A touch point is passed to the checker only when a view other than the root was chosen.
        if (this.scrollView == this.rootView) {
            this.offsetState.touchPoint = null;
        } else {
            this.offsetState.touchPoint = touchPoint;
        }

    }

    // 关联挂载 header 和 footer 使用的
    @Override
    public void attachComponents(RefreshController refreshApi, View header, View footer) {
        // Resolved before the root is swapped for the shell, so the search starts at the original
        // content.
        this.wrapParents(this.rootView, refreshApi);
        if (header != null || footer != null) {
            this.headerView = header;
            this.footerView = footer;
            // The shell takes the root's place in the refresh layout with the root's old layout
            // params, and the root now sits inside it.
            FrameLayout shell = new FrameLayout(this.rootView.getContext());
            refreshApi.getRefreshLayout().getLayout().removeView(this.rootView);
            ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
            shell.addView(this.rootView, -1, -1);
            refreshApi.getRefreshLayout().getLayout().addView(shell, layoutParams);
            this.rootView = shell;
            ViewGroup.LayoutParams headerLayoutParams;
            ViewGroup parent;
            int headerIndex;
            // The header is moved above the content in the shell, being added later. A Space of
            // its measured height takes its old index so the original parent keeps its layout.
            if (header != null) {
                header.setClickable(true);
                headerLayoutParams = header.getLayoutParams();
                parent = (ViewGroup) header.getParent();
                headerIndex = parent.indexOfChild(header);
                parent.removeView(header);
                // This changes the header's own params object, which then goes to the Space; the
                // header is re-added to the shell with default params.
                headerLayoutParams.height = ViewUtils.measureViewHeight(header);
                parent.addView(new Space(this.rootView.getContext()), headerIndex, headerLayoutParams);
                shell.addView(header);
            }

            if (footer != null) {
                footer.setClickable(true);
                headerLayoutParams = footer.getLayoutParams();
                parent = (ViewGroup) footer.getParent();
                headerIndex = parent.indexOfChild(footer);
                parent.removeView(footer);
                // The copy is taken before the height is changed, so the footer keeps its old
                // height while the Space gets the measured one.
                FrameLayout.LayoutParams footerLayoutParams = new FrameLayout.LayoutParams(headerLayoutParams);
                headerLayoutParams.height = ViewUtils.measureViewHeight(footer);
                parent.addView(new Space(this.rootView.getContext()), headerIndex, headerLayoutParams);
                footerLayoutParams.gravity = 80;
                shell.addView(footer, footerLayoutParams);
            }
        }
    }

    @Override
    public void moveContent(int offset, int headerHeight, int footerHeight) {
        // Set when a fixed view inside the content took the offset; the content itself is then
        // held at zero.
        boolean offsettedFixedHeader = false;
        View header;
        // The argument is used as a view id, and -1 means none. For example, offset 120 with that
        // view found translates it by 120 and resets the content to 0.
        if (headerHeight != -1) {
            header = this.contentView.findViewById(headerHeight);
            if (header != null) {
                if (offset > 0) {
                    header.setTranslationY((float) offset);
                    offsettedFixedHeader = true;
                } else if (header.getTranslationY() > 0.0F) {
                    header.setTranslationY(0.0F);
                }
            }
        }

        if (footerHeight != -1) {
            header = this.contentView.findViewById(footerHeight);
            if (header != null) {
                if (offset < 0) {
                    header.setTranslationY((float) offset);
                    offsettedFixedHeader = true;
                } else if (header.getTranslationY() < 0.0F) {
                    header.setTranslationY(0.0F);
                }
            }
        }

        if (!offsettedFixedHeader) {
            this.contentView.setTranslationY((float) offset);
        } else {
            this.contentView.setTranslationY(0.0F);
        }

        // The attached header follows only downward pulls and the footer only upward ones, e.g.
        // offset -50 gives header 0 and footer -50.
        if (this.headerView != null) {
            this.headerView.setTranslationY((float) Math.max(0, offset));
        }

        if (this.footerView != null) {
            this.footerView.setTranslationY((float) Math.min(0, offset));
        }

    }


    @Override
    public ValueAnimator.AnimatorUpdateListener getScrollAnimatorListener(int offset) {
        // Returns this only for a non-zero offset the view can still scroll toward: negative needs
        // canScrollDown and positive needs canScrollUp. Storing the offset makes the first update
        // scroll by value minus offset, e.g. 150 after 200 scrolls by -50.
        if (this.scrollView != null && offset != 0 && (offset < 0 && BoundaryUtils.canScrollDown(this.scrollView) || offset > 0 && BoundaryUtils.canScrollUp(this.scrollView))) {
            this.lastOffset = offset;
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void setBoundaryChecker(BoundaryChecker offsetChecker) {
        // An EdgeTouchChecker replaces offsetState outright, dropping its touchPoint and
        // strictEdge. Any other checker becomes the delegate and overrides both default tests.
        if (offsetChecker instanceof EdgeTouchChecker) {
            this.offsetState = (EdgeTouchChecker) offsetChecker;
        } else {
            this.offsetState.delegate = offsetChecker;
        }

    }

    @Override
    public void setEdgesEnabled(boolean enableRefresh, boolean enableLoadMore) {
        this.topEnabled = enableRefresh;
        this.bottomEnabled = enableLoadMore;
    }

    @Override
    public boolean canRefresh() {
        return this.topEnabled && this.offsetState.canRefresh(this.rootView);
    }

    @Override
    public void setStrictEdge(boolean calculate) {
        this.offsetState.strictEdge = calculate;
    }

    @Override
    public boolean canLoadMore() {
        return this.bottomEnabled && this.offsetState.canLoadMore(this.rootView);
    }


    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public View getScrollableView() {
        return this.scrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to Integer, so the animator must produce ints.
        int curValue = (Integer) animation.getAnimatedValue();
        // Any Throwable from scrolling is ignored, and lastOffset still advances to the new value.
        try {
            if (this.scrollView instanceof AbsListView) {
                ViewUtils.scrollListBy((AbsListView) this.scrollView, curValue - this.lastOffset);
            } else {
                this.scrollView.scrollBy(0, curValue - this.lastOffset);
            }
        } catch (Throwable ignored) {
        }

        this.lastOffset = curValue;
    }

    // 从最上层的子视图开始，查找触摸点所在的视图
    public View findTouchedChild(View parentView, PointF point, View touchView) {
        // Non-group views or a null point leave touchView as the result.
        if (!(parentView instanceof ViewGroup) || point == null) {
            return touchView;
        }
        ViewGroup vg = (ViewGroup) parentView;
        int count = vg.getChildCount();
        PointF locatedPoint = new PointF();
        // Children are tried from last to first, so the one drawn on top wins.
        for (int i = count; i > 0; i--) {
            View child = vg.getChildAt(i - 1);
            // On a hit, locatedPoint holds the shift applied to point for the recursive call, and
            // it is undone afterwards because point is the caller's object.
            boolean contains = BoundaryUtils.isTouchPointInView(vg, child, point.x, point.y, locatedPoint);
            if (contains) {
                // A ViewPager is never returned itself; the search descends into it instead.
                if (!(child instanceof ViewPager) && ViewUtils.isScrollableView(child)) {
                    return child;
                } else {
                    point.offset(locatedPoint.x, locatedPoint.y);
                    child = findTouchedChild(child, point, touchView);
                    point.offset(-locatedPoint.x, -locatedPoint.y);
                    // The first child containing the point ends the search, even when the
                    // recursion finds nothing and returns touchView.
                    return child;
                }
            }
        }
        return touchView;
    }

    // 广度优先查找可滚动的视图，找不到时返回传入的视图
    public View findScrollableView(View parentView, boolean originalView) {
        // Breadth-first search over a queue that starts with parentView.
        LinkedList views = new LinkedList(Collections.singletonList(parentView));
        View scrollableView = null;
        for (; !views.isEmpty() && scrollableView == null; ) {
            View view = (View) views.poll();
            // With originalView false, parentView itself is skipped, so only descendants can
            // match. Null entries are passed over.
            if (view == null || !originalView && view == parentView || !ViewUtils.isScrollableView(view)) {
                if (view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;
                    int index = 0;
                    for (; index < vg.getChildCount(); index++) {
                        views.add(vg.getChildAt(index));
                    }
                }
            } else {
                scrollableView = view;
            }
        }
        // With nothing scrollable found, parentView is returned, which lets wrapParents detect
        // that there is no deeper match.
        if (scrollableView == null) {
            scrollableView = parentView;
        }
        return scrollableView;
    }

    // 逐层向下查找实际滚动的视图
    public void wrapParents(View child, RefreshController refreshApi) {
        // In edit mode the search still runs, but no binding is done.
        boolean preview = this.rootView.isInEditMode();
        View scrollableView = null;
        // The first pass may match child itself; later passes look only below the last match. The
        // loop continues while the match is a y0_2 that is not a u0_2.
        for (; scrollableView == null || scrollableView instanceof y0_2 && !(scrollableView instanceof u0_2); ) {
            View previousView = scrollableView;
            scrollableView = this.findScrollableView(child, previousView == null);
            // A repeated result means findScrollableView fell back to its input, so nothing deeper
            // exists and the loop stops.
            if (scrollableView != previousView) {
                if (!preview) {
                    LayoutUtils.bindNestedLayout(scrollableView, refreshApi, this);
                }
                child = scrollableView;
                continue;
            }
            break;
        }
        if (scrollableView != null) {
            this.scrollView = scrollableView;
        }

    }
}
