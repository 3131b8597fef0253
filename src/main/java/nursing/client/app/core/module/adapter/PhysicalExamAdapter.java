/*
 * Binds each physical examination record to a list row, showing its creation time as the time and
 * its advice as the detail, with empty text where a value is null. A tap on a row is forwarded to
 * the PhysicalExamView that owns the list, together with the adapter, the tapped view, the
 * position and the record.
 */
package nursing.client.app.core.module.adapter;

import android.content.Context;

import com.billy.android.swipe.childrennurse.entity.PhysicalExamData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import nursing.client.app.core.module.view.record.PhysicalExamView;

/**
 * Rows of the care record's physical examination records: when, and what was recorded; a tap goes to the page.
 */
public class PhysicalExamAdapter extends BaseQuickAdapter<PhysicalExamData, BaseViewHolder> {
    public Context context;
    public PhysicalExamView view;

    public PhysicalExamAdapter(Context context, PhysicalExamView view, int layoutResId, List<PhysicalExamData> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhysicalExamData item) {
        holder.setText(R.id.tv_cardrecord_time, item.getCreateTime() == null ? "" : item.getCreateTime());
        holder.setText(R.id.tv_cardrecord_detail, item.getAdvice() == null ? "" : item.getAdvice());
        // The position is looked up with indexOf when the row is tapped, not when it is bound, so
        // it follows later list changes; duplicates equal by equals give the first match, and a
        // removed item gives -1.
        holder.itemView.setOnClickListener(v -> view.onItemClick(this, v, getData().indexOf(item), item));
    }
}
