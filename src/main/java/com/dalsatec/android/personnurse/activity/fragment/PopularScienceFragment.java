/*
 * Shows a paged list of articles for mTypeCode, fetched through ArticlePresenter, with
 * pull-to-refresh and scroll-to-end loading. initData creates the presenter and the adapter.
 * onResume and onRefresh each request page 1 with firstPage set, and the presenter answers through
 * showArticleList. The first page installs a load-more listener that requests the following pages
 * with firstPage cleared. The callbacks share firstPage and pageIndex, which decide whether a
 * response replaces the list or extends it.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.personnurse.data.homepage.GetArticleRsp;
import com.dalsatec.android.personnurse.entity.homepage.ArticleData;
import com.dalsatec.android.swipe.childrennurse.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import adapter.ArticleAdapter;
import presenter.ArticlePresenter;
import common.nurse.app.core.util.Logger;
import app.nurse.core.base.view.fragment.article.ArticleView;

import java.util.ArrayList;

public class PopularScienceFragment extends BaseFragment implements ArticleView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    ArticleAdapter articleAdapter;
    ArticlePresenter presenter;

    /**
     * Reset to 1 before every page 1 request, so page numbering starts at 1.
     */
    private int pageIndex = 0;
    private boolean firstPage  = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popularscience;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new ArticlePresenter(mContext,this);
        articleAdapter = new ArticleAdapter(mContext,R.layout.item_home_popularscience,null);
        mSearchEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 1 is the vertical orientation constant, so the list scrolls top to bottom.
        layoutManager.setOrientation(1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(articleAdapter);
    }

    @Override
    public void onRefresh() {
        // Posts the page 1 reload to this thread's looper 1 ms later rather than running it inside
        // the refresh callback.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                firstPage = true;
                pageIndex = 1;
                requestArticles(pageIndex);
            }
        }, 1L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and resets firstPage, so page 1 replaces the existing items.
        firstPage = true;
        pageIndex = 1;
        requestArticles(pageIndex);
    }

    /**
     * 获取科普文章列表
     */
    private void requestArticles(int pageIndex) {
        Logger.e("getPopularScienceList mPageSize = " + mTypeCode + ", pageIndex = " + pageIndex);
        // The page number goes to the presenter as a string, so page 2 becomes "2".
        presenter.getArticleList(mTypeCode, pageIndex + "");
    }

    @Override
    public void stopRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showArticleList(GetArticleRsp.ArticleRspData data) {
        // Stops the spinner before the guard below, so it stops even when the views are already
        // unbound.
        stopRefresh();
        // unbind sets the bound views to null, so a response that arrives after that is dropped
        // here.
        if (mSearchEmpty == null || mRecyclerView == null || articleAdapter == null) {
            return;
        }
        // Null data, a null list or an empty list show the empty view on the first page. On a
        // later page they end the load-more state and keep the items already loaded.
        if(data==null || data.getList()==null || data.getList().size()==0){
            if (!firstPage) {
                articleAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else{
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (data == null) {
                return;
            }
            // A last page ends load-more, so scrolling to the end makes no further request.
            // Otherwise loadMoreComplete lets the next scroll request another page.
            boolean lastPage = data.isLastPage();
            if (firstPage) {
                showArticles(data.getList());
                if (lastPage) {
                    articleAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (lastPage) {
                    // Example: page 1 returned items and was not the last page. Scrolling to the
                    // end sets pageIndex to 2 and clears firstPage, and the page 2 items are
                    // appended here behind the first page.
                    articleAdapter.addData(data.getList());
                    articleAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    articleAdapter.addData(data.getList());
                    articleAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    /**
     * 显示文章
     */
    private void showArticles(ArrayList<ArticleData> list) {
        if(firstPage){
            articleAdapter.setList(list);
        }else{
            articleAdapter.addData(list);
        }
        // load the next page when the list is scrolled to its end
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                firstPage = false;
                requestArticles(pageIndex);
            }
        });
    }

}
