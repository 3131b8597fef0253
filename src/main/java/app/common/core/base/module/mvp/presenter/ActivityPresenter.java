/*
 * Holds the Context and ExaminationView handed to it and has no methods, so it never requests
 * anything or calls the view back.
 */
package app.common.core.base.module.mvp.presenter;

import android.content.Context;

import nurse.care.app.core.base.ui.view.ExaminationView;

/**
 * Presenter of the examination entry screen. The screen keeps its entries in the record it was
 * given, and the app's Api classes have no request to save one, so this sends nothing.
 */
public class ActivityPresenter {
    public Context context;
    public ExaminationView view;

    public ActivityPresenter(Context context, ExaminationView view) {
        this.context = context;
        this.view = view;
    }
}
