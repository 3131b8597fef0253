/*
 * Answers whether content may refresh or load more. A set delegate answers both questions.
 * Otherwise BoundaryUtils decides from the stored touch point, and for load-more also from
 * strictEdge.
 */
package ui.scroll;

import android.graphics.PointF;
import android.view.View;

import refresh.BoundaryChecker;
import util.BoundaryUtils;

public class EdgeTouchChecker implements BoundaryChecker {
    /**
     * When non-null this decides both checks on its own, and touchPoint and strictEdge are then
     * ignored.
     */
    public BoundaryChecker delegate;
    /**
     * NestedHeaderScroller.handleTouch sets this to null whenever its scroll view is its root
     * view.
     */
    public PointF touchPoint;
    public boolean strictEdge = true;

    public EdgeTouchChecker() {
    }

    @Override
    public boolean canRefresh(View content) {
        if (this.delegate != null) {
            return this.delegate.canRefresh(content);
        } else {
            return BoundaryUtils.canRefresh(content, this.touchPoint);
        }
    }

    @Override
    public boolean canLoadMore(View content) {
        if (this.delegate != null) {
            return this.delegate.canLoadMore(content);
        } else {
            return BoundaryUtils.canLoadMore(content, this.touchPoint, this.strictEdge);
        }
    }

}
