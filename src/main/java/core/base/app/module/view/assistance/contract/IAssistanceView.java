/*
 * Two callbacks. showAssistanceRecords receives null when the request failed, so implementations
 * must handle it.
 */
package core.base.app.module.view.assistance.contract;

import com.dalsatec.android.v3.entity.healtheval.AssistanceRecords;

/** What AssistancePresenter reports to a friend assistance list. */
public interface IAssistanceView {
    void stopRefresh();

    void showAssistanceRecords(AssistanceRecords records);
}
