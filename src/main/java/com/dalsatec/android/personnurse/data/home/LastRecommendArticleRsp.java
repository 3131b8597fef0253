/*
 * Response wrapper for the most recently recommended article, held as a single ArticleData that
 * stays null until set.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.ArticleData;

/**
 * 数据中心-最近推荐的文章
 */
public final class LastRecommendArticleRsp extends BaseRsp {

    private ArticleData data;

    public final ArticleData getData() {
        return data;
    }

    public final void setData(ArticleData data) {
        this.data = data;
    }
}
