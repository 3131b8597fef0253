package com.billy.android.swipe.childrennurse.conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;

import common.app.core.lib.base.adapter.GatheredConversationAdapter;
import util.ToastUtils;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomConversationListFragment extends ConversationListFragment {
  public GatheredConversationAdapter adapter;

    @Override
    public List<View> onAddHeaderView() {
        // An empty list means the list shows no header views.
        return new ArrayList<View>();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The behaviour listener is static on RongIM, so registering it here replaces any earlier
        // one for the whole app.
        this.registerBehaviorListener();
    }

    @Override
    public void onPortraitItemClick(final View view, final UIConversation uiConversation) {
        final Conversation.ConversationType conversationType = uiConversation.getConversationType();
        // When getGatherState reports the type as gathered, the row stands for a group and opens
        // the sub-list instead of a single chat.
        if (this.getGatherState(conversationType)) {
            RongIM.getInstance().startSubConversationList(this.getActivity(), conversationType);
        }
        else {
            // The listener registered by this class returns false for portrait clicks, so with it
            // in place the flow continues to open the conversation.
            if (RongContext.getInstance().getConversationListBehaviorListener() != null && RongContext.getInstance().getConversationListBehaviorListener().onConversationPortraitClick(this.getActivity(), conversationType, uiConversation.getConversationTargetId())) {
                return;
            }
            // The unread badge is cleared on the UI item before the chat screen starts.
            uiConversation.setUnReadMessageCount(0);
            this.startConversation(this.getActivity(), conversationType, uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle());
        }
    }

    @Override
    public ConversationListAdapter onResolveAdapter(final Context context) {
        // Keep the adapter so the remove dialog can update it
        this.adapter = new GatheredConversationAdapter(context);
        return this.adapter;
    }

    public void registerBehaviorListener() {
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            public boolean onConversationClick(final Context context, final View view, final UIConversation uiConversation) {
                CustomConversationListFragment.this.onPortraitItemClick(view, uiConversation);
                // Row clicks are routed to onPortraitItemClick, and returning true stops the
                // library's own row handling.
                return true;
            }

            public boolean onConversationLongClick(final Context context, final View view, final UIConversation uiConversation) {
                // Non-gathered rows get the two-option dialog. Gathered rows get the single remove
                // option.
                if (!CustomConversationListFragment.this.getGatherState(uiConversation.getConversationType())) {
                    CustomConversationListFragment.showMultiDialogFor(CustomConversationListFragment.this, uiConversation);
                    return true;
                }
                CustomConversationListFragment.showSingleDialogFor(CustomConversationListFragment.this,uiConversation);
                return true;
            }

            public boolean onConversationPortraitClick(final Context context, final Conversation.ConversationType conversationType, final String s) {
                return false;
            }

            public boolean onConversationPortraitLongClick(final Context context, final Conversation.ConversationType conversationType, final String s) {
                return false;
            }
        });
    }

    public void startConversation(final Context context, final Conversation.ConversationType conversationType, final String s, final String s2) {
        // A null context or conversation type, or an empty targetId, is only logged, and nothing
        // is launched.
        if (context == null || TextUtils.isEmpty(s) || conversationType == null) {
            RLog.e(ConversationListFragment.TAG, "startConversation. context, targetId or conversationType can not be empty!!!");
            return;
        }
        final String packageName = context.getApplicationInfo().packageName;
        final Uri build = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US)).appendQueryParameter("targetId", s).appendQueryParameter("title", s2).build();
        final Intent intent = new Intent("android.intent.action.VIEW", build);
        // setPackage restricts the intent to activities inside this app.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    public final void buildMultiDialog(final UIConversation conversation) {
        String[] array;
        // Option 0 toggles pinning according to the current isTop value. Option 1 is always
        // remove.
        if (conversation.isTop()) {
            array = new String[] { RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_cancel_top), RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_remove) };
        }
        else {
            array = new String[] { RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_set_top), RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_remove) };
        }
        OptionsPopupDialog.newInstance(this.getActivity(), array).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            public void onOptionsItemClicked(final int which) {
                if (which == 0) {
                    // Passing !isTop requests the opposite of the row's current pin state.
                    RongIM.getInstance().setConversationToTop(conversation.getConversationType(), conversation.getConversationTargetId(), !conversation.isTop(), new RongIMClient.ResultCallback<Boolean>() {
                        public void onSuccess(final Boolean b) {
                            // The toast text is chosen from isTop on the captured UIConversation.
                            ToastUtils.show(RongContext.getInstance(), conversation.isTop() ? CustomConversationListFragment.this.getString(R.string.rc_conversation_list_popup_cancel_top) : CustomConversationListFragment.this.getString(R.string.rc_conversation_list_dialog_set_top));
                        }

                        // Errors are ignored, so a failed pin change shows no message.
                        public void onError(final RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
                else if (which == 1) {
                    // A null callback means the outcome of the removal is not reported.
                    RongIM.getInstance().removeConversation(conversation.getConversationType(), conversation.getConversationTargetId(), null);
                }
            }
        }).show();
    }

    public final void buildSingleDialog(final UIConversation conversation) {
        // The dialog has only one option, so the clicked index is not checked.
        final String[] array = {RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_remove)};
        OptionsPopupDialog.newInstance(this.getActivity(), array).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            public void onOptionsItemClicked(final int which) {
                // All conversations of the gathered type are fetched, and each one is removed
                // inside the success callback. A null or empty list removes nothing.
                RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                    public void onSuccess(final List<Conversation> list) {
                        if (list != null && list.size() > 0) {
                            for (final Conversation conversation : list) {
                                RongIM.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
                            }
                        }
                    }

                    public void onError(final RongIMClient.ErrorCode errorCode) {
                    }
                }, conversation.getConversationType());
                // The gathered row is removed from the adapter straight after the fetch is
                // requested, without waiting for the removals to finish.
                final int mGatheredOrdinal = CustomConversationListFragment.this.adapter.findGatheredItem(conversation.getConversationType());
                CustomConversationListFragment.this.adapter.remove(mGatheredOrdinal);
                CustomConversationListFragment.this.adapter.notifyDataSetChanged();
            }
        }).show();
    }

  /**
   * Static accessors that let the anonymous listener reach the adapter and the dialog builders.
   */
  public static GatheredConversationAdapter getAdapter(final CustomConversationListFragment arg0) {
    return arg0.adapter;
  }

  public static void showMultiDialogFor(final CustomConversationListFragment arg0, final UIConversation arg1) {
    arg0.buildMultiDialog(arg1);
  }

  public static void showSingleDialogFor(final CustomConversationListFragment arg0, final UIConversation arg1) {
    arg0.buildSingleDialog(arg1);
  }
}
