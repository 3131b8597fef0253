/*
 * Fills one row per PlayData from the list that BaseQuickAdapter holds. Taps go to the PlayView
 * given at construction, with the adapter, the row view, the item's current position and the item.
 */
package com.billy.android.swipe.childrennurse.adapter;

import android.content.Context;

import com.billy.android.swipe.childrennurse.entity.PlayData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import com.billy.android.swipe.childrennurse.ui.view.PlayView;

/**
 * Rows of the care record's activity records: when, and what was recorded; a tap goes to the page.
 */
public class CareRecordAdapter extends BaseQuickAdapter<PlayData, BaseViewHolder> {
    public Context context;
    public PlayView view;

    public CareRecordAdapter(Context context, PlayView view, int layoutResId, List<PlayData> data) {
        super(layoutResId, data);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayData item) {
        // A null hold time or description shows as empty text rather than passing null to setText.
        holder.setText(R.id.tv_cardrecord_time, item.getHoldTime() == null ? "" : item.getHoldTime());
        holder.setText(R.id.tv_cardrecord_detail, item.getDescription() == null ? "" : item.getDescription());
        // The position is looked up with indexOf when the tap happens, so it follows later list
        // changes; indexOf compares with equals, gives the first match and gives -1 if the item is
        // no longer in the list.
        holder.itemView.setOnClickListener(v -> view.onItemClick(this, v, getData().indexOf(item), item));
    }
}
