/*
 * Null name or price fields show as an empty string, so a recycled row never keeps a previous
 * product's text. The price is shown exactly as the item holds it, with no formatting added here.
 */
package app.nurse.common.smart.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

/**
 * Rows of the smart-pension services found: the service's name and price.
 */
public class ServiceAdapter extends BaseQuickAdapter<ProductsData, BaseViewHolder> {
    public Context context;

    public ServiceAdapter(Context context, int layoutResId, List<ProductsData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductsData item) {
        holder.setText(R.id.tv_service_name, item.getProductName() == null ? "" : item.getProductName());
        holder.setText(R.id.tv_project_price, item.getPrice() == null ? "" : item.getPrice());
    }
}
