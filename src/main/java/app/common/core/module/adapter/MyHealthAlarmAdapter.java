/*
 * Binds each AbnormalRecord to one row of the given layout and forwards a tap on the row to
 * MyAbnormalRecordView.onRecordClick with that row's record.
 */
package app.common.core.module.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.entity.healthchange.AbnormalRecord;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import app.common.core.module.ui.home.view.MyAbnormalRecordView;

/**
 * Health alarm rows: what was abnormal, when, for whom, and a mark while a feedback reply is
 * unread; a tap opens the record's feedback through the view.
 */
public class MyHealthAlarmAdapter extends BaseQuickAdapter<AbnormalRecord, BaseViewHolder> {

    public Context context;
    public MyAbnormalRecordView view;

    public MyHealthAlarmAdapter(Context context, MyAbnormalRecordView view, int layoutResId, List<AbnormalRecord> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AbnormalRecord item) {
        holder.setText(R.id.tv_alarm_type, item.getAbnormalTypeText());
        holder.setText(R.id.tv_alarm_date, item.getAbnormalDate());
        holder.setText(R.id.tv_alarm_user, item.getUserName());
        // The unread-reply mark follows getHasNewFeedBack on every bind, so a recycled row never
        // keeps the previous record's mark.
        holder.setVisible(R.id.tv_alarm_new_feedback, item.getHasNewFeedBack());
        // A new listener is set on each bind and captures this row's item, so a tap on a recycled
        // row reports the record the row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onRecordClick(item);
            }
        });
    }
}
