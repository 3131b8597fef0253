/*
 * Binds a list of health services to rows. BaseQuickAdapter calls convert for each visible row,
 * which sets the name, loads the icon with Glide and attaches a click handler. That handler
 * forwards the row's item to the listener set through setOnServiceClickListener.
 */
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
        // A null name shows as empty text rather than as the string null.
        holder.setText(R.id.tv_service_name, item.getServiceItemName() == null ? "" : item.getServiceItemName());
        // Any exception while starting the image load is printed and dropped, so a failed icon
        // still leaves the row's name and click handler set.
        try {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(R.drawable.slow_ill_high_blood_fat);
            com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(context).asBitmap();
            builder.load(ImageUrlUtils.getImageUrl(item.getImg()));
            builder.apply(options);
            builder.into((ImageView) holder.getView(R.id.iv_service_icon));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every bind because rows are reused. The listener is read at tap time, so one set
        // after binding still gets taps, and while it is null, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onServiceClick(item);
            }
        });
    }
}
