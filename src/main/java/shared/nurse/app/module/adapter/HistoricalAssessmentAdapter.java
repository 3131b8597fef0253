/*
 * BaseQuickAdapter calls convert for each row with its HealthevalItem, which fills the name view,
 * the date view and the unread mark inside the given layoutResId.
 */
package shared.nurse.app.module.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.healtheval.HealthevalItem;

import java.util.List;

/**
 * Report rows: the report's name, its date, and a mark while it is unread (isRead "no").
 */
public class HistoricalAssessmentAdapter extends BaseQuickAdapter<HealthevalItem, BaseViewHolder> {

    public Context context;

    public HistoricalAssessmentAdapter(Context context, int layoutResId, List<HealthevalItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HealthevalItem item) {
        holder.setText(R.id.tv_eval_name, item.getName());
        holder.setText(R.id.tv_eval_date, item.getCreateDate());
        // The constant comes first, so a null isRead hides the mark instead of throwing; the match
        // ignores case, so NO or No also count as unread.
        holder.setVisible(R.id.tv_eval_unread, "no".equalsIgnoreCase(item.getIsRead()));
    }
}
