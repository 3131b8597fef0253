/*
 * Response for the article list, whose data holds one page of ArticleData items and a flag that
 * marks the last page.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.ArticleData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取知识列表的结果
 */
public class GetArticleRsp extends BaseRsp {

    public ArticleRspData data;

    public ArticleRspData getData() {
        return data;
    }

    public void setData(ArticleRspData data) {
        this.data = data;
    }

    /**
     * Because this is a non-static inner class, each ArticleRspData instance keeps a reference to
     * an enclosing GetArticleRsp.
     */
    public class ArticleRspData implements Serializable {
        public ArrayList<ArticleData> list;
        /**
         * Read through isLastPage() and written through setLastPage(); if it is never set, the
         * primitive stays false.
         */
        public boolean isLastPage;

        public ArrayList<ArticleData> getList() {
            return list;
        }

        public void setList(ArrayList<ArticleData> list) {
            this.list = list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }
    }
}
