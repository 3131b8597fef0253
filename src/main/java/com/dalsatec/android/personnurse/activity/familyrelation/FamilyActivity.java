/*
 * Shows the family members the user follows. The first user from the presenter fills the header
 * views, and the rest go into a RecyclerView list. The list is loaded on every resume, on pull to
 * refresh and on reload. Deleting goes through confirmDelete, which asks in a popup and, on
 * confirm, records currentUser and calls the presenter. removeRongConversations then drops that
 * user's group conversations from the RongIM client. The title's right button opens
 * AddFollowActivity.
 */
package com.dalsatec.android.personnurse.activity.familyrelation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.follow.AddFollowActivity;
import com.dalsatec.android.personnurse.entity.person.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;

import shared.nurse.app.base.adapter.person.AttentionUserAdapter;
import app.nurse.common.module.presenter.family.FamilyPresenter;
import g.n.a.b.h.ImageUrlUtils;
import common.nurse.app.core.util.Logger;
import app.nurse.common.module.view.family.relation.FamilyView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * 家庭关系
 */
public class FamilyActivity extends BaseActivity implements FamilyView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_kinsfolk_image) public ImageView mKinsfolkImage;
    @BindView(R.id.tv_kinsfolk_name) public TextView mKinsfolkName;
    @BindView(R.id.tv_kinsfolk_phone)
    public TextView mKinsfolkPhone;
    @BindView(R.id.tv_kinsfolk_address) public TextView mKinsfolkAddress;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list) public RecyclerView mRecyclerView;
    @BindView(R.id.rl_follow_list) public RelativeLayout mFollowList;

    public FamilyPresenter presenter;
    public AttentionUserAdapter adapter;

    public ArrayList<AttentionUser> users;
    /**
     * Set only when a delete is confirmed. removeRongConversations reads it to know whose group
     * conversations to remove.
     */
    public AttentionUser currentUser;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_family;
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        startActivity(new Intent(this, AddFollowActivity.class));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.main_tab_family), R.layout.titlebar_right);
        setTitleRightView(R.drawable.follow_add, true, 0, 0, false);
        setTitleRightVisible(1);
        titleDividerStub.setVisibility(View.GONE);

        presenter = new FamilyPresenter(this, this);
        adapter = new AttentionUserAdapter(this, 0, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The load is posted with a 1 ms delay to the looper of the calling thread, so it runs
        // after onRefresh returns instead of inside the listener call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadAttentionUsers();
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume also refreshes the list after returning from AddFollowActivity.
        presenter.loadAttentionUsers();
    }

    @Override
    public void reload() {
        presenter.loadAttentionUsers();
    }

    @Override
    public void showUsers(ArrayList<AttentionUser> users) {
        // The spinner stops before the empty check. A null or empty result ends refreshing but
        // leaves the header and list as they were.
        stopRefreshing();
        if (users == null || users.size() <= 0) return;
        // The list is stored as passed, not copied, so the remove(0) below also shortens the
        // caller's list. With 3 users the header shows the first, the adapter gets 2 and the
        // follow list is visible. With 1 user the adapter gets an empty list and the follow list
        // is hidden.
        this.users = users;

        // The first user is shown in the header, the rest go to the list
        AttentionUser user = users.get(0);
        // A null first entry leaves the header unchanged, but that entry is still removed from the
        // list below.
        if (user != null) {
            // Any exception while building the Glide request is dropped, so the name, phone and
            // address below are still set.
            try {
                String url = ImageUrlUtils.getImageUrl(user.getUrl());
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.defaulthead);
                RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                builder.load(url);
                builder.apply(options);
                builder.into(mKinsfolkImage);
            } catch (Exception e) {
            }

            mKinsfolkName.setText(user.getUserName());
            mKinsfolkPhone.setText(user.getPhone());
            mKinsfolkAddress.setText(user.getAddress());
        }
        this.users.remove(0);
        if (this.users.size() == 0) {
            mFollowList.setVisibility(View.GONE);
        } else {
            mFollowList.setVisibility(View.VISIBLE);
        }
        adapter.setUsers(this.users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeRongConversations() {
        // Nothing happens unless a delete was confirmed and that user has group ids.
        if (currentUser == null) return;
        ArrayList<String> rongGroupIds = currentUser.getRongGroupIds();
        if (rongGroupIds == null || rongGroupIds.size() <= 0) return;
        for (int i = 0; i < rongGroupIds.size(); i++) {
            final String targetId = rongGroupIds.get(i);
            // Each id gets its own asynchronous removal. The callbacks only log, so one failure
            // does not stop the others.
            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Logger.e("removeConversation errorCode targetId = " + targetId);
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    Logger.e("removeConversation onSuccess targetId = " + targetId);
                }
            });
        }
    }

    @Override
    public void confirmDelete(final String attentionUserId, final String familyId, final AttentionUser user) {
        super.showFullPopupIfAlive(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The user is recorded before the delete call so that removeRongConversations can
                // find its group ids afterwards.
                currentUser = user;
                presenter.deleteAttention(attentionUserId, familyId);
                FamilyActivity.this.dismissFullPopup();
            }
        }, getResources().getString(R.string.follow_ask_delete), "", false);
    }

    @Override
    public void stopRefreshing() {
        // The view can be null after unbind clears it, so the spinner is only touched while bound.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
