/*
 * Response wrapper for one page of articles: data holds the article list and a flag that marks the
 * last page.
 */
package com.dalsatec.drinkcare;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

public final class DrinkCareArticleRsp extends BaseRsp {

    private DrinkCareArticles data;

    public final DrinkCareArticles getData() {
        return this.data;
    }

    public final void setData(DrinkCareArticles drinkCareArticles) {
        this.data = drinkCareArticles;
    }

    public static final class DrinkCareArticles implements Serializable {
        /**
         * May be null when no list has been set; callers should treat that the same as an empty
         * page.
         */
        private ArrayList<DrinkCareArticle> list;
        /**
         * A boxed Boolean, so it can be null. Using isLastPage() directly in a condition unboxes
         * it and throws NullPointerException when it is null.
         */
        private Boolean isLastPage;

        public final ArrayList<DrinkCareArticle> getList() {
            return this.list;
        }

        public final Boolean isLastPage() {
            return this.isLastPage;
        }

        public final void setLastPage(Boolean b) {
            this.isLastPage = b;
        }

        public final void setList(ArrayList<DrinkCareArticle> arrayList) {
            this.list = arrayList;
        }

    }

}
