/*
 * Binds each SupportProjectData to a row through BaseQuickAdapter's convert, and passes taps to
 * the ProductListView given at construction. bindProduct is static and needs only a holder and an
 * item, so it uses no adapter state.
 */
package com.nurse.app.core.adapter.support;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.swipe.childrennurse.R;
import com.nurse.app.core.ui.view.support.ProductListView;

import java.util.List;

/**
 * Product rows of a support category: name and price; a tap opens the product.
 */
public class SupportProjectDetailAdapter extends BaseQuickAdapter<SupportProjectData, BaseViewHolder> {
    public Context context;
    public ProductListView view;

    public SupportProjectDetailAdapter(Context context, ProductListView view, int layoutResId, List<SupportProjectData> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SupportProjectData item) {
        bindProduct(holder, item);
        // The listener is set on every bind because rows are recycled for other items. The lambda
        // captures this row's item.
        holder.itemView.setOnClickListener(v -> view.openProjectDetail(item));
    }

    /** Fills a product row (item_supportprojectdetail). */
    public static void bindProduct(BaseViewHolder holder, SupportProjectData item) {
        // Null names and prices become empty text, so a recycled row never keeps the previous
        // item's values.
        holder.setText(R.id.tv_project_name, item.getProductName() == null ? "" : item.getProductName());
        holder.setText(R.id.tv_project_price, item.getPrice() == null ? "" : item.getPrice());
    }
}
