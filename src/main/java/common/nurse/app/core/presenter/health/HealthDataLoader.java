package common.nurse.app.core.presenter.health;

import android.app.Dialog;
import android.content.Context;

import shared.nurse.app.base.ui.view.health.HealthyDataView;

/**
 * Loads a user's health values for a year, month and indicator for the health-change charts.
 * Screens pass either their context or the progress dialog shown while loading.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class HealthDataLoader {

    public Context context;
    public Dialog progressDialog;
    public HealthyDataView view;

    public HealthDataLoader(Context context, HealthyDataView view) {
        this.context = context;
        this.view = view;
    }

    public HealthDataLoader(Dialog progressDialog, HealthyDataView view) {
        this.progressDialog = progressDialog;
        this.view = view;
    }

    public void loadData(String year, String month, String type) {
    }

    public void load(String year, String month, String type) {
        loadData(year, month, type);
    }
}
