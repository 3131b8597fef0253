/*
 * Wraps a view as a pull footer. setFinished forwards only when the wrapped component is itself a
 * PullFooter, and returns false otherwise.
 */
package ui.scroll;

import android.view.View;

import refresh.PullFooter;
import wrapper.BaseComponentWrapper;

public class NestedScrollableWrapper extends BaseComponentWrapper implements PullFooter {

    public NestedScrollableWrapper(View scrollableView) {
        super(scrollableView);
    }

    @Override
    public boolean setFinished(boolean finished) {
        return this.wrappedComponent instanceof PullFooter && ((PullFooter) this.wrappedComponent).setFinished(finished);
    }
}
