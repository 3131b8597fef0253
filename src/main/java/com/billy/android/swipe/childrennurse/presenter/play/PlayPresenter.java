package com.billy.android.swipe.childrennurse.presenter.play;

import android.content.Context;

import com.billy.android.swipe.childrennurse.ui.view.PlayView;

/**
 * Loads the care record's activity records of a person, page by page, within the organisation set.
 * <p>
 * The app's Api classes hold no request for these records, so nothing is sent and the view is
 * not called.
 */
public class PlayPresenter {
    public Context context;
    public PlayView view;
    public String orgId;

    public PlayPresenter(Context context, PlayView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadPlayInfo(String userId, int page) {
    }
}
