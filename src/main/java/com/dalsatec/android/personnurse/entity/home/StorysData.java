/*
 * Holds one page of StoryData items with a flag for the final page; the list is null until setList
 * is called, and isLastPage starts false.
 */
package com.dalsatec.android.personnurse.entity.home;

import java.io.Serializable;
import java.util.ArrayList;

public final class StorysData implements Serializable {

    private boolean isLastPage;
    private ArrayList<StoryData> list;

    public final ArrayList<StoryData> getList() {
        return list;
    }

    public final boolean isLastPage() {
        return isLastPage;
    }

    public final void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public final void setList(ArrayList<StoryData> list) {
        this.list = list;
    }
}
