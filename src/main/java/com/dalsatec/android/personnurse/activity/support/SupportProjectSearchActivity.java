/*
 * Searches support projects by keyword and current location, and lists them with swipe-to-refresh
 * and paging. The first page loads once a location arrives in onLocationReceived, or after a
 * five-second fallback, and loads again on each keyboard search or pull to refresh. Every request
 * goes through loadPage to ProjectSearchPresenter, and results come back in onProductsLoaded. The
 * fields page and refresh are shared by loadPage, the load-more listener and onProductsLoaded, and
 * they decide whether a result replaces the list or is appended to it. The requesting flag is set
 * when a location starts a load and cleared in finishRequest; while it is set, new locations start
 * nothing.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.LocationActivity;
import com.dalsatec.android.personnurse.data.support.GetProductsRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.android.core.presenter.support.ProjectSearchPresenter;
import common.nurse.app.core.session.AppSession;
import app.nurse.android.core.ui.adapter.SupportProjectAdapter;
import com.nurse.app.core.ui.view.support.LocationCallback;
import app.nurse.android.core.widget.contract.support.ProjectListCallback;

import java.text.DecimalFormat;

public class SupportProjectSearchActivity extends LocationActivity implements ProjectListCallback,
    SwipeRefreshLayout.OnRefreshListener, LocationCallback
{
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.tv_address_detail)
    public TextView mAddressDetail;
    /**
     * List adapter, created in onCreate with no initial data and filled only by onProductsLoaded.
     */
    public SupportProjectAdapter adapter;
    /**
     * page is the last page number requested. refresh is true when the next result must replace
     * the list, and false when it is appended after a load-more.
     */
    public int page = 1;
    public boolean refresh = true;
    public ProjectSearchPresenter searchPresenter;
    /**
     * Set once a location has been applied, so the five-second fallback in onCreate skips its own
     * load.
     */
    public boolean locationReady = false;
    /**
     * Search term sent with every request. It starts empty and changes only on a keyboard search
     * or the clear button.
     */
    public String keyword = "";
    /**
     * Set when a location triggers a load and cleared by finishRequest; while it is set, later
     * locations are ignored.
     */
    public boolean requesting = false;
    /**
     * Organisation id of the logged-in user; it stays empty when the session has no user info.
     */
    public String orgId = ""; 

    @Override
    public int getLayoutId() {
        return R.layout.activity_supportprojectsearch;
    }
    
    @OnClick(R.id.tv_search)
    public void tv_search(View view) {
        
    }
    
    /**
     * 清空搜索内容
     * @param view view
     */
    @OnClick(R.id.iv_eidt_clear)
    public void iv_eidt_clear(View view) {
        // Clearing resets keyword as well as the field but loads nothing. The shown list stays
        // until the next search or refresh, and that request uses the empty keyword.
        keyword = "";
        mEtSearch.setText(keyword);
    }

    @OnClick(R.id.iv_title_left)
    public void iv_title_left(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppSession.getInstance().getUserInfo() != null) {
            orgId = AppSession.getInstance().getUserInfo().getOrgId();
        }

        searchPresenter = new ProjectSearchPresenter(this,this);
        
        adapter = new SupportProjectAdapter(this, this, R.layout.item_supportprojectdetail, null);
        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moving to the next page and clearing refresh makes onProductsLoaded append the
                // result. For example, after page 1, scrolling to the end requests page 2.
                page++;
                refresh = false;
                loadPage(page);
            }
        });

        // The empty view stays hidden until a replacing load returns no items.
        mSearchEmpty.setVisibility(View.GONE);
        mTvSearchEmpty.setText(getResources().getString(R.string.support_service_empty4));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置adapter
        mRecyclerView.setAdapter(adapter);

        mEtSearch.setOnEditorActionListener(new SearchEditorActionListener());
        // Registers this activity for location updates, which arrive in onLocationReceived.
        setCallback(this);

        // Fallback: if no location arrives within 5000 ms, load page 1 anyway, using whatever latitude
        // and longitude hold.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!locationReady) {
                    loadPage(1);
                }
            }
        }, 5000);
    }

    public class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action runs a search, and an empty field leaves keyword
            // and the list unchanged. Returning false lets the editor also apply its default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = mEtSearch.getText().toString();
                if (!s.equals("") && s != null) {
                    try {
                        keyword = s;
                        loadPage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pull to refresh always reloads page 1 with the current keyword, which replaces
                // the list.
                loadPage(1);
            }
        }, 1);
    }

    @Override
    public void openDetail(SupportProjectData item) {
        Intent intent = new Intent();
        intent.setClass(this, SupportProjectDetailActivity.class);
        // The tapped item is passed to SupportProjectDetailActivity under the key
        // supportproject_data.
        intent.putExtra("supportproject_data", item);
        startActivity(intent);
    }

    @Override
    public void onProductsLoaded(GetProductsRsp.ProductsData productsData) {
        // The spinner is stopped before the null checks, so it stops even when the views have been
        // cleared.
        hideRefreshing();
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }
        // An empty result hides the list only when replacing; an empty later page keeps the shown
        // results and marks loading as complete.
        if (productsData == null || productsData.getList() == null
            || productsData.getList().size() == 0)
        {
            if (!refresh) {
                // 数据全部加载完毕
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // With refresh true the list is replaced (page 1); with refresh false a later page is
            // appended.
            if (refresh) {
                adapter.setList(productsData.getList());
            } else {
                adapter.addData(productsData.getList());
            }

            // loadMoreEnd tells the load-more module nothing is left, so it stops calling
            // onLoadMore. loadMoreComplete lets it fire again at the end of the list.
            if (productsData.isLastPage()) {
                // 数据全部加载完毕
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
    
    public void loadPage(int page) {
        // Only page 1 sets refresh. Later pages keep the false set by the load-more listener, so
        // loadPage(1) is the only way back to replacing mode.
        if (page == 1) {
            refresh = true;
        }
        this.page = page;
        // Page size is fixed at ten and the page number is sent as text, e.g. page 3 becomes "3".
        // latitude and longitude are the inherited fields, which keep their earlier values if no
        // location has arrived.
        searchPresenter.searchProducts(keyword, "", latitude, longitude, "10", page+"" , orgId);
    }

    public void hideRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLocationReceived(g.a.a.a.a locationInfo) {
        try {
            // A null location, or a load already in flight, is dropped without changing any state.
            if (locationInfo == null || requesting) {
                return;
            }
            requesting = true;
            Double latitude = locationInfo.getLatitude();
            Double longitude = locationInfo.getLongitude();
            // Coordinates are stored as text with six decimals, e.g. 31.2 becomes "31.200000".
            this.latitude = new DecimalFormat("0.000000").format(latitude);
            this.longitude = new DecimalFormat("0.000000").format(longitude);
            mAddressDetail.setText(locationInfo.z());
            // Setting locationReady before loading stops the fallback in onCreate from loading
            // page 1 a second time.
            locationReady = true;
            loadPage(1);
        } catch (Exception e) {
        }
    }

    @Override
    public void finishRequest() {
        // Clearing the flag lets the next location update start a new load.
        requesting = false;
    }
}
