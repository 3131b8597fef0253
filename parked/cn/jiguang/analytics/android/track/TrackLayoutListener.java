/*
 * A one-shot global layout listener. On the first layout pass after it is registered, it removes
 * itself from the view's tree observer. It then asks the paired TrackScrollListener to re-check
 * visibility, as if a scroll had happened.
 */
package cn.jiguang.analytics.android.track;

import android.view.View;
import android.view.ViewTreeObserver;

import cn.jiguang.analytics.android.common.log.Logger;

public final class TrackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final TrackScrollListener listener;

    public TrackLayoutListener(View view, TrackScrollListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public final void onGlobalLayout() {
        Logger.debug("TrackLayoutListener","onGlobalLayout");
        ViewTreeObserver obs = this.view.getViewTreeObserver();
        // Removing the listener before the callback keeps later layout passes from repeating the
        // check.
        obs.removeOnGlobalLayoutListener(this);
        if (this.listener != null) {
            this.listener.onScrollChanged();
        }
    }
}
