package app.main.core.feature.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;

import java.util.List;

import g.n.a.b.h.ImageUrlUtils;

/**
 * The services of the health evaluation page: one row a service (icon and name); a tap hands the
 * service to the listener, which checks and opens its evaluation.
 */
public class HealthMenuAdapter extends BaseQuickAdapter<HealthItemService, BaseViewHolder> {

    public interface OnServiceClickListener {
        void onServiceClick(HealthItemService service);
    }

    public Context context;
    public OnServiceClickListener listener;

    public HealthMenuAdapter(Context context, int layoutResId, List<HealthItemService> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HealthItemService item) {
        holder.setText(R.id.tv_service_name, item.getServiceItemName() == null ? "" : item.getServiceItemName());
        try {
            g.e.a.o.e_2 options = new g.e.a.o.e_2();
            options.D0(R.drawable.slow_ill_high_blood_fat);
            g.e.a.f_2<Bitmap> builder = g.e.a.c_2.t(context).b();
            builder.v(ImageUrlUtils.getImageUrl(item.getImg()));
            builder.d(options);
            builder.p((ImageView) holder.getView(R.id.iv_service_icon));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onServiceClick(item);
            }
        });
    }
}
