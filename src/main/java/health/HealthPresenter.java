package health;

import android.content.Context;

/**
 * Presenter of the "mine" page's health data, made with the page's context and a view that may be
 * null; the page calls {@link #refresh()} on pull-to-refresh.
 * <p>
 * The first commit holds neither this class nor a request it could send, and the page passes no
 * view to show a result in, so refresh has nothing to load.
 */
public class HealthPresenter {

    public Context context;
    public Object view;

    public HealthPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void refresh() {
    }
}
