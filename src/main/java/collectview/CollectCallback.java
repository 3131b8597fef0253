/*
 * Of these methods, CollectPresenter calls only onCollectCountChanged, passing the list position
 * of the article whose collection was cancelled rather than a count.
 */
package collectview;

import com.dalsatec.android.personnurse.entity.collect.CollectArticle;
import com.dalsatec.android.personnurse.entity.collect.UserCollectArticle;

/**
 * The collected-article side of a collect page: the user's collected articles, the position of an
 * article whose collection was cancelled, and one collected article with its position.
 */
public interface CollectCallback {

    void onUserCollectLoaded(UserCollectArticle data);

    void onCollectCountChanged(int count);

    void onArticleCollectChanged(CollectArticle item, int count);
}
