/*
 * Binds each ArticleData into the row layout the caller names: title and summary text, the type
 * label, and a cover image loaded by Glide with a placeholder until it arrives. The type label's
 * text is always written, and showType only decides whether the label is visible, so one adapter
 * shows all its rows the same way. The first constructor starts with no rows, while the second
 * takes the first rows and always hides the type.
 */
package adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.homepage.ArticleData;

import java.util.List;

/**
 * Article list rows: cover image, title and summary; the article's type name only when showType
 * is set (a list of one type leaves it out).
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleData, BaseViewHolder> {
    private final Context context;
    /**
     * Final and set once in a constructor, so every row this adapter binds shows or hides the type
     * label alike; switching needs a new adapter.
     */
    private final boolean showType;

    public ArticleAdapter(Context context, int layoutResId, boolean showType) {
        super(layoutResId);
        this.context = context;
        this.showType = showType;
    }

    /** A list of one kind (no type name) starting with the given rows (none when null). */
    public ArticleAdapter(Context context, int layoutResId, List<ArticleData> data) {
        super(layoutResId, data);
        this.context = context;
        this.showType = false;
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleData item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tv_article_type, item.getArticleTypeValue());
        // Visibility is set after the text on every bind, so a recycled row never keeps a
        // visibility it had under another item.
        holder.setGone(R.id.tv_article_type, !showType);
        // into(ImageView) replaces any load still running for that view, so a recycled row does
        // not end up with the cover of the item it showed before.
        Glide.with(context).load(item.getBackImage())
                .apply(new RequestOptions().placeholder(R.drawable.defaultimg))
                .into((ImageView) holder.getView(R.id.ivImage));
    }
}
