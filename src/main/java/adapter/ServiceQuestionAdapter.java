/*
 * Shows ServiceQuestion rows in the fixed service_question_item layout, writing only each
 * question's title; the constructor passes no rows, so the data is set on the adapter later.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.home.ServiceQuestion;

/**
 * The service page's common questions, one title per row.
 */
public class ServiceQuestionAdapter extends BaseQuickAdapter<ServiceQuestion, BaseViewHolder> {

    public ServiceQuestionAdapter() {
        super(R.layout.service_question_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceQuestion item) {
        holder.setText(R.id.tv_question_title, item.getTitle());
    }
}
