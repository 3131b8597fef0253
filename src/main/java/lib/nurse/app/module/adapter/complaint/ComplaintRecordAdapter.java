/*
 * Fills one row per ComplaintDetailRecord: the name, date, describe and content texts, with null
 * shown as empty. It also loads a head image with Glide from the URL that ImageUrlUtils builds,
 * and a nested three-column picture grid. BaseQuickAdapter owns the list, and both setters replace
 * it whole through setList.
 */
package lib.nurse.app.module.adapter.complaint;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.entity.complaint.ComplaintDetailRecord;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import g.n.a.b.h.ImageUrlUtils;
import lib.nurse.app.base.adapter.ImageAdapter;

/**
 * The history of a complaint: the user's complaint and additions, and the seller's replies, each
 * with who wrote it, when, what and its pictures.
 */
public class ComplaintRecordAdapter extends BaseQuickAdapter<ComplaintDetailRecord, BaseViewHolder> {
    /**
     * Used by Glide and to build the nested grid's layout manager and ImageAdapter.
     */
    public Context context;

    public ComplaintRecordAdapter(Context context, int layoutResId, List<ComplaintDetailRecord> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Same as setRecords: the whole list is replaced and nothing is appended.
     */
    public void resetRecords(List<ComplaintDetailRecord> records) {
        setList(records);
    }

    public void setRecords(List<ComplaintDetailRecord> records) {
        setList(records);
    }

    @Override
    protected void convert(BaseViewHolder holder, ComplaintDetailRecord item) {
        // Null fields become "" so a recycled row never keeps text from the record it showed
        // before.
        holder.setText(R.id.tv_record_name, item.getName() == null ? "" : item.getName());
        holder.setText(R.id.tv_record_date, item.getDate() == null ? "" : item.getDate());
        holder.setText(R.id.tv_record_describe, item.getDescribe() == null ? "" : item.getDescribe());
        holder.setText(R.id.tv_record_content, item.getContent() == null ? "" : item.getContent());
        ImageView head = holder.getView(R.id.iv_record_head);
        // Glide.with(context) ties the load to that context's lifecycle. The default head shows
        // until the image arrives.
        Glide.with(context).load(ImageUrlUtils.getImageUrl(item.getHeadUrl())).placeholder(R.drawable.defaulthead).into(head);
        RecyclerView pictures = holder.getView(R.id.rv_record_pics);
        // A null or empty picture list hides the grid completely. A list of 4 pictures shows as
        // two rows, of 3 and then 1.
        if (item.getPictList() != null && item.getPictList().size() > 0) {
            pictures.setVisibility(View.VISIBLE);
            // A new layout manager and ImageAdapter are built on every bind, so a recycled row
            // always shows this record's pictures.
            pictures.setLayoutManager(new GridLayoutManager(context, 3));
            pictures.setAdapter(new ImageAdapter(context, item.getPictList()));
        } else {
            pictures.setVisibility(View.GONE);
        }
    }
}
