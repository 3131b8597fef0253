/*
 * Shows a paged, pull-to-refresh list of VIP reports, opens a tapped report's url in
 * WebViewActivity, and asks the server to mark an unread report as read. It follows the same cycle
 * as the history screen. onResume calls onRefresh, which clears the list, sets page 1 and calls
 * loadData3. Load-more raises the page and clears the refreshing flag so the next response is
 * appended. HealthEvalPresenter returns results through showVipEvalList, and only that list
 * callback does any work here. Unlike the history screen, it reads no intent extras and always
 * uses the same title.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.v3.data.evaluate.HealthevalListRsp;
import com.dalsatec.android.v3.data.evaluate.VipevalListRsp;
import com.dalsatec.android.v3.entity.healtheval.VipReportItem;

import shared.nurse.app.module.adapter.VipReportAdapter;
import shared.nurse.app.module.presenter.evaluate.HealthEvalPresenter;
import shared.nurse.app.module.ui.view.evaluate.HealthEvalView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * VIP报告页面
 */

public class VipReportActivity extends Base1Activity implements HealthEvalView, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.swipeRefreshLayout)
  public SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rv_list)
  public RecyclerView mRecyclerView;
  @BindView(R.id.rl_search_empty)
  public RelativeLayout mSearchEmpty;
  @BindView(R.id.tv_search_empty)
  public TextView mTvSearchEmpty;
  /**
   * Never requested as 0 in practice: the onResume refresh sets it to 1 first, and each load-more
   * adds one.
   */
  public int page = 0;
  /**
   * Decides in showVipEvalList whether the returned rows replace the list (true) or are appended
   * (false).
   */
  public boolean refreshing = true;

  @Override
  public int getLayoutId() {
    return R.layout.activity_swiperefresh_recycleview;
  }

  public HealthEvalPresenter presenter;

  public VipReportAdapter adapter;

  /**
   * 加载VIP报告列表
   */
  public void loadData3() {
    // Only the page is sent; results arrive later through showVipEvalList.
    presenter.getVipReportList(page);
  }

  /*
   * 向服务端发起已读请求，记录已读状态
   * @param id 报告的id
   */
  public final void markAsRead(String id, String reportType) {
    // The report type from the tapped item is sent along with the id.
    presenter.readVipReport(id, reportType);
  }

  /**
   * This screen requests only VIP reports, so the health list callback is left empty.
   */
  @Override
  public void showHealthevalList(final HealthevalListRsp.HealthevalListData results) {
    // ...do nothing
  }

  @Override
  public void showVipEvalList(VipevalListRsp.HealthevalListData results) {

    // Ends the pull-to-refresh spinner even when the view guard below returns.
    hideRefreshing();

    // Skips the update when any bound view or the adapter is null, for example once the bindings
    // have been cleared.
    if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
      return;
    }

    // Null or zero items shows the empty view on a refresh; on a later page it ends load-more and
    // keeps the rows already loaded.
    if (null != results && null != results.getList() && results.getList().size() != 0) {
      mSearchEmpty.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
      if (refreshing) {
        adapter.setList(results.getList());
      } else {
        adapter.addData(results.getList());
      }
      // After a last page, loadMoreEnd stops further onLoadMore calls; otherwise loadMoreComplete
      // allows the next one.
      if (results.isLastPage()) {
        adapter.getLoadMoreModule().loadMoreEnd();
      } else {
        adapter.getLoadMoreModule().loadMoreComplete();
      }
    } else if (!refreshing) {
      adapter.getLoadMoreModule().loadMoreEnd();
    } else {
      mSearchEmpty.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.GONE);
    }
  }

  public void hideRefreshing() {
    if (null != mSwipeRefreshLayout) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void onReadSuccess(String url, String type) {
    // Only logged, and the row keeps its old read state until the next refresh reloads it.
    Log.i("tag_hist_eval", "已读");
  }

  @Override
  public void onReadFailure(String title, String errMsg) {
    Log.i("tag_hist_eval", "已读失败：" + errMsg);
  }

  @Override
  public void onReadError(String err) {
    Log.i("tag_hist_eval", "已读异常");
  }

  @Override
  public void onMessage(String msg) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The title is fixed, unlike the history screen's, which depends on the "type" extra.
    initTitle(1, "VIP报告", 0);
    titleRightView.setVisibility(View.GONE);

    presenter = new HealthEvalPresenter(this, this);
    // Reuses the historical assessment row layout with a VIP-specific adapter, starting with no
    // data.
    adapter = new VipReportAdapter(this, R.layout.v3_adapter_historical_assessment, null);

    String mString = getResources().getString(R.string.health_eval_null);
    mTvSearchEmpty.setText(mString);

    // 下拉颜色
    mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
    mSwipeRefreshLayout.setEnabled(true);
    mSwipeRefreshLayout.setOnRefreshListener(this);

    mRecyclerView.setItemViewCacheSize(110);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mRecyclerView.setAdapter(adapter);
    // On reaching the end after a refresh, page goes from 1 to 2, and refreshing becomes false so
    // page 2 is appended.
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        page++;
        refreshing = false;
        loadData3();
      }
    });

    adapter.setOnItemClickListener((adapter, view, position) -> {
      // The cast assumes every item in the adapter is a VipReportItem; the field adapter is used
      // because the lambda parameter shadows it.
      VipReportItem item = (VipReportItem) VipReportActivity.this.adapter.getData().get(position);
      String url = item.getUrl();
      startActivity(new Intent(VipReportActivity.this, WebViewActivity.class).putExtra("webview_url", url));

      // 向服务端发起已读请求，记录已读状态
      if ("no".equalsIgnoreCase(item.getIsRead())) {
        markAsRead(item.getId(), item.getReportType());
      }

    });
  }

  @Override
  public void onRefresh() {
    // The reload is deferred by 1 ms on the main looper, so it runs after the calling lifecycle or
    // swipe callback returns.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        adapter.setList(new ArrayList<>());
        refreshing = true;
        page = 1;
        loadData3();
      }
    }, 1L);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every time the screen becomes visible the list is cleared and page 1 is reloaded.
    onRefresh();
  }
}
