/*
 * Shows a paged list for one category, with PlayPresenter as the data source and PlayView as the
 * way results come back. loadData and the load-more listener both go through loadPage, and the
 * presenter answers through showPlayList. showPlayList uses isRefresh to decide whether to replace
 * or append rows. pageIndex and isRefresh are shared state: pull to refresh and onResume reset
 * them to page 1, and each load-more step advances them. Row buttons either toggle a row's
 * expanded state locally or ask the presenter to add or delete the item for the current user.
 */
package com.billy.android.swipe.childrennurse.old.activity.play;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.billy.android.swipe.childrennurse.old.entity.play.Play;
import com.billy.android.swipe.childrennurse.old.entity.play.Playlist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.client.android.main.databinding.PlayAllBinding;
import nurse.care.app.core.base.user.UserManager;
import app.nurse.client.android.main.module.adapter.PlayListAdapter;
import app.nurse.client.android.main.module.presenter.PlayPresenter;
import app.nurse.client.android.main.module.view.PlayView;
import logging.LogUtils;

import java.util.ArrayList;

public class PlayAllFragement extends BaseFragment implements PlayView {
    public static final String TAG = PlayAllFragement.class.getSimpleName();

    public PlayAllBinding binding;

    public PlayPresenter presenter;

    /**
     * Sends the row's id together with the logged-in user's phone to the presenter.
     */
    public final void deletePlay(String play){
        presenter.deletePlay(UserManager.getInstance().getPhone(), play);
    }

    public final void addPlay(String play){
        presenter.addPlay(UserManager.getInstance().getPhone(), play);
    }

    /**
     * True while the next response should replace the rows and false while it should be appended.
     * loadData sets it true and load more sets it false.
     */
    public boolean isRefresh = true;
    /**
     * One-based page number of the last request: after loadData and two load-more steps it is 3.
     */
    public int pageIndex = 1;
    /**
     * Filter sent with every page request: empty for the full list, or a phone number for the
     * user's own list.
     */
    public String category = "";

    /**
     * The fragment manager recreates the page through this constructor; category then comes back
     * from the arguments in onCreate.
     */
    public PlayAllFragement(){
    }

    /**
     * Stores the value in the argument bundle under "category" as well as in the field. A fragment
     * recreated through the no-argument constructor then gets it back in onCreate.
     */
    public PlayAllFragement(String phone){
        this.category = phone;
        Bundle arguments = new Bundle();
        arguments.putString("category", phone);
        setArguments(arguments);
    }

    @Override
    public void showPlayList(Play rsp) {
        // Stops the pull-to-refresh spinner on every response, including empty ones.
        binding.refreshLayout.setRefreshing(false);

        // An empty first page hides the whole list; an empty later page ends load more and keeps
        // the rows already shown.
        if (rsp == null || rsp.getList() == null || rsp.getList().size() == 0){
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // Example: a first page of 10 rows plus a load-more page of 10 leaves 20 rows. A later
        // pull to refresh starts again from the first 10.
        if(isRefresh){
            adapter.setNewData(rsp.getList());
        }else{
            adapter.addData(rsp.getList());
        }
        // Only the exact string "true" ends loading. Any other value marks this page complete, so
        // scrolling to the end asks for the next page.
        if(rsp.getIsLastPage().equals("true")){
            adapter.getLoadMoreModule().loadMoreEnd();
        }else{
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public PlayListAdapter adapter;

    public final void initAdapter() {
        adapter = new PlayListAdapter(R.layout.old_adapter_play,
                new ArrayList<>(), mContext);

        // Only these four view ids trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.adapter_play_close, R.id.adapter_play_open, R.id.adapter_play_add, R.id.adapter_play_delets);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside this listener the parameter named adapter hides the field, so the field
                // is reached through PlayAllFragement.this.
                switch (view.getId()) {
                    // Close and open only flip the row's show flag and redraw that one row; no
                    // request is sent.
                    case R.id.adapter_play_close:
                        ((Playlist) PlayAllFragement.this.adapter.getData().get(position)).setShow(false);
                        PlayAllFragement.this.adapter.notifyItemChanged(position);
                        break;
                    case R.id.adapter_play_open:
                        ((Playlist) PlayAllFragement.this.adapter.getData().get(position)).setShow(true);
                        PlayAllFragement.this.adapter.notifyItemChanged(position);
                        break;
                    case R.id.adapter_play_add:
                        // Add and delete send the row's id to the presenter; the local list is not
                        // changed here.
                        LogUtils.d(TAG, "adapter_play_add," + position + ", " + ((Playlist) PlayAllFragement.this.adapter.getData().get(position)).getId());
                        addPlay(((Playlist) PlayAllFragement.this.adapter.getData().get(position)).getId());
                        break;
                    case R.id.adapter_play_delets:
                        LogUtils.d(TAG, "adapter_play_delets," + position + ", " + ((Playlist) PlayAllFragement.this.adapter.getData().get(position)).getId());
                        deletePlay(((Playlist) PlayAllFragement.this.adapter.getData().get(position)).getId());
                        break;
                }
            }
        });
        // Keeps up to 110 scrolled-off rows ready to reattach without rebinding.
        binding.recyclerView.setItemViewCacheSize(110);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before the request and switches to append mode, so the
                // response is added below the current rows.
                pageIndex++;
                isRefresh = false;
                loadPage(pageIndex);
            }
        });
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach to container; the
        // binding's root becomes the fragment's view.
        binding = PlayAllBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.refreshLayout.setEnabled(true);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Clearing and reloading are posted 1 ms later on a Handler of the calling thread
                // instead of running inside onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // Rows are emptied first, so the list is blank until the response arrives.
                        adapter.setNewData(new ArrayList<>());
                        loadData();
                    }
                }, 1);
            }
        });
        // The adapter is built here, before onResume triggers the first loadData.
        initAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the category saved by the one-argument constructor; with no arguments the
            // field keeps its empty default.
            category = getArguments().getString("category");
        }
        // The presenter must exist before onResume calls loadData, which uses it.
        presenter = new PlayPresenter(mContext, this);
    }

    @Override public void onStop() {
        super.onStop();
        // Stops a spinner still running for a request whose response has not come back.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override public void onResume() {
        super.onResume();
        // Every resume reloads page 1, including the resumes PlayActivity triggers on page
        // selection.
        loadData();
    }
    /**
     * 加载数据
     */
    @Override public void loadData() {
        // Resets to refresh mode and page 1, so the response replaces all rows.
        isRefresh = true;
        pageIndex = 1;
        loadPage(pageIndex);
    }

    /**
     * 加载分页数据
     */
    public void loadPage(int page) {
        // The presenter receives the page number and this fragment's category; its answer comes
        // back through showPlayList.
        presenter.loadPlays(page, category);
    }
}
