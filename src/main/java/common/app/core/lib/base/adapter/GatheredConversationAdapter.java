/*
 * Adds no behavior of its own; every row is built by RongIM's ConversationListAdapter from the
 * context given.
 */
package common.app.core.lib.base.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * The chat list's adapter, which shows the conversations of one gathered type as one row.
 */
public class GatheredConversationAdapter extends ConversationListAdapter {
    public GatheredConversationAdapter(Context context) {
        super(context);
    }
}
