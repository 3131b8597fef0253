/*
 * Response carrying the full article list for the personal home page as a bare ArrayList; data is
 * null, not empty, when nothing was set.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.ArticleData;

import java.util.ArrayList;

/**
 * 数据中心-首页-个人 获取全部文章信息
 */
public final class RecommendArticleRsp extends BaseRsp {

    private ArrayList<ArticleData> data;

    public final ArrayList<ArticleData> getData() {
        return data;
    }

    public final void setData(ArrayList<ArticleData> data) {
        this.data = data;
    }
}
