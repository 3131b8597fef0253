/*
 * Adds a showLoading overload that takes a boolean to the loading view contract.
 */
package app.follow.view;

import loading.LoadingView;

public interface AttentionStateView extends LoadingView {
    void showLoading(boolean b);
}
