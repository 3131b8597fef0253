/*
 * Declares every callback as a default method, and most of them only forward to another. A screen
 * can therefore override whichever name it uses, and calls made under the other names still reach
 * it. Each chain ends in an empty method, and overriding a link earlier in a chain stops the call
 * at that link.
 */
package app.common.core.base.ui.home.view;

import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;

/**
 * View of the abnormal-record (health alarm) lists driven by AbnormalRecordPresenter: a page of
 * records, an empty result, a failed load, and a tapped record. Each callback hands on to the
 * other names the screens use for it.
 */
public interface AbnormalRecordView {

    /**
     * One page of abnormal records as returned by the record-list request.
     */
    default void onAbnormalRecords(com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords records) {
    }

    /**
     * For example, onAbnormalRecordsLoaded(r) runs showAbnormalRecords(r), then
     * onAbnormalRecords(r), then showRecords(r).
     */
    default void onAbnormalRecordsLoaded(AbnormalRecords records) {
        showAbnormalRecords(records);
    }

    default void showAbnormalRecords(AbnormalRecords records) {
        onAbnormalRecords(records);
    }

    default void onAbnormalRecords(AbnormalRecords records) {
        showRecords(records);
    }

    default void showRecords(AbnormalRecords records) {
    }

    /**
     * The list form ends at showAbnormalRecords(ListAbnormalRecords). Overloads are picked by the
     * argument's declared type, so this chain never crosses into the AbnormalRecords chain.
     */
    default void onListAbnormalRecordsLoaded(ListAbnormalRecords records) {
        showListAbnormalRecords(records);
    }

    default void showListAbnormalRecords(ListAbnormalRecords records) {
        onAbnormalRecordList(records);
    }

    default void onAbnormalRecordList(ListAbnormalRecords records) {
        showAbnormalRecords(records);
    }

    default void showAbnormalRecords(ListAbnormalRecords records) {
    }

    /**
     * A loaded record reaches onRecordClick by way of showAbnormalRecord and onAbnormalRecord.
     */
    default void onAbnormalRecordLoaded(AbnormalRecord record) {
        showAbnormalRecord(record);
    }

    default void showAbnormalRecord(AbnormalRecord record) {
        onAbnormalRecord(record);
    }

    default void onAbnormalRecord(AbnormalRecord record) {
        onRecordClick(record);
    }

    default void onRecordClick(AbnormalRecord record) {
    }

    /**
     * An empty load goes to onAbnormalRecordsEmpty, which does nothing unless a screen overrides
     * it.
     */
    default void onLoadEmpty() {
        onAbnormalRecordsEmpty();
    }

    default void onAbnormalRecordsEmpty() {
    }

    default void onError() {
    }

    /** Opens the group chat made for an abnormal record. */
    default void startGroupChat(com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData data) {
    }

    /** Opens the feedback of the chosen record. */
    default void openFeedback() {
    }
}
