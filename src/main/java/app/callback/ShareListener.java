package app.callback;

import loading.LoadingView;

public interface ShareListener extends LoadingView {
    /**
     * Adds a selection callback to the LoadingView contract; share screens that take no selection
     * leave it empty.
     */
    default void onSelected(String share, boolean isSelector) {
    }
}
