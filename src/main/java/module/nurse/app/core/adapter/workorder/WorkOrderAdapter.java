/*
 * Binds each WorkOrderData to one row of the quick adapter. A null title or time shows as empty
 * text, and the status code picks one of three labels. Taps on the row or on its evaluate button
 * go back to the screen through EvaluateListener.
 */
package module.nurse.app.core.adapter.workorder;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import module.nurse.app.core.view.workorder.listener.EvaluateListener;

/**
 * Rows of the work-order list: title, time and status; a finished order ("TOBEEVALUATED") not yet
 * evaluated shows the evaluate button. A tap on the row opens the detail.
 */
public class WorkOrderAdapter extends BaseQuickAdapter<WorkOrderData, BaseViewHolder> {
    /**
     * Kept from the constructor; binding uses only listener.
     */
    public Context context;
    public EvaluateListener listener;

    public WorkOrderAdapter(Context context, EvaluateListener listener, int layoutResId, List<WorkOrderData> data) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final WorkOrderData item) {
        holder.setText(R.id.tv_service_name, item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.tv_service_time, item.getCaseTime() == null ? "" : item.getCaseTime());
        String status = item.getCaseStatus();
        // Any status other than HANDLE or TOBEEVALUATED, null included, shows the
        // myservice_status1 label.
        int statusText = R.string.myservice_status1;
        if ("HANDLE".equals(status)) {
            statusText = R.string.myservice_status0;
        } else if ("TOBEEVALUATED".equals(status)) {
            statusText = R.string.myservice_status2;
        }
        holder.setText(R.id.tv_servicedetail_status, statusText);
        // An order is evaluable only when it is finished and its evaluation is null or empty, so a
        // TOBEEVALUATED order whose evaluation is 2 keeps the button hidden.
        boolean canEvaluate = "TOBEEVALUATED".equals(status)
                && (item.getCaseEvaluation() == null || item.getCaseEvaluation().isEmpty());
        // setGone runs on every bind because rows are recycled; skipping it would leave a reused
        // row with the previous item's button state.
        holder.setGone(R.id.btn_evaluate, !canEvaluate);
        // The click listener is set even when the button is gone; a gone view receives no taps, so
        // only evaluable rows can fire it.
        holder.getView(R.id.btn_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is used without a null check, so the adapter needs a non-null
                // EvaluateListener.
                listener.onEvaluateClick(item);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openDetail(item);
            }
        });
    }
}
