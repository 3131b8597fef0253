/*
 * Binds each ListItem to an inflated row whose TextView shows the title and takes its selected
 * state from current, so the layout can style the page on screen differently. Clicks are wired on
 * every bind, and a tap passes only a non-current item's intent on. Starting that intent is left
 * to the listener.
 */
package lib.nurse.app.feature.adapter.bed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import lib.nurse.app.feature.model.device.ListItem;

/**
 * The grid of remote-control pages in the bed screens' switch popup. Tapping another page hands
 * its intent to the listener; the page on screen is marked and does nothing.
 */
public class BedControlAdapter extends RecyclerView.Adapter<BedControlAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(Intent intent);
    }

    /**
     * All four are set only by the constructor. items is the caller's own list reference, so
     * changes to that list show only after the adapter is notified.
     */
    public Context context;
    public int layoutId;
    public List<ListItem> items;
    public ItemClickListener listener;

    public BedControlAdapter(Context context, int layoutId, List<ListItem> items, ItemClickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // item is final so the click listener below captures this row's item. A recycled holder
        // gets a new listener on its next bind, which replaces the old one.
        final ListItem item = items.get(position);
        holder.title.setText(item.title);
        holder.title.setSelected(item.current);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener every tap does nothing. The current page never fires, so
                // tapping it cannot open the screen already shown.
                if (!item.current && listener != null) {
                    listener.onItemClick(item.intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView title;

        public Holder(View itemView) {
            super(itemView);
            // The layout given as layoutId must contain this id. Otherwise title is null and
            // setText in onBindViewHolder throws.
            title = (TextView) itemView.findViewById(R.id.tv_sytatec_name);
        }
    }
}
