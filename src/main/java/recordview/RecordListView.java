/*
 * onRecordHistory may get null: RecordHistoryPresenter sends it after a refused request.
 */
package recordview;

import com.valralia.module_record.entity.RecordHistoryData;

/**
 * View of a user's record list: it gets the user's record history.
 */
public interface RecordListView {

    void onRecordHistory(RecordHistoryData data);
}
