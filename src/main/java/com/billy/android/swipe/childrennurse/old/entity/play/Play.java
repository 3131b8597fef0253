/*
 * Serializable page of Playlist entries; isLastPage is a String rather than a boolean, so callers
 * compare its text, and list stays null until set.
 */
package com.billy.android.swipe.childrennurse.old.entity.play;

import java.io.Serializable;
import java.util.ArrayList;

public class Play implements Serializable{

    public String isLastPage;
    public ArrayList<Playlist> list;

    public String getIsLastPage() {
        return isLastPage;
    }

    public ArrayList<Playlist> getList() {
        return list;
    }

    public void setIsLastPage(String isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(ArrayList<Playlist> list) {
        this.list = list;
    }
}
