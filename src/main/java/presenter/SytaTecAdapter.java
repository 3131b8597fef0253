/*
 * Declares the same two methods as AutoEmptyPresenter, so one implementation can satisfy both
 * contracts.
 */
package presenter;

import loading.LoadingView;

/**
 * Presenter of a paged list page (RecycleViewFragment): loads one page and is handed the page's
 * view on creation and on each resume.
 */
public interface SytaTecAdapter {

    void loadData(int pageIndex);

    void loadListBeanView(LoadingView view);
}
