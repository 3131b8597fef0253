/*
 * One adapter over Object items picks a row by the item's type on each bind. Category tiles open
 * SupportProjectDetailListActivity with the whole category as an extra. Product rows bind through
 * SupportProjectDetailAdapter.bindProduct and report taps to the search callback. Which
 * constructor is used decides only whether that callback is set; an item of any other type gets no
 * binding.
 */
package app.nurse.android.core.ui.adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.activity.support.SupportProjectDetailListActivity;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.personnurse.entity.support.SupportProjectTypeDetail;
import com.dalsatec.android.swipe.childrennurse.R;
import com.nurse.app.core.adapter.support.SupportProjectDetailAdapter;

import java.util.List;

import app.nurse.android.core.widget.contract.support.ProjectListCallback;
import lib.nurse.app.base.ui.view.support.SupportProjectView;

/**
 * Two lists of the support screens: the categories of a project type (a tile opens the category's
 * products) and the products the search found (a row opens the product).
 */
public class SupportProjectAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public Context context;
    /**
     * Set only by the second constructor, so product rows need it; category rows never read it.
     */
    public ProjectListCallback searchCallback;

    /** Category tiles (SupportProjectTypeDetail). */
    public SupportProjectAdapter(Context context, SupportProjectView view, int layoutResId, List<Object> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /** Product rows of the search (SupportProjectData). */
    public SupportProjectAdapter(Context context, ProjectListCallback callback, int layoutResId, List<Object> data) {
        super(layoutResId, data);
        this.context = context;
        this.searchCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        if (item instanceof SupportProjectTypeDetail) {
            final SupportProjectTypeDetail category = (SupportProjectTypeDetail) item;
            holder.setText(R.id.tv_support_name, category.getContent() == null ? "" : category.getContent());
            // The category object itself travels under supportproject_detail_data, so it has to be
            // a type putExtra takes, such as Serializable or Parcelable.
            holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, SupportProjectDetailListActivity.class)
                    .putExtra("supportproject_detail_data", category)));
        } else if (item instanceof SupportProjectData) {
            final SupportProjectData product = (SupportProjectData) item;
            SupportProjectDetailAdapter.bindProduct(holder, product);
            // A tap hands the product to the callback instead of starting a screen itself.
            holder.itemView.setOnClickListener(v -> searchCallback.openDetail(product));
        }
    }
}
