package app.nurse.core.base.presenter.record;

import android.content.Context;

import com.dalsatec.android.v3.entity.report.HealthDailyData;

/**
 * Loads the health records of a day and the data of the record charts (glucose and other
 * indicators, each from a request map in JSON) for the record screens.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class RecordPresenter {

    public Context context;
    public Object view;

    public RecordPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void getUserHealthyData(String date) {
    }

    public void queryRecordData(String request) {
    }

    public void queryGlucoseData(boolean isFirstChart, String request) {
    }

    public void parseChartData(String type, HealthDailyData data, boolean isSecond) {
    }
}
