/*
 * Binds each AssistanceRecord to a row of the given layout through BaseQuickAdapter's convert. The
 * progress line is formatted from a string resource with the record count and the target. The
 * share listener is read at tap time, so it may be set after rows are bound.
 */
package core.base.app.module.adapter.assistance;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.healtheval.AssistanceRecord;

/**
 * Friend assistance rows: the invitation's title, how many friends have helped out of how many
 * are needed, its end date, and a share button that hands the record to the listener.
 */
public class AssistanceAdapter extends BaseQuickAdapter<AssistanceRecord, BaseViewHolder> {

    /**
     * Receives the record of the row whose share button was tapped.
     */
    public interface OnShareClickListener {
        void onShareClick(AssistanceRecord record);
    }

    public Context context;
    public OnShareClickListener shareListener;

    public AssistanceAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AssistanceRecord item) {
        holder.setText(R.id.tv_assistance_title, item.getShareTitle());
        // With a record count of 3 and a target of 5, the resource is filled with 3 and then 5, in
        // that order.
        holder.setText(R.id.tv_assistance_progress,
                context.getString(R.string.v3_friend_assistance_progress, item.getRecordCount(), item.getTargetAmount()));
        holder.setText(R.id.tv_assistance_end, item.getEndDate());
        // A new click listener is set on every bind, so a recycled row's button always refers to
        // the item it now shows.
        holder.getView(R.id.btn_assistance_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (shareListener != null) {
                    shareListener.onShareClick(item);
                }
            }
        });
    }
}
