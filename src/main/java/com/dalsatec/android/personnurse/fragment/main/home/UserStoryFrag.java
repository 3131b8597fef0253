/*
 * A paged story list built on BaseRecycleFragment. initView wires the refresh layout and the list
 * from the binding, initData creates the presenter and adapter, and loadData asks the presenter
 * for the page at pageIndex. The presenter returns each page through showStory, which passes it to
 * showPageData together with its last-page flag. A tap opens TJH5Activity with the story's page
 * address and title.
 */
package com.dalsatec.android.personnurse.fragment.main.home;

import android.content.Intent;
import android.view.View;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.webview.TJH5Activity;
import com.dalsatec.android.personnurse.adapter.home.StoryAdapter;
import com.dalsatec.android.personnurse.entity.home.StoryData;
import com.dalsatec.android.personnurse.entity.home.StorysData;
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment;

import common.UserStoryBinding;
import presenter.StorysPresenter;
import ui.home.StoryView;

/**
 * The users' stories, ten a page; a tapped story opens its page.
 */
public class UserStoryFrag extends BaseRecycleFragment<UserStoryBinding> implements StoryView {
    private StorysPresenter presenter;
    private StoryAdapter storyAdapter;

    @Override
    public int getLayoutId() {
        return com.dalsatec.common.R.layout.recycler_data;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Points the base class's refreshLayout and recyclerView at this binding's views, so the
        // paging logic in the base class works on them.
        refreshLayout = contentBinding.refresh;
        recyclerView = contentBinding.list;
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new StorysPresenter(mContext, this);
        storyAdapter = new StoryAdapter(mContext);
        setAdapterWithLoadMore(storyAdapter);
        storyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the story by position in the adapter's current data, which grows as pages
            // load, so the result matches the row tapped.
            StoryData story = storyAdapter.getData().get(position);
            Intent intent = new Intent(mContext, TJH5Activity.class);
            intent.putExtra("webview_url", story.getHtmlUrl());
            intent.putExtra("webview_title", story.getTitle());
            startActivity(intent);
        });
    }

    @Override
    public void loadData() {
        // The page size is fixed at "10", and pageIndex is sent as text; for example, pageIndex 3
        // becomes "3".
        presenter.loadStorys("10", pageIndex + "");
    }

    @Override
    public void showStory(StorysData storysData) {
        // A null result is ignored: showPageData is not called and the list keeps its current
        // items.
        if (storysData != null) {
            showPageData(storysData.isLastPage(), storysData.getList());
        }
    }
}
