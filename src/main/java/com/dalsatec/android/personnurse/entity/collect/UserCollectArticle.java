/*
 * Page of collected articles: the article list plus a flag for whether this is the last page, each
 * with a getter and setter.
 */
package com.dalsatec.android.personnurse.entity.collect;

import java.io.Serializable;
import java.util.ArrayList;

public final class UserCollectArticle implements Serializable {
     /**
      * Boxed Boolean, so it is null until set, and unboxing it in a condition would then throw a
      * NullPointerException.
      */
     private Boolean isLastPage;

    public final Boolean isLastPage() {
        return isLastPage;
    }

    public final void setLastPage(Boolean lastPage) {
        isLastPage = lastPage;
    }

    public final ArrayList<CollectArticle> getList() {
        return list;
    }

    private ArrayList<CollectArticle> list;

    public final void setList(ArrayList<CollectArticle> list) {
        this.list = list;
    }

}
