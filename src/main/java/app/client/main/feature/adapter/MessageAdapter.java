/*
 * Shows chat items in a RecyclerView with two layouts, chosen by each item's person type, and
 * turns a tapped guide or picture into an action. The list is the caller's own ArrayList, held by
 * reference. act decides whether a tap goes back to the EvaluateCallback or starts an Activity
 * from the adapter's context.
 */
package app.client.main.feature.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.evaluatemsg.ConversactionBaseItem;

import java.util.ArrayList;

import app.client.main.feature.view.evaluate.contract.EvaluateCallback;

/**
 * The chat of an evaluation: the service's messages on the left, the user's answers on the right.
 * A message with a guide (text or picture) is tapped to act: an intent marked "is_for_activity"
 * false hands its "type" to the callback, any other intent opens its screen.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    /**
     * These are the view types. An item whose person type is 0 uses the post layout; every other
     * value, for example 1 or 3, uses the receive layout.
     */
    private static final int POST = 0;
    private static final int RECEIVE = 1;

    public Context context;
    public EvaluateCallback callback;
    public ArrayList<ConversactionBaseItem> messages = new ArrayList<>();

    public MessageAdapter(Context context, EvaluateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must refresh the adapter
     * afterwards. Passing null gives zero rows.
     */
    public void setMessages(ArrayList<ConversactionBaseItem> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getPersonType() == POST ? POST : RECEIVE;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == POST ? R.layout.item_evaluate_msg_post : R.layout.item_evaluate_msg_receive;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ConversactionBaseItem item = messages.get(position);
        holder.name.setText(item.getName());
        holder.msg.setTextSize(item.getTextSize());
        holder.msg.setText(item.getMsg());
        holder.msg.setVisibility(item.getMsg() == null ? View.GONE : View.VISIBLE);
        // A layout that lacks the picture or guide view leaves that holder field null, so each is
        // checked before use.
        if (holder.image != null) {
            holder.image.setVisibility(item.getMsgType() == 2 ? View.VISIBLE : View.GONE);
            if (item.getMsgType() == 2) {
                holder.image.setImageResource(item.getImageDrawableId());
            }
        }
        if (holder.guide != null) {
            boolean guided = item.getTextGuide() != null && item.getIntent() != null;
            holder.guide.setVisibility(guided ? View.VISIBLE : View.GONE);
            holder.guide.setText(item.getTextGuide());
            // A color of 0 leaves the view with whatever color it already has.
            if (item.getTextGuideColor() != 0) {
                holder.guide.setTextColor(item.getTextGuideColor());
            }
            // When the row is not guided, the listener is set to null, so a recycled holder drops
            // the listener of the row it showed before.
            View.OnClickListener open = guided ? v -> act(item.getIntent()) : null;
            holder.guide.setOnClickListener(open);
            holder.image.setOnClickListener(open);
        }
    }

    public void act(Intent intent) {
        // The extra defaults to true, so an intent without it starts an Activity. Only an explicit
        // false hands the TYPE extra to the callback instead.
        if (!intent.getBooleanExtra(ConversactionBaseItem.ISFORACTICITY, true)) {
            callback.onActionReceived(intent.getStringExtra(ConversactionBaseItem.TYPE));
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Looks up the four views once per inflated row. Any view that the chosen layout does not
     * contain is null here.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView msg;
        public final TextView guide;
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_msg_name);
            msg = itemView.findViewById(R.id.tv_msg_text);
            guide = itemView.findViewById(R.id.tv_msg_guide);
            image = itemView.findViewById(R.id.iv_msg_image);
        }
    }
}
