/*
 * Interface through which RecordPresenter passes the calendar screen one day's readings and ends a
 * refresh; showRecordDates marks the days that have records.
 */
package app.nurse.core.base.view.fragment.record;

import com.dalsatec.android.personnurse.entity.healthchange.UserHealthyData;

import java.util.List;

/**
 * What the health-record calendar screen shows: the days that hold records, one day's readings,
 * and the end of a pull-to-refresh.
 */
public interface RecordListView {

    void stopRefresh();

    void showRecordDates(List<String> healthRecordCalendarList);

    void showHealthData(UserHealthyData healthyData);
}
