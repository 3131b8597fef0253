/*
 * Binds each AbnormalRecord to one row of the given layout: the alarm type text, its date and the
 * user's name fill three text views, and a new-feedback mark is visible only while
 * isHasNewFeedBack is true. Tapping a row passes that row's record to
 * AbnormalRecordView.onRecordClick, so the view decides what opens next.
 */
package app.nurse.core.common.adapter.alarm;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;

import java.util.List;

import app.common.core.base.ui.home.view.AbnormalRecordView;

/**
 * Health alarm rows: what was abnormal, when, for whom, and a mark while a feedback reply is
 * unread; a tap hands the record to the view.
 */
public class AbnormalRecordAdapter extends BaseQuickAdapter<AbnormalRecord, BaseViewHolder> {

    public Context context;
    public AbnormalRecordView view;

    /**
     * layoutResId must contain the four view ids used in convert; data is handed to
     * BaseQuickAdapter as given.
     */
    public AbnormalRecordAdapter(Context context, AbnormalRecordView view, int layoutResId, List<AbnormalRecord> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AbnormalRecord item) {
        holder.setText(R.id.tv_alarm_type, item.getAbnormalTypeText());
        holder.setText(R.id.tv_alarm_date, item.getAbnormalDate());
        holder.setText(R.id.tv_alarm_user, item.getUserName());
        holder.setVisible(R.id.tv_alarm_new_feedback, item.isHasNewFeedBack());
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the item it showed before.
        holder.itemView.setOnClickListener(v -> view.onRecordClick(item));
    }
}
