package app.callback;

import loading.LoadingView;

public interface ShareListener extends LoadingView {
    /**
     * Adds a selection callback to the LoadingView contract.
     */
    void onSelected(String share, boolean isSelector);
}
