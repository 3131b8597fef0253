/*
 * Callbacks driven from two places: PlayPresenter calls onPlayInfoLoaded or stopRefreshing when a
 * request ends, and CareRecordAdapter calls onItemClick when a row is tapped.
 */
package com.billy.android.swipe.childrennurse.ui.view;

import android.view.View;

import com.billy.android.swipe.childrennurse.entity.PlayData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.billy.android.swipe.childrennurse.data.play.GetPlayInfoRsp;

/**
 * A page of the care record's activity records: one page arrived (null when there is none), a row was
 * tapped, the refresh is over.
 */
public interface PlayView {
    void onPlayInfoLoaded(GetPlayInfoRsp.PlayInfoData data);

    void onItemClick(BaseQuickAdapter adapter, View view, int position, PlayData item);

    void stopRefreshing();
}
