/*
 * Declares the same two calls as SytaTecAdapter; the page index given to loadData is the only load
 * parameter.
 */
package presenter;

import loading.LoadingView;

/**
 * Presenter of a list page that refreshes on entry (RecycleAutoEmptyViewFragment): loads one page
 * and is handed the page's view on creation and on each resume.
 */
public interface AutoEmptyPresenter {

    void loadData(int pageIndex);

    void loadListBeanView(LoadingView view);
}
