package nurse.care.app.core.base.mvp.presenter;

import android.content.Context;

import shared.nurse.app.base.ui.view.health.HealthyDataView;

/**
 * Presenter of the health-value chart screens: queries a year and month of one indicator, and
 * names the indicator of each chart tab.
 * <p>
 * The app's Api classes hold no request for the query, so nothing is sent. Of the tab
 * indicators only the second one ("lowerSportOxygenSaturation", low-intensity exercise) is named
 * in the app; the others are unknown and {@link #typeAt} returns null for them.
 */
public class HealthDataPresenter {

    public Context context;
    public HealthyDataView view;

    public HealthDataPresenter(Context context) {
        this.context = context;
    }

    public HealthDataPresenter(Context context, HealthyDataView view) {
        this.context = context;
        this.view = view;
    }

    public void query(String year, String month, String type) {
    }

    public String typeAt(int position) {
        if (position == 1) {
            return "lowerSportOxygenSaturation";
        }
        return null;
    }
}
