/*
 * Holds paging counts, the page's user list and first/last flags, each behind a plain getter and
 * setter with no checks. Nothing ties total, size or the list length together, so callers read
 * each value as given.
 */
package com.dalsatec.android.personnurse.entity.follow;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of followed users (each with its ins user and kinsfolk user). Paging numbers are
 * strings except total, which is an int.
 */
public final class AttentionUsersInfo implements Serializable {

    /**
     * The string counts stay null when absent, and they are never parsed here.
     */
    private String pageNum;            // "pageNum": 0,
    private String pageSize;            // "pageSize": 0,
    private String size;            // "size": 0,
    /**
     * Because total is an int, it reads 0 both when absent and when truly zero.
     */
    private int total;            // "total": 0,
    /**
     * Null when the reply omits it. It is returned and stored by reference, with no copy made.
     */
    private ArrayList<AttentionUser> list;            // "list": [],

    /**
     * The is-prefixed field pairs with isLastPage()/setLastPage(), so bean tools see the property
     * name lastPage.
     */
    private boolean isLastPage;            // "isLastPage": true,
    /**
     * Pairs with isFirstPage() and setFirstPage() the same way as isLastPage; it is false until
     * set.
     */
    private boolean isFirstPage;

    public ArrayList<AttentionUser> getList() {
        return list;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    /**
     * Sets the flag only; it doesn't touch the list or the counts.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<AttentionUser> list) {
        this.list = list;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
