/*
 * Follows one view's visibility as its tree scrolls and reports show and hide events for the view
 * identity it currently holds. It keeps the last ViewTag, whether that tag matched any
 * TrackFilter, and the last visibility. bindView and the constructor set this state, and
 * onScrollChanged compares a fresh tag with the stored one. If the tag is unchanged, visibility is
 * simply reported again. If it changed, a hide is sent for the old tag when it was tracked, and
 * then the new tag is evaluated. Any Throwable in either path is swallowed.
 */
package cn.jiguang.analytics.android.track;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;
import cn.jiguang.analytics.android.data.ViewTag;
import cn.jiguang.analytics.android.common.ViewUtils;
import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.view.ViewStateUtils;

import java.util.List;

public final class TrackScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private static String TAG = "TrackScrollListener";
    private ViewTag oldViewId;
    private boolean oldIsTracked;
    /**
     * Last recorded visibility. The same-tag path updates it only for a tracked tag, and a tag
     * change always updates it; bindView leaves it as it was.
     */
    private boolean oldIsVisible;
    private List<TrackFilter> trackList;
    private View view;

    /**
     * 重新绑定视图并刷新追踪与可见状态
     */
    public final void bindView(View view, List<TrackFilter> trackList) {
        // If something fails part-way, the fields assigned before the failure stay set and the
        // report is skipped, because the catch below swallows the error.
        try {
            Logger.detail(TAG,"re");
            this.view = view;
            this.trackList = trackList;
            oldViewId = ViewUtils.getViewTag(view);
            oldIsTracked = isTracked(oldViewId.getWindowName(), oldViewId.getViewId());
            Rect ret = new Rect();
            boolean show = view.getGlobalVisibleRect(ret);
            Logger.detail(TAG,"re view:"+view);
            Logger.detail(TAG,"re oldViewId:"+oldViewId);
            Logger.detail(TAG,"re oldIsTracked:"+oldIsTracked);
            Logger.detail(TAG,"re oldIsVisible:"+oldIsVisible);
            Logger.detail(TAG,"re show:"+show);
            // Rebinding reports at once: a tracked view gets onOldViewShow or onOldViewHide for
            // its current state, even if that state was reported before.
            updateVisibility( show);
        } catch (Throwable ignore) {
        }
    }


    /**
     * Reports the stored tag again. A tracked tag sends show or hide on every call, without
     * comparing to the previous visibility, and the view state follows it. An untracked tag only
     * marks the view not visible.
     */
    private void updateVisibility(boolean show) {
        Logger.detail(TAG,"updateWhenStillLast oldIsTracked:"+oldIsTracked);
        Logger.detail(TAG,"updateWhenStillLast oldIsVisible:"+oldIsVisible);
        Logger.detail(TAG,"updateWhenStillLast show:"+show);
        if (oldIsTracked) {
            ViewTag oldViewIdOld = this.oldViewId;
            if (show) {
                JMMIAgent.onOldViewShow(oldViewIdOld);
                ViewStateUtils.setVisible(view, true);
            } else {
                JMMIAgent.onOldViewHide(oldViewIdOld);
                ViewStateUtils.setVisible(view, false);
            }
            this.oldIsVisible = show;
        } else {    // 未追踪的控件进行可见性处理
            ViewStateUtils.setVisible(this.view, false);
        }
    }

    /**
     * Returns true as soon as one filter matches the window name and view id with the third
     * argument true. An empty list gives false. A null list throws, and both callers catch that.
     */
    private boolean isTracked(String windowName, String viewId) {
        for (TrackFilter filter : trackList) {
            if (filter.matches(windowName, viewId, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds straight away, so creating the listener already sends the first show or hide for a
     * tracked view.
     */
    public TrackScrollListener(View view, List<TrackFilter> trackList) {
        Logger.debug(TAG, "TrackScrollListener");
        bindView(view,trackList);
    }


    /**
     * Runs for each scroll change in the observed tree, and once from TrackLayoutListener after
     * layout. Each call re-reads the view's tag and its on-screen visibility.
     */
    public final void onScrollChanged() {
        try {
            Logger.detail(TAG, "onScrollChanged");
            ViewTag viewId = ViewUtils.getViewTag(view);
            Logger.detail(TAG, "onScrollChanged view:"+view);
            Logger.detail(TAG, "onScrollChanged viewId:"+viewId);

            Rect ret = new Rect();
            boolean show = view.getGlobalVisibleRect(ret);
            // An equal tag means the view still shows the same identity, so only its visibility is
            // reported.
            if (viewId.equals(oldViewId)) {

                Logger.info(TAG, "onScrollChanged viewId.equals(oldViewId):"+show);
                updateVisibility(show);
            } else {
                Logger.info(TAG, "onScrollChanged //位置或内容已变:" + oldViewId);
                Logger.detail(TAG, "onScrollChanged //位置或内容已变:" + oldIsVisible);
                Logger.detail(TAG, "onScrollChanged //位置或内容已变:" + oldIsTracked);
                // The old identity is closed with a hide before the switch, even though the view
                // itself may still be on screen.
                if (oldIsTracked) {
                    JMMIAgent.onOldViewHide(this.oldViewId);
                }
                this.oldViewId = viewId;
                String windowName = this.oldViewId.getWindowName();
                String tag = this.oldViewId.getViewId();
                this.oldIsTracked = isTracked(windowName, tag);
                this.oldIsVisible = show;
                Logger.info(TAG, "onScrollChanged //位置或内容已变 show:"+show);
                Logger.info(TAG, "onScrollChanged //位置或内容已变 oldViewId:"+oldViewId);
                Logger.info(TAG, "onScrollChanged //位置或内容已变 oldIsTracked:"+oldIsTracked);
                Logger.info(TAG, "onScrollChanged //位置或内容已变 view:"+view);
                Logger.detail(TAG, "onScrollChanged //位置或内容已变 oldIsVisible:"+oldIsVisible);
                // If the new tag is untracked, or tracked but off screen, the view is only marked
                // not visible here. Any hide for the old tag was already sent above.
                if (this.oldIsTracked&&show) {
                    JMMIAgent.onOldViewShow(this.oldViewId);
                    ViewStateUtils.setVisible(view, true);
                }else {
                    Logger.detail(TAG, "onScrollChangedshowshowshow //" + "show show:"+show);
                    ViewStateUtils.setVisible(this.view, false);
                }
            }
        } catch (Throwable ignore) {
        }
    }
}
