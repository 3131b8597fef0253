/*
 * Binds each CollectArticle into the fixed collect-row layout and wires two clicks per row. The
 * delete icon hands the item and its position to the CollectArticleView, which owns the confirming
 * and the removal. The card starts TJH5Activity with the article's page address, a title from
 * resources and the article id as extras. The adapter keeps only the context and that view, and
 * the list data stays with the base adapter.
 */
package adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.webview.TJH5Activity;
import com.dalsatec.android.personnurse.entity.collect.CollectArticle;

import ui.collect.CollectArticleView;

/**
 * Collected article rows: collect time, type and title. Tapping the card opens the article page;
 * the delete icon asks the screen to confirm cancelling the collect of that row.
 */
public class ArticleCollectAdapter extends BaseQuickAdapter<CollectArticle, BaseViewHolder> {
    private final Context context;
    private final CollectArticleView view;

    public ArticleCollectAdapter(Context context, CollectArticleView view) {
        super(R.layout.ks_adapter_articlecollect);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectArticle item) {
        holder.setText(R.id.tvTime, item.getCollectTime());
        holder.setText(R.id.tv_article_type, item.getArticleTypeValue());
        holder.setText(R.id.tvContent, item.getArticleTitle());
        // Listeners are set anew on each bind, replacing the ones a recycled view carried. The
        // position is looked up inside the lambda, so it is read at click time and stays right
        // after earlier rows were removed.
        holder.getView(R.id.ivDelete).setOnClickListener(v -> view.showCollectArticle(item, getItemPosition(item)));
        holder.getView(R.id.cardItem).setOnClickListener(v -> {
            Intent intent = new Intent(context, TJH5Activity.class);
            intent.putExtra("webview_url", item.getHtmlUrl());
            // The title comes from a string resource rather than the item, so every collected
            // article opens under the same localized heading.
            intent.putExtra("webview_title", context.getResources().getString(R.string.article_title_detail));
            intent.putExtra("articleId", item.getArticleId());
            context.startActivity(intent);
        });
    }
}
