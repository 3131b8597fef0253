package app.nurse.common.smart.presenter;

import android.content.Context;

import app.nurse.common.smart.view.contract.SearchView;

/**
 * Searches the smart-pension services by keyword, page by page.
 * <p>
 * The app's Api classes hold no request for this search, so nothing is sent and the view is not
 * called.
 */
public class SearchPresenter {
    public Context context;
    public SearchView view;

    public SearchPresenter(Context context, SearchView view) {
        this.context = context;
        this.view = view;
    }

    public void search(String page, String pageSize, String keyword) {
    }
}
