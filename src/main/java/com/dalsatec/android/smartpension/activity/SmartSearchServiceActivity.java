/*
 * 搜索服务列表: searches services by keyword and shows the results in a paged list. An IME search action
 * stores the keyword and loads page 1. Pull-to-refresh reloads page 1 with refreshing set to true,
 * and load-more raises pageNum with refreshing set to false. Every path goes through loadPage,
 * which passes the page, statusCode and keyword to SearchPresenter.
 */
package com.dalsatec.android.smartpension.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.nurse.common.smart.adapter.ServiceAdapter;
import app.nurse.common.smart.presenter.SearchPresenter;
import app.nurse.common.smart.view.contract.SearchView;

/**
 * 搜索服务列表
 */

public class SmartSearchServiceActivity extends BaseActivity implements SearchView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.rv_searchlist)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The current page, counting from 1; load-more increments it before making the request.
     */
    public int pageNum = 1;
    /**
     * Empty until the first search, so a pull-to-refresh before any search sends an empty keyword.
     */
    public String keyword = "";
    public ServiceAdapter adapter;
    /**
     * Marks whether the pending load came from pull-to-refresh (true) or from load-more (false).
     */
    public boolean refreshing;
    public SearchPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchPresenter(this, this);
        // The adapter starts with a null data list; results arrive later through the presenter.
        adapter = new ServiceAdapter(this, R.layout.smart_item_home_recommendservice,null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with page 1 shown, scrolling to the end raises pageNum to 2 and
                // requests page 2.
                pageNum++;
                refreshing = false;
                loadPage(pageNum);
            }
        });
        mEtSearch.setOnEditorActionListener(new SearchEditorActionListener());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.smart_activity_smartsearchservice;
    }

    public void loadPage(int pageNo) {
        pageNum = pageNo;
        // The page number is sent as a string, so page 2 becomes "2".
        presenter.search(pageNum + "", statusCode,keyword);
    }

    @Override
    public void onRefresh() {
        // The reload is posted to run 1 ms later through a Handler on the current thread's looper,
        // not run inside the refresh callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                pageNum = 1;
                loadPage(1);
            }
        }, 1);
    }

    public class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchtext = mEtSearch.getText().toString();
                // Empty text skips the search, so the previous keyword and results stay as they
                // are.
                if (!searchtext.equals("") && searchtext != null) {

                    try {
                        keyword = searchtext;
                        loadPage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning false leaves the action to the editor's default handling as well.
            return false;
        }
    }
}
