/*
 * Callback that shows a count of collected items.
 */
package ui.collect;

import loading.LoadingView;

public interface CollectCountView extends LoadingView {
    public void showCount(int number);
}
