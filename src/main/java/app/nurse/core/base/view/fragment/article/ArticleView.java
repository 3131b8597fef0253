/*
 * Interface through which ArticlePresenter hands the view one page of articles and signals that a
 * request has ended.
 */
package app.nurse.core.base.view.fragment.article;

import com.dalsatec.android.personnurse.data.homepage.GetArticleRsp;

/**
 * View of the popular-science article list driven by ArticlePresenter: one page of articles, and
 * the end of a request.
 */
public interface ArticleView {

    void showArticleList(GetArticleRsp.ArticleRspData data);

    void stopRefresh();
}
