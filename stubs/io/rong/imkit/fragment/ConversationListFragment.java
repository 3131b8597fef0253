/*
 * Stand-in for the RongCloud IM SDK's conversation list screen: a platform ListView of the rows
 * of the adapter the subclass supplies, under its header views. With no IM service behind the
 * stand-in no conversation arrives, so the list stays empty. Row taps go to the listener set
 * with RongIM.setConversationListBehaviorListener, then to onPortraitItemClick.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the user's conversations.
 */
public class ConversationListFragment extends Fragment {

    public static final String TAG = "ConversationListFragment";

    private ConversationListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RongContext.init(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final ListView listView = new ListView(inflater.getContext());
        List<View> headers = onAddHeaderView();
        if (headers != null) {
            for (View header : headers) {
                listView.addHeaderView(header);
            }
        }
        adapter = onResolveAdapter(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation conversation = rowAt(listView, position);
                if (conversation == null) {
                    return;
                }
                RongIM.ConversationListBehaviorListener listener =
                        RongContext.getInstance().getConversationListBehaviorListener();
                if (listener != null
                        && listener.onConversationClick(getActivity(), view, conversation)) {
                    return;
                }
                // In this stub a row tap the listener does not take falls to onPortraitItemClick;
                // the SDK instead opens the conversation and calls onPortraitItemClick only for
                // taps on a row's portrait.
                onPortraitItemClick(view, conversation);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                    long id) {
                UIConversation conversation = rowAt(listView, position);
                RongIM.ConversationListBehaviorListener listener =
                        RongContext.getInstance().getConversationListBehaviorListener();
                // When the listener is absent or declines, this stub returns false and nothing
                // else happens, whereas the SDK then offers its own options for the row, such as
                // pinning or deleting it.
                return conversation != null && listener != null
                        && listener.onConversationLongClick(getActivity(), view, conversation);
            }
        });
        return listView;
    }

    /** Header views shown above the list; none by default. */
    public List<View> onAddHeaderView() {
        return new ArrayList<>();
    }

    /** The adapter of the list's rows. */
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** A row was tapped; by default nothing more happens. */
    public void onPortraitItemClick(View view, UIConversation conversation) {
    }

    /** Whether conversations of the type are gathered into one row; none are. */
    public boolean getGatherState(Conversation.ConversationType type) {
        return false;
    }

    private UIConversation rowAt(ListView listView, int position) {
        int row = position - listView.getHeaderViewsCount();
        if (adapter == null || row < 0 || row >= adapter.getCount()) {
            return null;
        }
        return adapter.getItem(row);
    }
}
