/*
 * Wraps a view as a pull header, adding nothing to the base wrapper.
 */
package ui.scroll;

import android.view.View;

import refresh.PullHeader;
import wrapper.BaseComponentWrapper;

public class ScrollableWrapper extends BaseComponentWrapper implements PullHeader {

    public ScrollableWrapper(View scrollableView) {
        super(scrollableView);
    }
}
