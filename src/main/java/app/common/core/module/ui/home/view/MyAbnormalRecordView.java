/*
 * Narrows AbnormalRecordView for the user's own alarm list by adding abstract methods the screen
 * must implement for the records, an empty state, health info and row taps.
 */
package app.common.core.module.ui.home.view;

import com.dalsatec.android.personnurse.entity.healthchange.AbnormalRecord;
import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords;
import com.dalsatec.android.v3.entity.homepage.HealthCareInfo;

import app.common.core.base.ui.home.view.AbnormalRecordView;

/**
 * The user's own health alarm list: the page of abnormal records AbnormalRecordPresenter loads
 * goes to showMyAbnormalRecords, a tapped row to onRecordClick.
 */
public interface MyAbnormalRecordView extends AbnormalRecordView {
    /**
     * Overrides only the overload that takes the health-change list; the overload for the homepage
     * AbnormalRecords keeps the parent's default.
     */
    @Override
    default void onAbnormalRecords(ListAbnormalRecords records) {
        showMyAbnormalRecords(records);
        showEmptyState();
    }

    void showMyAbnormalRecords(ListAbnormalRecords records);

    void showEmptyState();

    void onHealthInfo(HealthCareInfo info);

    /**
     * An overload of the parent's onRecordClick for the health-change record type that
     * MyHealthAlarmAdapter passes.
     */
    void onRecordClick(AbnormalRecord record);
}
