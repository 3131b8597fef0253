/*
 * Shows a paged, pull-to-refresh list of health evaluation reports. Tapping a row opens the
 * report's url in WebViewActivity and, if the row is unread, asks the server to mark it read.
 * Every onResume calls onRefresh, which resets to page 1 and requests data through
 * HealthEvalPresenter. Scrolling to the end raises the page number and requests the next page. The
 * presenter answers through the HealthEvalView callbacks, and in showHealthevalList the refreshing
 * flag decides whether the rows replace the list or are appended to it. The intent extras "type"
 * and "serviceItemId" pick the title and are passed along with every request.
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
import com.dalsatec.android.v3.entity.healtheval.HealthevalItem;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import util.StringUtils;
import shared.nurse.app.module.adapter.HistoricalAssessmentAdapter;
import shared.nurse.app.module.presenter.evaluate.HealthEvalPresenter;
import shared.nurse.app.module.ui.view.evaluate.HealthEvalView;

import java.util.ArrayList;

/**
 * 历史档案页面
 */

public class HistoricalAssessmentActivity extends Base1Activity implements HealthEvalView, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.swipeRefreshLayout)
  public SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rv_list)
  public RecyclerView mRecyclerView;
  @BindView(R.id.rl_search_empty)
  public RelativeLayout mSearchEmpty;
  @BindView(R.id.tv_search_empty)
  public TextView mTvSearchEmpty;

  /**
   * Starts at 0, but onResume always goes through onRefresh, which sets it to 1 before the first
   * request; load-more then asks for 2, 3 and so on.
   */
  public int page = 0;
  /**
   * True means the next response replaces the list; false means it is appended. The path that sent
   * the last request sets it.
   */
  public boolean refreshing = true;
  /**
   * May be null when the extra is absent; both this and serviceItemId are sent unchanged with
   * every page request.
   */
  public String type;
  public String serviceItemId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_swiperefresh_recycleview;
  }

  public HealthEvalPresenter presenter;

  public HistoricalAssessmentAdapter adapter;

  /**
   * 加载健康评估列表
   */
  public void loadData2() {
    // Asynchronous: rows come back later through showHealthevalList, using whatever page and
    // refreshing values are set at that time.
    presenter.getHealthevalList(page, type, serviceItemId);
  }

  /*
   * 向服务端发起已读请求，记录已读状态
   * @param id 健康评估的id
   */
  public final void markAsRead(String id) {
    presenter.readHealtheval(id);
  }

  @Override
  public void showHealthevalList(final HealthevalListRsp.HealthevalListData results) {

    // Stops the spinner before the view guard, so it also stops when the guard returns early.
    hideRefreshing();

    // Returns quietly when the views or adapter are not set, for example once ButterKnife has
    // nulled them.
    if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
      return;
    }

    // An empty or null page shows the empty state and hides the list on refresh; while paging it
    // only ends the load-more footer and keeps the rows that were already loaded.
    if (null != results && null != results.getList() && results.getList().size() != 0) {
      mSearchEmpty.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
      if (refreshing) {
        adapter.setList(results.getList());
      } else {
        adapter.addData(results.getList());
      }
      // loadMoreEnd marks the list as finished so no further onLoadMore fires; loadMoreComplete
      // allows the next page.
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

  /**
   * This screen requests only the health list, so VIP results are ignored here.
   */
  @Override
  public void showVipEvalList(VipevalListRsp.HealthevalListData results) {
    // ...do nothing here
  }

  public void hideRefreshing() {
    if (null != mSwipeRefreshLayout) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void onReadSuccess(String url, String type) {
    // Read results are only logged and the row is not updated. The list picks up the new read
    // state on the next refresh, which onResume triggers after returning from the web view.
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
    // Both extras are read before initTitle, because type chooses the title.
    type = getIntent().getStringExtra("type");
    serviceItemId = getIntent().getStringExtra("serviceItemId");
    if (StringUtils.isEmpty(type)) {
      initTitle(1, getString(R.string.v3_health_eval_history), 0);
    } else {
      // Any non-empty type is a match for "VIP" regardless of case; every other value gives the
      // generic report title.
      initTitle(1, "VIP".equalsIgnoreCase(type) ? "VIP报告" : "健康报告", 0);
    }
    titleRightView.setVisibility(View.GONE);

    presenter = new HealthEvalPresenter(this, this);
    // The adapter starts with no data; rows arrive only through showHealthevalList.
    adapter = new HistoricalAssessmentAdapter(this, R.layout.v3_adapter_historical_assessment, null);

    String mString = getResources().getString(R.string.health_eval_null);
    mTvSearchEmpty.setText(mString);

    // 下拉颜色
    mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
    mSwipeRefreshLayout.setEnabled(true);
    mSwipeRefreshLayout.setOnRefreshListener(this);

    mRecyclerView.setItemViewCacheSize(110);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mRecyclerView.setAdapter(adapter);
    // Sets page and refreshing before requesting so the response is appended. After a refresh
    // (page 1), the first scroll to the end requests page 2.
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        page++;
        refreshing = false;
        loadData2();
      }
    });

    adapter.setOnItemClickListener((adapter, view, position) -> {
      // Uses the activity's adapter field explicitly, because the lambda parameter of the same
      // name shadows it.
      HealthevalItem item = (HealthevalItem) HistoricalAssessmentActivity.this.adapter.getData().get(position);
      String url = item.getUrl();
      startActivity(new Intent(HistoricalAssessmentActivity.this, WebViewActivity.class).putExtra("webview_url", url));

      // 向服务端发起已读请求，记录已读状态
      if ("no".equalsIgnoreCase(item.getIsRead())) {
        markAsRead(item.getId());
      }

    });
  }

  @Override
  public void onRefresh() {
    // Posting with a 1 ms delay runs the reload on a later pass of the main looper, after onResume
    // or the swipe callback has returned.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // The list is emptied before the response arrives, so the rows disappear until page 1 is
        // shown again.
        adapter.setList(new ArrayList<>());
        refreshing = true;
        page = 1;
        loadData2();
      }
    }, 1L);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Because of this, every return to the screen reloads from page 1, including coming back from
    // a report in the web view.
    onRefresh();
  }
}
