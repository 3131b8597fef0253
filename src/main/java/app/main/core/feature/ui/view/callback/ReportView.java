/*
 * Presenters call stopRefresh to end the page's refresh indicator.
 */
package app.main.core.feature.ui.view.callback;

/**
 * A page that reloads its data by pull-to-refresh: told when the load has ended.
 */
public interface ReportView {

    void stopRefresh();
}
