/*
 * Callbacks a screen implements for collected articles: loading, whether from pull-to-refresh or
 * not, errors, the user's list, and one article at a list position.
 */
package ui.collect;

import com.dalsatec.android.personnurse.entity.collect.CollectArticle;
import com.dalsatec.android.personnurse.entity.collect.UserCollectArticle;

import loading.LoadingView;

public interface CollectArticleView extends LoadingView {

    void showLoading(boolean pullToRefresh);

    void showError(Object error);

    void showUserArticle(UserCollectArticle stringResultModel);

    void showCollectArticle(CollectArticle collectArticle, int position);
}
