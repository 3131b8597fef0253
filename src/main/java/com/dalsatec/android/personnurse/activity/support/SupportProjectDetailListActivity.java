/*
 * Lists the products of one support-project category in a paged, pull-to-refresh list, fetched
 * through ProductPresenter with the device coordinates and the user's organisation id. The first
 * page is requested either when a location update arrives or, failing that, five seconds after
 * creation. Swiping reloads page 1, and reaching the end of the list asks for the next page.
 * Responses come back in onProductsLoaded, which reads the shared page and refresh fields to
 * decide whether to replace or append. openProjectDetail opens SupportProjectDetailActivity with
 * the category and the chosen item.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.personnurse.activity.LocationActivity;
import com.dalsatec.android.personnurse.data.support.GetProductsRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.personnurse.entity.support.SupportProjectTypeDetail;
import com.dalsatec.android.swipe.childrennurse.R;

import com.nurse.app.core.adapter.support.SupportProjectDetailAdapter;
import com.nurse.app.core.presenter.support.ProductPresenter;
import common.nurse.app.core.session.AppSession;
import com.nurse.app.core.ui.view.support.LocationCallback;
import com.nurse.app.core.ui.view.support.ProductListView;
import util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SupportProjectDetailListActivity extends LocationActivity implements ProductListView, SwipeRefreshLayout.OnRefreshListener, LocationCallback {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_address_detail)
    public TextView mAddressDetail;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * Category passed in by the caller. Without it, requestPage sends nothing and the title stays
     * blank.
     */
    public SupportProjectTypeDetail typeDetail;
    public SupportProjectDetailAdapter adapter;
    public ProductPresenter productPresenter;
    /**
     * Last page requested. It starts at 1 and goes back to 1 on a refresh or a new location.
     */
    public int page = 1;
    /**
     * True while the awaited response is for page 1, which tells onProductsLoaded to replace the
     * list rather than append to it.
     */
    public boolean refresh = true;
    private ArrayList<SupportProjectData> supportProjectDatas = new ArrayList<>();
    /**
     * Set once a location has arrived, so the five-second fallback in onCreate does not request
     * page 1 a second time.
     */
    public boolean locationReceived = false;
    /**
     * Stops later location updates from starting requests until finishRequest clears it.
     */
    public boolean locating = false;
    /**
     * Organisation id of the logged-in user, or empty when there is no user; it is sent with every
     * product request.
     */
    public String orgId = "";

    @Override
    public void onLocationUpdated(g.a.a.a.a location) {
        try {
            if (location != null) {
                // While a request started by an earlier update is still pending, later updates are
                // ignored.
                if (!locating) {
                    locating = true;
                    Double lat = location.getLatitude();//纬度
                    Double lon = location.getLongitude();//经度
                    // Coordinates are stored as strings with exactly six decimals, e.g. 31.2304
                    // becomes "31.230400", and are sent with every later request.
                    latitude = new DecimalFormat("0.000000").format(lat);
                    longitude = new DecimalFormat("0.000000").format(lon);
                    mAddressDetail.setText(location.z());
                    locationReceived = true;
                    page = 1;
                    requestPage(1);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onProductsLoaded(GetProductsRsp.ProductsData data) {
        // The spinner is stopped first, whatever the response holds.
        stopRefreshing();
        // These are null once the screen has been unbound, and the response is then dropped.
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }
        // An empty or null first page hides the whole list; an empty further page ends loading.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (refresh) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // A page 1 result replaces the adapter's items; later pages are appended after them.
            if (refresh) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }

            // loadMoreComplete lets the adapter ask for another page on scroll, while loadMoreEnd
            // stops it from asking.
            if (data.isLastPage()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    public void requestPage(int num) {
        // Only page 1 sets refresh. For later pages, the load-more listener has already cleared it
        // before calling.
        if(num==1){
            refresh=true;
        }
        if(typeDetail!=null) {
            // Pages hold ten items and the page number is sent as text, e.g. requestPage(3) sends
            // "10" and "3".
            productPresenter.requestProducts("", typeDetail.getId(), latitude, longitude, "10", "" + num, orgId);
        }
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void finishRequest() {
        locating = false;
    }

    @Override
    public void openProjectDetail(SupportProjectData data) {
        Intent intent = new Intent();
        intent.setClass(this, SupportProjectDetailActivity.class);
        // The category goes under the same key this activity reads in onCreate, alongside the
        // chosen item.
        intent.putExtra("supportproject_detail_data", typeDetail);
        intent.putExtra("supportproject_data", data);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supportprojectdetaillist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeDetail = (SupportProjectTypeDetail) getIntent().getSerializableExtra("supportproject_detail_data");
        if (AppSession.getInstance().getUserInfo() != null) {
            orgId = AppSession.getInstance().getUserInfo().getOrgId();
        }
        if (typeDetail != null && !StringUtils.isEmpty(typeDetail.getContent())) {
            initTitleBar(1, typeDetail.getContent() , 0);
        } else {
            initTitleBar(1, "" , 0);
        }
        titleDividerStub.setVisibility(View.GONE);
        productPresenter = new ProductPresenter(this,this);
        // The adapter starts empty; items arrive only through onProductsLoaded.
        adapter = new SupportProjectDetailAdapter(this,this, R.layout.item_supportprojectdetail, null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced and refresh cleared before the request, so a load-more after
                // page 2 asks for page 3 and its result is appended.
                page++;
                refresh = false;
                requestPage(page);
            }
        });
        mSearchEmpty.setVisibility(View.GONE);
        mTvSearchEmpty.setText(getResources().getString(R.string.support_service_empty4));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Registers this activity as the location callback, and its updates trigger the first page
        // load in onLocationUpdated.
        setCallback(this);
        // Fallback: if no location has arrived after 5000 ms, page 1 is requested with whatever
        // coordinates are held, so the list still loads without a fix.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!locationReceived) {
                    requestPage(1);
                }
            }
        }, 5000);
    }

    @Override
    public void onRefresh() {
        // The reload is posted with a 1 ms delay, so it runs after this callback returns. page and
        // refresh are reset so that the result replaces the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh = true;
                page = 1;
                requestPage(page);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
