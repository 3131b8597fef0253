/*
 * Shows the attention users in a vertical list and lets the user pick one. The "service_select"
 * extra sets the mode: 0 switches the current attention user, and any other value chooses a
 * service user. On each resume the presenter reloads the users and calls back
 * onAttentionUsersLoaded, which marks the matching entry selected and fills the adapter, or shows
 * the empty view. A tap makes the tapped entry the only selected one, and finishWithSelection
 * returns it with result code 100 before closing.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.person.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;

import shared.nurse.app.base.adapter.person.AttentionUserAdapter;
import shared.nurse.app.base.presenter.person.AttentionUserPresenter;
import common.nurse.app.core.session.AppSession;
import shared.nurse.app.base.ui.view.person.AttentionUserView;
import util.StringUtils;

import java.util.ArrayList;

/**
 * 切换(所有)关注用户
 */
public class ChangeUserActivity extends BaseActivity implements AttentionUserView {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout      mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView            mRecyclerView;
    // 空白
    @BindView(R.id.rl_search_empty)
    RelativeLayout          mSearchEmpty;

    /**
     * Created in onCreate with the mode value, so its loads depend on the mode; it reports back
     * through this activity as AttentionUserView.
     */
    private AttentionUserPresenter attentionPresenter;
    private AttentionUserAdapter userAdapter;
    /**
     * Set only in service-user mode, from the "attention_data" extra, and null in switch mode.
     * onAttentionUsersLoaded compares its user id with each loaded entry to restore the earlier
     * choice.
     */
    private AttentionUser selectedUser;
    // 1:选择服务用户, 0:切换关注用户
    private int serviceSelect = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any value other than 0 takes the service-user branch, not only 1.
        serviceSelect = getIntent().getIntExtra("service_select", 0);
        if (0 == serviceSelect) {
            initTitleBar(1, getResources().getString(R.string.changeuser_title), 0);
        } else {
            initTitleBar(1, getResources().getString(R.string.select_service_person_title), 0);
            selectedUser = (AttentionUser) getIntent().getSerializableExtra("attention_data");
        }
        titleDividerStub.setVisibility(View.GONE);

        attentionPresenter = new AttentionUserPresenter(this, this, serviceSelect);

        // Starts with no data; the list arrives later through onAttentionUsersLoaded.
        userAdapter = new AttentionUserAdapter(this, this, null);
        userAdapter.setOnItemClickListener(new AttentionUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 服务用户单选
                ArrayList<AttentionUser> list = userAdapter.getData();
                // In switch mode, tapping the entry that is already selected does nothing and the
                // screen stays open. In service-user mode the same tap still finishes and returns
                // that entry.
                if (0 == serviceSelect && list.get(position).isSelect()) {
                    return;
                }
                // Clearing every flag first leaves exactly one entry selected, so
                // finishWithSelection finds the tapped one.
                for (AttentionUser u : list) {
                    u.setSelect(false);
                }
                list.get(position).setSelect(true);
                userAdapter.notifyDataSetChanged();
                finishWithSelection();
            }
        });
        mSearchEmpty.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(userAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen comes back
        // to the foreground.
        attentionPresenter.loadUsers();
    }

    @Override
    public void onAttentionUsersLoaded(ArrayList<AttentionUser> list) {
        // A null or empty list shows the empty view and leaves the adapter holding its previous
        // data.
        if (list != null && list.size() > 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            for (int i = 0; i < list.size(); i++) {
                // Each flag is reset so the selection comes only from the comparison below, not
                // from state the loaded objects carried in.
                list.get(i).setSelect(false);
                if (null != list.get(i) && !StringUtils.isEmpty(list.get(i).getUserId())) {
                    if (0 == serviceSelect) {
                        // Switch mode marks the entry whose id equals the current session user's
                        // id.
                        if (list.get(i).getUserId().equals(AppSession.getInstance().getCurrentUser().getUserId())) {
                            list.get(i).setSelect(true);
                        }
                    } else {
                        // Appending "" turns the earlier choice's id into a string for the
                        // comparison. When selectedUser is null, no entry is marked.
                        if (null != selectedUser && list.get(i).getUserId().equals(selectedUser.getUserId() + "")) {
                            list.get(i).setSelect(true);
                        }
                    }
                }
            }

            userAdapter.setData(list);
            userAdapter.notifyDataSetChanged();
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    // 有选中的用户时带回结果，然后关闭
    private void finishWithSelection() {
        // Takes the first selected entry. If none is selected, no result is set, but the activity
        // still finishes.
        for (AttentionUser u : userAdapter.getData()) {
            if (u.isSelect()) {
                Intent intent = new Intent();
                intent.putExtra("attention_data", u);
                // The caller reads back result code 100 and the "attention_data" key; the same key
                // brings the earlier choice in.
                setResult(100, intent);
                break;
            }
        }
        finish();
    }
}
