/*
 * Holds one page of notice and article items and whether it is the final page. The explicit false
 * initializer matches the boolean default, so a fresh instance reports that it is not the last
 * page.
 */
package com.dalsatec.android.personnurse.entity.home;

import com.dalsatec.android.personnurse.entity.homepage.ArticleData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通知公告&文章
 */
public class NotificationAndArticle implements Serializable {

    private boolean isLastPage = false;
    private ArrayList<ArticleData> list;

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
