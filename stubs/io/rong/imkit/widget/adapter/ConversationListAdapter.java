/*
 * Stand-in for the RongCloud IM SDK's conversation list adapter: a platform list adapter over the
 * conversation rows, each shown as its title. With no IM service behind the stand-in the list
 * stays empty.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list.
 */
public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Nothing in this stub adds to items, so it stays empty; the SDK's adapter also has methods to
     * add rows.
     */
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView
                ? (TextView) convertView : new TextView(context);
        view.setText(getItem(position).getUIConversationTitle());
        return view;
    }

    /** Removes the row at the position; a position outside the list changes nothing. */
    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
    }

    /** Position of the first row of the given conversation type, or -1 when there is none. */
    public int findGatheredItem(Conversation.ConversationType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getConversationType() == type) {
                return i;
            }
        }
        return -1;
    }
}
