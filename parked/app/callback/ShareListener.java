package app.callback;

import app.view.LoadingView;

public interface ShareListener extends LoadingView {
    /**
     * Adds a selection callback to the LoadingView contract.
     */
    void onSelected(String share, boolean isSelector);
}
