/*
 * Same page shape as ListAbnormalRecords but holding only ArticleData: a list plus an isLastPage
 * flag. setLastPage writes the field that isLastPage() reads, and the list is null until set.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息通知和相关文章数据类
 */

public class NotificationAndArticle implements Serializable {

    public boolean isLastPage;
    public ArrayList<ArticleData> list;

    public ArrayList<ArticleData> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<ArticleData> list) {
        this.list = list;
    }
}
