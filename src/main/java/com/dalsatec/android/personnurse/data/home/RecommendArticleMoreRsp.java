/*
 * Response for every article in one time period: data holds the latest recommended article next to
 * a list of article type entries. The two parts are independent fields, so either may be null
 * while the other is filled.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.ArticleData;
import com.dalsatec.android.personnurse.entity.home.ArticleTypeData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 数据中心-获取同一时间段的所有文章信息
 */
public final class RecommendArticleMoreRsp extends BaseRsp {

    private RecommendArticleMore data;

    public final RecommendArticleMore getData() {
        return data;
    }

    public final void setData(RecommendArticleMore data) {
        this.data = data;
    }

    /**
     * Serializable holder for both parts; getArticleTypeData hands back the stored list itself, so
     * edits made by a caller also change this object.
     */
    public final static class RecommendArticleMore implements Serializable {
        private ArticleData lastRecommendArticle;
        private ArrayList<ArticleTypeData> articleTypeData;

        public final ArrayList<ArticleTypeData> getArticleTypeData() {
            return articleTypeData;
        }

        public final ArticleData getLastRecommendArticle() {
            return lastRecommendArticle;
        }

        public final void setArticleTypeData(ArrayList<ArticleTypeData> articleTypeData) {
            this.articleTypeData = articleTypeData;
        }

        public final void setLastRecommendArticle(ArticleData lastRecommendArticle) {
            this.lastRecommendArticle = lastRecommendArticle;
        }
    }
}
