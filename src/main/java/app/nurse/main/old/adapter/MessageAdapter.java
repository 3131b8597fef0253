/*
 * Keeps its own message list and a set of ticked messages, separate from the rows, so ticks
 * survive view recycling. Binding restores each row's tick from that set before attaching a fresh
 * listener. The listener updates the set and forwards the change and the row's current position to
 * MainView.onMessageChanged; on a tick, the screen's presenter marks the message read and later
 * asks for the row to go. setData replaces the list and redraws everything. removeItem changes
 * only the list.
 */
package app.nurse.main.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.old.entity.MessageData;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.main.old.ui.view.MainView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The messages on the large-print home screen: each row shows the title, text and time, and its
 * box tells the screen when the user ticks or clears it.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {

    public Context context;
    public MainView view;
    public int layoutId;
    /**
     * Held, not copied: removeItem and setData work on the list object the caller supplied.
     */
    public List<MessageData> data;
    /**
     * Keyed by the MessageData objects themselves, so a tick belongs to a message rather than to a
     * row position.
     */
    private final Set<MessageData> checkedMessages = new HashSet<MessageData>();

    public MessageAdapter(Context context, MainView view, int layoutId, List<MessageData> data) {
        this.context = context;
        this.view = view;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and binding never dereference null.
        this.data = data == null ? new ArrayList<MessageData>() : data;
    }

    public void setData(List<MessageData> data) {
        this.data = data == null ? new ArrayList<MessageData>() : data;
        // The whole list is redrawn, because any row may have changed.
        notifyDataSetChanged();
    }

    public List<MessageData> getData() {
        return data;
    }

    public void removeItem(int position) {
        // Out-of-range positions, including -1, are ignored and leave the list unchanged.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from layoutId without being attached to the parent, because
        // RecyclerView attaches them itself.
        return new MessageHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageHolder holder, int position) {
        final MessageData message = data.get(position);
        holder.title.setText(message.getTitle());
        holder.content.setText(message.getContent());
        holder.time.setText(message.getCreateTime());
        // The old listener is removed first; otherwise setChecked on a recycled row would fire the
        // previous message's listener and change the wrong entry in the set.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(checkedMessages.contains(message));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedMessages.add(message);
                } else {
                    checkedMessages.remove(message);
                }
                // The position is read when the box is clicked, not captured at bind time, so it
                // stays correct after earlier rows have been removed; it can be
                // RecyclerView.NO_POSITION (-1).
                view.onMessageChanged(message, isChecked, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the four views once per holder, so binding does not search the row again.
     */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;
        public CheckBox check;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_message_title);
            content = itemView.findViewById(R.id.tv_message_content);
            time = itemView.findViewById(R.id.tv_message_time);
            check = itemView.findViewById(R.id.cb_message);
        }
    }
}
