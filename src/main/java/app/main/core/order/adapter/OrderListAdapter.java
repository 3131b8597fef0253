/*
 * Each bind fills one row from an OrderForUserData and sets its click handlers anew, since
 * RecyclerView reuses rows across orders. The status wording comes from
 * SupportOrderAdapter.statusText. The evaluate listener is a plain field that the owner sets and
 * that is read only when the button is tapped.
 */
package app.main.core.order.adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.activity.servicedesc.ServiceDescActivity;
import com.dalsatec.android.smartpension.entity.smarthome.OrderForUserData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import app.shared.core.home.view.order.OrderListView;
import app.shared.core.main.adapter.support.SupportOrderAdapter;

/**
 * Rows of the family-doctor orders: service, order time, service date and status; a tap opens the
 * order's description.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderForUserData, BaseViewHolder> {
    public Context context;
    public OrderListView view;
    public String status;

    public OrderListAdapter(Context context, OrderListView view, String status, int layoutResId, List<OrderForUserData> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderForUserData item) {
        // The first order item names the row; with no items, null or empty, the service content
        // stands in. Example: items [A, B] show A's product name, whatever B is.
        String product = item.getOrderItems() != null && !item.getOrderItems().isEmpty()
                ? item.getOrderItems().get(0).getProductName() : item.getServiceContent();
        // Null fields show as empty text.
        holder.setText(R.id.tv_order_product, product == null ? "" : product);
        holder.setText(R.id.tv_order_time, item.getOrderTime() == null ? "" : item.getOrderTime());
        holder.setText(R.id.tv_order_date, item.getServiceDate() == null ? "" : item.getServiceDate());
        holder.setText(R.id.tv_order_status, SupportOrderAdapter.statusText(item.getOrderStatus()));
        // Only the order id travels, under the extra key orderid.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ServiceDescActivity.class)
                .putExtra("orderid", item.getOrderId())));
        // Rows laid out with an evaluate button (the smart-pension list) hand their order to the listener.
        android.view.View evaluate = holder.itemView.findViewById(R.id.tv_order_evaluate);
        if (evaluate != null) {
            evaluate.setOnClickListener(v -> {
                // The field is read at tap time, so a listener set after binding still gets the
                // tap; with none set, the tap does nothing.
                if (onEvaluateListener != null) {
                    onEvaluateListener.onEvaluate(item);
                }
            });
        }
    }

    /**
     * Null until setOnEvaluateListener is called; one listener serves every row.
     */
    public OnEvaluateListener onEvaluateListener;

    public interface OnEvaluateListener {
        void onEvaluate(OrderForUserData item);
    }

    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }
}
