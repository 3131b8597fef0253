/*
 * Binds one Playlist to a row each time the list shows it. Every text field gets the item's value,
 * or an empty string when it is null, so a recycled row never keeps an older row's text. The
 * isShow flag chooses between the open and close buttons. The attended flag chooses between the
 * add and delets buttons, so exactly one button of each pair is visible.
 */
package app.nurse.client.android.main.module.adapter;

import android.content.Context;

import com.billy.android.swipe.childrennurse.old.entity.play.Playlist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

/**
 * Rows of the activities list: name, time, organiser and sign-ups; the description opens and
 * closes with the row's open/close buttons, and sign-up or sign-off is offered by whether the
 * user attends.
 */
public class PlayListAdapter extends BaseQuickAdapter<Playlist, BaseViewHolder> {
    public Context context;

    public PlayListAdapter(int layoutResId, List<Playlist> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Playlist item) {
        holder.setText(R.id.adapter_play_name, item.getName() == null ? "" : item.getName());
        holder.setText(R.id.adapter_play_time, item.getHoldTime() == null ? "" : item.getHoldTime());
        holder.setText(R.id.adapter_play_originator, item.getOriginator() == null ? "" : item.getOriginator());
        holder.setText(R.id.adapter_play_number, item.getUserNumber() == null ? "" : item.getUserNumber());
        holder.setText(R.id.adapter_play_description, item.getDescription() == null ? "" : item.getDescription());
        holder.setGone(R.id.adapter_play_description, !item.isShow());
        holder.setGone(R.id.adapter_play_close, !item.isShow());
        holder.setGone(R.id.adapter_play_open, item.isShow());
        // Only the exact string "true" counts as attended; null, "TRUE" or any other value leaves
        // the sign-up button shown and the delets button hidden.
        boolean attended = "true".equals(item.getIsAttended());
        holder.setGone(R.id.adapter_play_add, attended);
        holder.setGone(R.id.adapter_play_delets, !attended);
    }
}
