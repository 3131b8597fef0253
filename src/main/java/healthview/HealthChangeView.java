/*
 * One callback with no default, so every implementing screen must handle the loaded records.
 */
package healthview;

import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords;

/**
 * View of a followed user's health-change history loaded by RecordHistoryPresenter: one page of
 * abnormal records.
 */
public interface HealthChangeView {

    void onAbnormalRecordsLoaded(ListAbnormalRecords records);
}
