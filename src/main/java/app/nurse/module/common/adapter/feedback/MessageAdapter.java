/*
 * Binds each NotificationData to one row of the given layout, filling the name, content and time
 * views; the rows have no click handling.
 */
package app.nurse.module.common.adapter.feedback;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.entity.homepage.NotificationData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

/**
 * Message rows: who sent it, what it says and when.
 */
public class MessageAdapter extends BaseQuickAdapter<NotificationData, BaseViewHolder> {

    public Context context;

    /**
     * layoutResId must contain the three text view ids used in convert.
     */
    public MessageAdapter(Context context, int layoutResId, List<NotificationData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NotificationData item) {
        holder.setText(R.id.tv_message_name, item.getName());
        holder.setText(R.id.tv_message_content, item.getContent());
        holder.setText(R.id.tv_message_time, item.getTime());
    }
}
