/*
 * statusText turns a status code into a string resource. convert uses it, and the same codes, to
 * decide which action button a row shows. Button taps are handed to the SupportOrderListView
 * rather than handled here, while a row tap starts the detail screen directly.
 */
package app.shared.core.main.adapter.support;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.activity.support.SupportOrderDetailActivity;
import com.dalsatec.android.personnurse.entity.support.YangOrderData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import app.shared.core.main.ui.contract.order.SupportOrderListView;

/**
 * Rows of the support orders: product, seller, price and status; an order waiting for the
 * seller's confirmation can be cancelled, one waiting for service can be confirmed as served. A
 * tap opens the order.
 */
public class SupportOrderAdapter extends BaseQuickAdapter<YangOrderData, BaseViewHolder> {
    public Context context;
    public SupportOrderListView view;
    public String keyword;

    public SupportOrderAdapter(Context context, SupportOrderListView view, String keyword, int layoutResId, List<YangOrderData> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
        this.keyword = keyword;
    }

    /** The label of an order status. */
    public static int statusText(String status) {
        // Codes are compared by calling equals on the constants, so a null status causes no error.
        // Any code not listed, including "COMPLETED" and null, falls through to the completed
        // label. "TO_BE_CONFIRMED" and "TO_BE_CONFIRM" are separate codes with separate labels.
        if ("TO_BE_CONFIRMED".equals(status)) {
            return R.string.smart_to_be_confirmed;
        } else if ("TO_ARRIVE".equals(status)) {
            return R.string.smart_to_arrive;
        } else if ("TO_BE_CONFIRM".equals(status)) {
            return R.string.smart_to_be_confirm;
        } else if ("CANCEL".equals(status)) {
            return R.string.order_status_cancel;
        }
        return R.string.order_status_completed;
    }

    @Override
    protected void convert(BaseViewHolder holder, final YangOrderData item) {
        // A null product, seller or price shows as empty text instead of being passed to setText.
        holder.setText(R.id.tv_order_product, item.getProductName() == null ? "" : item.getProductName());
        holder.setText(R.id.tv_order_org, item.getOrganizationName() == null ? "" : item.getOrganizationName());
        holder.setText(R.id.tv_order_price, item.getPrice() == null ? "" : item.getPrice());
        holder.setText(R.id.tv_order_status, statusText(item.getOrderStatus()));
        // At most one action button is visible: cancel for TO_BE_CONFIRMED, confirm for TO_ARRIVE,
        // and neither for any other status.
        holder.setGone(R.id.btn_order_cancel, !"TO_BE_CONFIRMED".equals(item.getOrderStatus()));
        holder.setGone(R.id.btn_order_confirm, !"TO_ARRIVE".equals(item.getOrderStatus()));
        // Handlers are set on every bind because holders are reused. Each one captures its own
        // row's item.
        holder.getView(R.id.btn_order_cancel).setOnClickListener(v -> view.onOrderCancelClicked(item));
        holder.getView(R.id.btn_order_confirm).setOnClickListener(v -> view.onOrderConfirmClicked(item));
        // The detail screen gets the order id under the "orderid" extra.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, SupportOrderDetailActivity.class)
                .putExtra("orderid", item.getOrderId())));
    }
}
