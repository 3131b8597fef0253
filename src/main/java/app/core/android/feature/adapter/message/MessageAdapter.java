/*
 * Binds each PushNotification to a row and forwards a tap on the delete button, with the item and
 * its current position, to UnreadCountView.showDeleteDialog.
 */
package app.core.android.feature.adapter.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.entity.message.PushNotification;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import common.nurse.core.module.ui.view.message.UnreadCountView;

/**
 * System message rows: title, content and time, bold while unread; the delete button revealed by
 * a swipe asks the view to confirm the deletion.
 */
public class MessageAdapter extends BaseQuickAdapter<PushNotification, BaseViewHolder> {

    public Context context;
    public UnreadCountView view;

    public MessageAdapter(Context context, UnreadCountView view, int layoutResId, List<PushNotification> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PushNotification item) {
        // Any value other than READED, ignoring case, counts as unread, and so does a null value.
        boolean unread = !"READED".equalsIgnoreCase(item.getIsRead());
        // A null field shows as empty text, so a recycled row never keeps the previous item's
        // text.
        holder.setText(R.id.tv_msg_title, item.getTitle() == null ? "" : item.getTitle())
                .setText(R.id.tv_msg_content, item.getContent() == null ? "" : item.getContent())
                .setText(R.id.tv_msg_time, item.getCreateTime() == null ? "" : item.getCreateTime());
        holder.getView(R.id.iv_msg_unread).setVisibility(unread ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        // The position is read when the button is tapped, not when the row is bound, so it stays
        // correct after earlier rows have been removed.
        holder.getView(R.id.tv_msg_delete).setOnClickListener(v -> view.showDeleteDialog(item, holder.getAdapterPosition()));
    }
}
