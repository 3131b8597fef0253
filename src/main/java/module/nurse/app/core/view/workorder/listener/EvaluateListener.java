/*
 * Callbacks that the work-order screen implements. The presenter calls onListLoaded, hideRefresh
 * and refresh, and the row adapter calls openDetail and onEvaluateClick.
 */
package module.nurse.app.core.view.workorder.listener;

import com.dalsatec.android.personnurse.data.workorder.GetOrderRsp;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;

/**
 * The work-order list screen as its presenter and row adapter see it.
 */
public interface EvaluateListener {

    /** One page of work orders arrived (null when the request failed). */
    void onListLoaded(GetOrderRsp.OlderList data);

    /** A row was tapped. */
    void openDetail(WorkOrderData item);

    /**
     * Called when the list request fails in transport, a case in which onListLoaded is not called.
     */
    void hideRefresh();

    /** Reloads from the first page (after an evaluation was saved). */
    void refresh();

    /** Sends the evaluation ("1", "2" or "3") chosen for the order. */
    void submitEvaluation(WorkOrderData order, String evaluate);

    /** The evaluate button of a row was tapped. */
    void onEvaluateClick(WorkOrderData item);
}
