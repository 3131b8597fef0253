/*
 * Binds each treatment record to a list row and shows its time and detail text, with empty text
 * where a value is null. A tap on a row is forwarded to the TreatmentRecordView that owns the
 * list, together with the adapter, the tapped view, the position and the record.
 */
package nursing.client.app.core.module.adapter;

import android.content.Context;

import com.billy.android.swipe.childrennurse.entity.TreatmentRecordData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import nursing.client.app.core.module.view.record.TreatmentRecordView;

/**
 * Rows of the care record's medical treatment records: when, and what was recorded; a tap goes to the page.
 */
public class TreatmentRecordAdapter extends BaseQuickAdapter<TreatmentRecordData, BaseViewHolder> {
    public Context context;
    public TreatmentRecordView view;

    public TreatmentRecordAdapter(Context context, TreatmentRecordView view, int layoutResId, List<TreatmentRecordData> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, TreatmentRecordData item) {
        holder.setText(R.id.tv_cardrecord_time, item.getDatatime() == null ? "" : item.getDatatime());
        holder.setText(R.id.tv_cardrecord_detail, item.getDetail() == null ? "" : item.getDetail());
        // The position is looked up with indexOf when the row is tapped, not when it is bound, so
        // it follows later list changes; duplicates equal by equals give the first match, and a
        // removed item gives -1.
        holder.itemView.setOnClickListener(v -> view.onItemClick(this, v, getData().indexOf(item), item));
    }
}
