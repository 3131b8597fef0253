package app.nurse.client.android.main.module.presenter;

import android.content.Context;

import app.nurse.client.android.main.module.view.PlayView;

/**
 * Loads the activities (all, or those a phone signed up for) page by page, and signs a phone up
 * for an activity or off it.
 * <p>
 * The app's Api classes hold no request for activities, so nothing is sent and the view is not
 * called.
 */
public class PlayPresenter {
    public Context context;
    public PlayView view;

    public PlayPresenter(Context context, PlayView view) {
        this.context = context;
        this.view = view;
    }

    public void loadPlays(int page, String category) {
    }

    public void addPlay(String phone, String playId) {
    }

    public void deletePlay(String phone, String playId) {
    }
}
